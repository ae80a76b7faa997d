/*
 * Mutable name, value and checked flag for one registration entry: the constructor sets them, and
 * the setters can change them later, for example to toggle setChecked.
 */
package com.gartazo.models;

public class RegistrationModel {

    public String name_registration;
    public String value;
    /**
     * Because the field is named setChecked, its accessors are isSetChecked and setSetChecked.
     */
    public boolean setChecked;

    public RegistrationModel(String name_registration, String value, boolean setChecked) {
        this.name_registration = name_registration;
        this.value = value;
        this.setChecked = setChecked;
    }

    public String getName_registration() {
        return name_registration;
    }

    public String getValue() {
        return value;
    }

    public boolean isSetChecked() {
        return setChecked;
    }

    public void setName_registration(String name_registration) {
        this.name_registration = name_registration;
    }

    public void setSetChecked(boolean setChecked) {
        this.setChecked = setChecked;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

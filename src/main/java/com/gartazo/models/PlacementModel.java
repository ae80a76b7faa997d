package com.gartazo.models;

/**
 * One binary placement setting from user/{uid}/settings: the shown name, whether it is the active
 * one, and the key sent back when it is chosen.
 */
public class PlacementModel {
    private final String name;
    private Boolean status;
    private final String key;

    public PlacementModel(String name, Boolean status, String key) {
        this.name = name;
        this.status = status;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getKey() {
        return key;
    }
}

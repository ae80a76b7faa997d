package com.gartazo.models;

import java.util.Objects;

/**
 * One option of a team filter list (team/filterlists): id is what goes to the server, name and
 * displayName are shown, value is the count or value shown next to the name. checked is local
 * selection state and is not part of the response.
 */
public class TeamFilterModel {
    private String id;
    private String name;
    private String displayName;
    private String value;
    private boolean checked;

    public TeamFilterModel(String id, String name, String displayName, String value) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Options are equal when their data is; the same option in two filter lists counts as one
     * (the adapters find disabled options with List.contains).
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamFilterModel)) {
            return false;
        }
        TeamFilterModel that = (TeamFilterModel) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                && Objects.equals(displayName, that.displayName) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, displayName, value);
    }
}

package com.gartazo.models;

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
}

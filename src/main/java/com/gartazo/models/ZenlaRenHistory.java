/*
 * Mutable record of one points history entry: four public Strings set by the constructor and
 * replaceable either directly or through the setters.
 */
package com.gartazo.models;

public class ZenlaRenHistory {
    /**
     * All four fields share one public declaration, so direct assignment and the setters have the
     * same effect; points and dates are stored unparsed.
     */
    public String points,createdOn,expiredOn,placement;
    public ZenlaRenHistory(String points, String createdOn, String expiredOn, String placement) {
        this.points = points;
        this.createdOn = createdOn;
        this.expiredOn = expiredOn;
        this.placement = placement;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getExpiredOn() {
        return expiredOn;
    }

    public String getPlacement() {
        return placement;
    }

    public String getPoints() {
        return points;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}

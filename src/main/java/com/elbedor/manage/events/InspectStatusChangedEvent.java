package com.elbedor.manage.events;

/**
 * Posted on the RxBus when a group inspection was submitted for a house or area, or when an
 * inspection was followed up. An empty status asks the receiver to reload; otherwise position and
 * childPosition find the entry whose status becomes status.
 */
public class InspectStatusChangedEvent {

    private String houseId;
    private String status;
    private String statusValue;
    private int position;
    private int childPosition;

    public InspectStatusChangedEvent(String houseId, String status, String statusValue) {
        this.houseId = houseId;
        this.status = status;
        this.statusValue = statusValue;
    }

    public String getStatus() {
        return status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}

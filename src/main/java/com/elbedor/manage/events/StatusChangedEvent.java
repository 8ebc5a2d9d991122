package com.elbedor.manage.events;

/**
 * Posted on the RxBus when an inspection record's status changed; the lists update that row.
 */
public class StatusChangedEvent {

    private String id;
    private String status;
    private String statusValue;

    public StatusChangedEvent(String id, String status, String statusValue) {
        this.id = id;
        this.status = status;
        this.statusValue = statusValue;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusValue() {
        return statusValue;
    }
}

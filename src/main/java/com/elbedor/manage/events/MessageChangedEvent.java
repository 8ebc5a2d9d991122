package com.elbedor.manage.events;

/**
 * Posted on the RxBus when the messages of one type were read, so the message box clears that
 * type's badge.
 */
public class MessageChangedEvent {

    private String type;

    public MessageChangedEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Field-less event whose only signal is its type; it carries no data.
 */
package com.elbedor.manage.events;

public class InspectionGroupUpdateEvent {
    public InspectionGroupUpdateEvent() {
    }
}

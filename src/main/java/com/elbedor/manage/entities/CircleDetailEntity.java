/*
 * Mutable holder that pairs one circle item with one circle comment; both fields start null until
 * set and are only read and written through plain accessors.
 */
package com.elbedor.manage.entities;

import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.data.entities.CircleItem;

public class CircleDetailEntity {
    private CircleItem item;
    private CircleComment comment;

    public CircleItem getItem() {
        return item;
    }

    public void setItem(CircleItem item) {
        this.item = item;
    }

    public CircleComment getComment() {
        return comment;
    }

    public void setComment(CircleComment comment) {
        this.comment = comment;
    }
}

package com.elbedor.manage.events;

/**
 * Posted on the RxBus when the user picks another community; carries the new community's id.
 */
public class CommunityChangedEvent {

    private String communityId;

    public CommunityChangedEvent(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityId() {
        return communityId;
    }
}

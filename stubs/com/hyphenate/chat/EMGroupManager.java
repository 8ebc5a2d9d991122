// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.chat;

/**
 * Group side of the in-memory chat service. The app only chats one to one and never creates a
 * group, so there are no groups to hold.
 */
public class EMGroupManager {

    EMGroupManager() {
    }

    /**
     * Loads the signed-in account's groups; with no groups in this service there is nothing to load.
     */
    public void loadAllGroups() {
    }
}

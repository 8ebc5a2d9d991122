// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the in-memory chat service that stands in for the vendor's chat server: accounts
 * are kept in this process, one account at a time is signed in, and messages go through
 * {@link #chatManager()}. Nothing is sent over the network.
 */
public class EMClient {
    /**
     * Error codes handed to callers; the app treats USER_ALREADY_EXIST from createAccount as an
     * account it can sign in with.
     */
    private static final int INVALID_USER_NAME = 101;
    private static final int USER_AUTHENTICATION_FAILED = 202;
    private static final int USER_ALREADY_EXIST = 203;
    private static final int USER_NOT_FOUND = 204;

    private static final EMClient INSTANCE = new EMClient();

    /**
     * Passwords by user name.
     */
    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Registers an account. Blocks like the real call, so callers run it off the main thread.
     *
     * @throws HyphenateException with code 203 when the name is taken, 101 when it is empty
     */
    public void createAccount(String username, String password) throws HyphenateException {
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException(INVALID_USER_NAME, "user name is empty");
        }
        synchronized (accounts) {
            if (accounts.containsKey(username)) {
                throw new HyphenateException(USER_ALREADY_EXIST, "user already exists: " + username);
            }
            accounts.put(username, password);
        }
    }

    /**
     * Signs the account in when it exists and the password matches; the callback hears the result
     * before this returns.
     */
    public void login(String username, String password, EMCallBack callback) {
        String storedPassword;
        boolean known;
        synchronized (accounts) {
            known = accounts.containsKey(username);
            storedPassword = accounts.get(username);
        }
        if (!known) {
            callback.onError(USER_NOT_FOUND, "user not found: " + username);
        } else if (!TextUtils.equals(storedPassword, password)) {
            callback.onError(USER_AUTHENTICATION_FAILED, "wrong password for " + username);
        } else {
            currentUser = username;
            callback.onSuccess();
        }
    }

    /**
     * The signed-in account's user name, or null before a successful login.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}

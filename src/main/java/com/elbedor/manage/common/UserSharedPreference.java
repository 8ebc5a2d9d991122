/*
 * Keeps one user's settings in the private "user" SharedPreferences: a push-receive flag, a
 * default community id, and a UserProfile. The profile is turned into JSON with Gson and encrypted
 * through SimpleCrypto before it is stored as a string. getUserProfile reverses those steps, and
 * clear wipes every key at once.
 */
package com.elbedor.manage.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.xitaiinfo.library.utils.EncryptUtils;
import com.xitaiinfo.library.utils.SimpleCrypto;

public class UserSharedPreference implements AppSharedPreference {
    public static final String PREFERENCE_NAME = "user";
    private static final String USER = "user";
    private static final String COMMUNITY = "community";
    private static final String HISTORY = "history";
    private static final String DEFAULT_COMMUNITY = "default_community";
    private static final String IS_RECEIVE_PUSH = "receive_push";
    /**
     * Created from the first Context given to getInstance; later contexts are ignored.
     */
    private static UserSharedPreference instance;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private Gson gson;

    public UserSharedPreference(Context context) {
        mContext = context;
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public static UserSharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new UserSharedPreference(context);
        }
        return instance;
    }

    public void setReceivePush(boolean isReceive){
        mSharedPreferences.edit().putBoolean(IS_RECEIVE_PUSH,isReceive).apply();
    }

    public boolean isReceivePush(){
        // Defaults to true, so push counts as on until false has been stored.
        return mSharedPreferences.getBoolean(IS_RECEIVE_PUSH,true);
    }

    public void putUserProfile(UserProfile user) {
        // If encryption fails, encryptAES returns an empty string, which is stored and later read
        // back as no profile.
        mSharedPreferences.edit().putString(USER, encryptAES(user)).apply();
    }

    public UserProfile getUserProfile() {
        String userJson = mSharedPreferences.getString(USER, "");

        UserProfile result = null;
        // A missing entry and a failed decryption both yield an empty string, and both end in a
        // null result.
        if (!TextUtils.isEmpty(userJson)) {
            userJson = decryptAES(userJson);
            if (!TextUtils.isEmpty(userJson)) {
                result = gson.fromJson(userJson, UserProfile.class);
            }
        }
        return result;
    }

    public void putDefaultCommunity(String communityId) {
        mSharedPreferences
                .edit()
                .putString(DEFAULT_COMMUNITY,
                        communityId).apply();
    }

    public String getDefaultCommunity() {
        return mSharedPreferences.getString(DEFAULT_COMMUNITY, "");
    }

    private String encryptAES(Object object) {
        // Uses the runtime class, so fields of a subclass are serialized too; a null object throws
        // here.
        String json = gson.toJson(object, object.getClass());
        String result = "";
        try {
            // decryptAES takes its key from the same generateAESPassword call, so both must
            // produce the same key for stored profiles to stay readable.
            result = SimpleCrypto.encrypt(EncryptUtils.generateAESPassword(), json);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return result;
    }

    private String decryptAES(String entry) {
        String result = "";
        try {
            result = SimpleCrypto.decrypt(EncryptUtils.generateAESPassword(), entry);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return result;
    }

    @Override
    public void clear() {
        // Also removes the push flag, which then reads back as true.
        mSharedPreferences.edit().clear().apply();
    }
}

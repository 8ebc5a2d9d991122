/*
 * Wraps the private "global" SharedPreferences file as a lazily created instance shared through
 * getInstance. The first-use flag reads true until setFirstUse stores false. clear removes every
 * key, which makes isFirstUse true again.
 */
package com.elbedor.manage.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 全局对象
 *
 */
public class GlobalSharedPreference implements AppSharedPreference {


  private static final String FIRST_USE = "isFirst";

  public static final String PREFERENCE_NAME = "global";

  private Gson gson;

  private Context mContext;
  private SharedPreferences mSharedPreferences;

  private static GlobalSharedPreference instance;

  public static GlobalSharedPreference getInstance(Context context) {
    if (null == instance) {
      instance = new GlobalSharedPreference(context);
    }
    return instance;
  }

  public GlobalSharedPreference(Context context) {
    mContext = context;
    mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    gson = new Gson();
  }

  public void setFirstUse() {
    // apply writes to disk asynchronously but updates the in-memory values at once, so an
    // immediate isFirstUse already returns false.
    mSharedPreferences.edit().putBoolean(FIRST_USE, false).apply();
  }

  public boolean isFirstUse() {
    return mSharedPreferences.getBoolean(FIRST_USE, true);
  }

  @Override
  public void clear() {
    mSharedPreferences.edit().clear().apply();
  }
}

/*
 * Every screen that extends this class gets its Navigator injected from the application's global
 * component right after the base onCreate. It is added to AppManager's list at the same point and
 * removed in onDestroy, so AppManager.exit reaches only screens that are still alive. It also
 * answers LoadDataView with itself as the context and a short toast for errors. Each fragment
 * helper runs one operation in its own transaction, committed at once.
 */
package com.elbedor.manage.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.injections.components.GlobalComponent;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.navigation.Navigator;

import javax.inject.Inject;

/**
 * Base of every screen: injects the shared Navigator from the global component, registers the
 * screen with AppManager, and offers the fragment and keyboard helpers the screens use.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadDataView {

    @Inject
    Navigator mNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so a subclass can use mNavigator once its call to
        // super.onCreate returns, and getNavigator returns null before then.
        getGlobalComponent().inject(this);
        AppManager.getDefault().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removal comes before super.onDestroy, so exit() no longer finishes a screen that is
        // already going away.
        AppManager.getDefault().removeActivity(this);
        super.onDestroy();
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    protected GlobalComponent getGlobalComponent() {
        return ((LifeApplication) getApplication()).getGlobalComponent();
    }

    protected ActivityModule getActivityModule() {
        // A new module tied to this screen is built on each call.
        return new ActivityModule(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void addFragment(Fragment fragment, @IdRes int containerViewId) {
        // commit() runs the transaction later on the main thread, and it throws if called after
        // the screen's state has been saved.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commit();
    }

    protected void addFragment(Fragment fragment, @IdRes int containerViewId, String tag) {
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment, tag).commit();
    }

    protected void replaceFragment(Fragment fragment, @IdRes int containerViewId) {
        getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }

    protected void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    protected void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    protected void attachFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().attach(fragment).commit();
    }

    protected void detachFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().detach(fragment).commit();
    }
}

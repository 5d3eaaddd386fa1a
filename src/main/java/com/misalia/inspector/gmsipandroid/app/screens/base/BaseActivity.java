/*
 * Shared base for the app's screens: one reusable toast, a loading progress bar found when first
 * needed, toolbar helpers and a Dagger component per activity. showToast and showSingleToast reuse
 * a single short Toast made on first use. The long variants replace it with a new long Toast,
 * which later short calls then reuse with new text. The progress bar is found by id after onCreate
 * or on the first show and dropped after hide, so the next show finds it again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.injection.component.ActivityComponent;
import com.misalia.inspector.gmsipandroid.injection.component.DaggerActivityComponent;
import com.misalia.inspector.gmsipandroid.injection.module.ActivityModule;

public class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;

    private ContentLoadingProgressBar loadingProgressBar;

    private ActivityComponent mActivityComponent;

    private Toast toast;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Subclasses set their layout in onCreate, so the bar can be found by now; a layout
        // without one leaves the field null.
        if (loadingProgressBar == null) {
            loadingProgressBar = (ContentLoadingProgressBar) findViewById(R.id.loadingProgressBar);
        }
    }

    public void showToast(int messageResId) {
        initToast();
        toast.setText(messageResId);
        toast.show();
    }

    public void showLongToast(int messageResId) {
        toast = Toast.makeText(getApplicationContext(), messageResId, Toast.LENGTH_LONG);
        toast.show();
    }

    public void showLongToast(String message) {
        toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    public void showToast(String message) {
        initToast();
        toast.setText(message);
        toast.show();
    }

    private void initToast() {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
    }

    public void showSingleToast(int messageResId) {
        try {
            initToast();
            // Skips the message while the toast is already on screen, so repeated calls don't show
            // it again. A text toast has no view from API 30 on; it is then shown.
            if (toast.getView() == null || !toast.getView().isShown()) {
                toast.setText(messageResId);
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    public void hideToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void setupToolbar() {
        // Call after setContentView; without a toolbar view the action bar stays as it is.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            View shadowView = findViewById(R.id.shadow);
            if (shadowView != null) {
                shadowView.setVisibility(View.GONE);
            }
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void showProgressBar() {
        if (loadingProgressBar == null) {
            loadingProgressBar = (ContentLoadingProgressBar) findViewById(R.id.loadingProgressBar);
        }
        // A bar already on screen is left alone, and nothing happens when the layout has no bar.
        if (loadingProgressBar == null || !loadingProgressBar.isShown()) {
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                loadingProgressBar.show();
            }
        }
    }

    public void hideProgressBar() {
        // Only a bar that is on screen is hidden and released; a bar that is not shown stays
        // cached.
        if (loadingProgressBar != null && loadingProgressBar.isShown()) {
            loadingProgressBar.hide();
            loadingProgressBar.setVisibility(View.GONE);
            loadingProgressBar = null;
        }
    }

    public ActivityComponent activityComponent() {
        // Built once per activity and reused afterwards; it ties this activity in through
        // ActivityModule and builds on the application-wide component.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(AMPApp.getApp(this).getComponent())
                    .build();
        }
        return mActivityComponent;
    }

    protected void setHomeButtonAndTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is set only when it is not null, because setToolbarTitle checks it.
            setToolbarTitle(title);
        }
    }

    public Toast getToast() {
        return toast;
    }
}

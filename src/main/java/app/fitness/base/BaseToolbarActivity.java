/*
 * Hosts one fragment, supplied by a subclass, under a toolbar. onCreate inflates getLayoutId's
 * layout, makes the toolbar the action bar with an up button, and refreshes the status bar. It
 * then puts getFragment's fragment into the content container.
 */
package app.fitness.base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.base.BaseAccessActivity;

import io.intercom.android.sdk.R;

public abstract class BaseToolbarActivity extends BaseAccessActivity {
    /**
     * Called on every onCreate, and its fragment replaces whatever sits in the content container.
     */
    public abstract Fragment getFragment();

    public int getLayoutId() {
        return velrato.android.virtuagym.pro.ryu.R.layout.activity_fragment_wrapper;
    }

    public void setupToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // Non-null here only because setSupportActionBar ran on the line before.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(null);
        setContentView(getLayoutId());
        setupToolbar();
        updateStatusBar();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(androidx.constraintlayout.widget.R.id.content, getFragment());
        beginTransaction.commit();
    }
}

package app.android.fitness.structure.presentation.base;

import androidx.appcompat.widget.Toolbar;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * The one-fragment screen under the name some screens extend: the toolbar-and-content layout,
 * with the toolbar kept in `toolbar` for the subclass's set-up.
 */
public abstract class FragmentWrapperActivity extends velrato.android.virtuagym.structure.presentation.base.FragmentWrapperActivity {
    public Toolbar toolbar;

    @Override
    public int getContentView() {
        return R.layout.activity_fragment_wrapper;
    }

    @Override
    public void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}

package velrato.android.common.structure.presentation.screen.devsettings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import app.activity.rest.update.DependencyFactory;
import devsettings.presenter.DevSettingsPresenter;
import devsettings.view.ActAsUserWatcher;
import devsettings.view.ServerIdWatcher;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

// Written for this build: the developer settings screen in its plainest form; the
// navigator opens it, the activity component gives it its presenter, and the act-as-user and
// server watchers hand what is typed in its fields to the presenter's model.
public class DevSettingsActivity extends BaseActivity {
    public static final Companion companion = new Companion();

    public DevSettingsPresenter presenter;

    private HashMap<Integer, View> findViewCache;

    public static final class Companion {
        public Intent createIntent(Context context) {
            return new Intent(context, DevSettingsActivity.class);
        }
    }

    public DevSettingsPresenter getPresenter() {
        return presenter;
    }

    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_settings);
        DependencyFactory.createActivityComponent(this).injectDevSettingsActivity(this);
        ((EditText) findViewById(R.id.devsettings_act_as_user_id)).addTextChangedListener(new ActAsUserWatcher(this));
        ((EditText) findViewById(R.id.devsettings_server_id)).addTextChangedListener(new ServerIdWatcher(this));
    }
}

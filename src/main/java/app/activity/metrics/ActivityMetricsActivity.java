package app.activity.metrics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.coach.client.list.animation.ElriTecSelectFragment;
import app.model.user.BodyWeight;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.base.BaseActivity;

/**
 * The coach's pick of clients for a mass-assigned activity (the planner's calendar flow): the client select page;
 * the confirmed clients' body weights go back to the planner as its selected users (request 17).
 */
public class ActivityMetricsActivity extends BaseActivity implements ElriTecSelectFragment.Host {

    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(ViewIds.content);
        setContentView(content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.content, new ElriTecSelectFragment()).commit();
        }
    }

    @Override
    public void onClientsSelected(List<BodyWeight> bodyWeights) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("extra_selected_users", new ArrayList<>(bodyWeights)));
        finish();
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, ActivityMetricsActivity.class);
        }
    }
}

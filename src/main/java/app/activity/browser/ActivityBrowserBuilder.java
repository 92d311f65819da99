package app.activity.browser;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;

/** Builds the intent for the activity browser: its title and whether it lists heart rate activities only. */
public class ActivityBrowserBuilder {

    public final Context context;

    public int titleResId;

    public boolean heartRateOnly;

    public ActivityBrowserBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        Intent intent = new Intent(context, ActivityBrowserActivity.class);
        intent.putExtra("extra_title_res_id", titleResId);
        intent.putExtra("extra_heart_rate_only", heartRateOnly);
        return intent;
    }
}

package velrato.android.virtuagym.structure.presentation.screen.settings.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import app.resources.ids.ViewIds;
import app.settings.spacer.SpacerHeightUpdater;
import unnamed.SettingsNavigationLambda;
import velrato.android.common.structure.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class SettingsActivity extends app.settings.sync.SettingsScreen {

    public static final Companion companion = new Companion();

    /** The rows in the order of SettingsNavigationLambda's action types 0 to 8. */
    private static final int[] ROWS = {ViewIds.dev_settings, ViewIds.account_settings, ViewIds.player_settings,
            ViewIds.notification_settings, ViewIds.privacy_settings, ViewIds.help_settings,
            ViewIds.access_settings, ViewIds.sync_settings, ViewIds.logout_settings};

    /** The rows; the spacer before the sync and logout rows takes the screen height they leave. */
    public final List<View> contentViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < ROWS.length; i++) {
            SettingsNavigationLambda action = new SettingsNavigationLambda(i, this);
            findViewById(ROWS[i]).setOnClickListener(action::invoke);
            contentViews.add(findViewById(ROWS[i]));
        }
        findViewById(ViewIds.scroll_view).post(new SpacerHeightUpdater(this));
    }

    /** Turns the sync row's icon once around its centre when a sync is asked for. */
    public void animateSyncIcon(ImageView icon) {
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000L);
        icon.startAnimation(rotation);
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, SettingsActivity.class);
        }
    }
}

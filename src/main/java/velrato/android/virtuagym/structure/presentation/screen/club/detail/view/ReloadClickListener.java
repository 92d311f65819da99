package velrato.android.virtuagym.structure.presentation.screen.club.detail.view;

import android.view.View;

/** The club detail's button: loads the screen again. */
public final class ReloadClickListener implements View.OnClickListener {

    public final ClubDetailActivity activity;

    public ReloadClickListener(ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recreate();
    }
}

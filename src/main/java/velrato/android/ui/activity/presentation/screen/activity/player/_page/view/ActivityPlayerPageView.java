package velrato.android.ui.activity.presentation.screen.activity.player._page.view;

import java.util.ArrayList;

import app.tooltip.Tooltip;

/** The activity player's page as its presenter reads it: the activity it is opened on and its tooltips. */
public interface ActivityPlayerPageView {
    long getActivityLocalId();

    long getActivityDefinitionRemoteId();

    boolean isInitialAutoPlayEnabled();

    ArrayList<Tooltip> getTooltips();

    boolean are3DAnimationsSupported();

    void hide3DVideoPlayer();

    void show3DVideoPlayer();
}

package velrato.android.ui.activity.presentation.screen.activity.player._page.model;

/** The player page's feature switches; the page creates them and reads none (its 3D player is off). */
public class FeatureFlags {
}

package app.navigation;

/** The navigator under this package's name; implemented by {@link app.deeplink.ActivityNavigator}. */
public interface Navigator extends velrato.android.virtuagym.structure.presentation.navigation.Navigator {
    void openClubDetailWithoutItem();
}

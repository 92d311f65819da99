package app.deeplink;

/** The navigator under this package's name; implemented by {@link ActivityNavigator}. */
public interface Navigator extends velrato.android.virtuagym.structure.presentation.navigation.Navigator {
    void openUserProfile(int userId);
}

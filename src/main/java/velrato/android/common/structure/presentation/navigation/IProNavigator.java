package velrato.android.common.structure.presentation.navigation;

/** Opens the screen where the user can become pro. */
public interface IProNavigator {
    void navigateToTorviLio();
}

package app.android.common.structure.presentation.navigation;

/** Written from its caller (ProgressCardPresenter, which only holds it): opens the progress screens. */
public interface IProgressNavigator {
}

package app.android.fitness.structure.presentation.screen.activity.planner.view;

/** The activity planner screen as its presenter drives it. */
public interface ActivityPlannerView {
    void setTitle(String title);

    void showInstructionsButton();

    void hideInstructionsButton();
}

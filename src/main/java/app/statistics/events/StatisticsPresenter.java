package app.statistics.events;

/** Presenter of the statistics screen: shows the name of the activity picked in its list. */
public class StatisticsPresenter {

    public View view;

    public interface View {
        void showLabel(String label);
    }

    public static void showLabel(StatisticsPresenter presenter, String label) {
        presenter.view.showLabel(label);
    }
}

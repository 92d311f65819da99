package app.coach.overview.tabs.view;

/** The client info tab of the coach's client screen: the tab scrolls to a position it is given. */
public interface ClientInfoView {
    void scrollToPosition(int scrollY);
}

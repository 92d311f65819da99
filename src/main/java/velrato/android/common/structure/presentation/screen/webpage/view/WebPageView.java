package velrato.android.common.structure.presentation.screen.webpage.view;

/** The web page screen as its presenter and web client see it. */
public interface WebPageView {

    String getUrl();

    void loadWebPage(String url);

    void showProgressIndicator();

    void hideProgressIndicator();

    void setResultAndFinish();

    void startDeeplinkIntent(String url);
}

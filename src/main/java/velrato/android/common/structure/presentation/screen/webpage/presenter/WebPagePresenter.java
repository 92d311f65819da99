package velrato.android.common.structure.presentation.screen.webpage.presenter;

import app.injection.IntentLauncher;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageView;

/**
 * The web page screen: the view it drives (the web client reaches it under the name
 * {@code presenter}) and the launcher that opens a page in the browser.
 */
public class WebPagePresenter {

    public WebPageView presenter;

    public IntentLauncher intentLauncher;
}

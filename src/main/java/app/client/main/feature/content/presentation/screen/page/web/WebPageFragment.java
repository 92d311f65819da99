package app.client.main.feature.content.presentation.screen.page.web;

import ui.web.WebFragment;

/** Web content page; its listener hears each page start of the WebFragment it hosts. */
public final class WebPageFragment {
    private WebPageFragment() {
    }

    public interface PageStartedListener extends WebFragment.WebFragmentListener {
        void onPageStarted(String url);
    }
}

package fitness.android.app.structure.presentation.screen.home.community.view.streamfilter.presenter;

import community.streamfilter.model.StreamFilterItem;
import fitness.android.app.structure.presentation.screen.home.community.CommunityBus;

/** The stream filter row: it posts the audience picked in its spinner on the community bus. */
public class CommunityStreamFilterItemPresenter {

    public interface View {
    }

    public CommunityBus bus;

    public View view;

    public StreamFilterItem item;

    /** Keeps the row and the filter it shows (the audience the stream was loaded for). */
    public void bind(View view, StreamFilterItem item) {
        this.view = view;
        this.item = item;
    }
}

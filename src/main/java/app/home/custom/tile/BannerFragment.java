/*
 * newInstance packs a Banner's title, image, link and app link into the fragment's arguments.
 * onCreate reads them back into a new Banner for a ClubBannerItemPresenter, whose analytics and
 * navigator come from the feature component. onViewCreated draws the title and picture and sends
 * taps on the whole page to a BannerClickListener over this fragment. openExternalClubApp and
 * openLink leave the screen, either through the presenter's navigator or by opening a URL.
 */
package app.home.custom.tile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;
import app.di.component.ElraLorComponent;
import app.fitness.clubbanner.data.Banner;
import app.fitness.clubbanner.presenter.ClubBannerItemPresenter;
import app.image.loader.ImageLoader;
import app.injection.IntentLauncher;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.pro.ryu.R;

/** One page of the home screen's banner carousel: the banner's picture and title; a tap opens its target. */
public final class BannerFragment extends Fragment implements ClubBannerItemPresenter.View2 {
    public static final Companion Companion = new Companion();
    public ClubBannerItemPresenter presenter;
    public ImageLoader imageLoader;

    public static final class Companion {
        /**
         * The banner travels in the arguments, not in fields, because Android recreates a fragment
         * through its empty constructor and restores only its arguments.
         */
        public BannerFragment newInstance(Banner banner) {
            Bundle arguments = new Bundle();
            arguments.putString("title", banner.title);
            arguments.putString("image", banner.image);
            arguments.putString("link", banner.link);
            arguments.putString("app_link", banner.appLink);
            BannerFragment fragment = new BannerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so requireActivity and requireArguments
        // can be called here.
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(requireActivity());
        Bundle arguments = requireArguments();
        presenter = new ClubBannerItemPresenter();
        presenter.firebaseAnalyticsInteractor = component.getAnalyticsTracker();
        presenter.navigator = CustomHomeScreenDependencies.screenSettingsService(component);
        // The id is 0 and the last field is null because the arguments carry only the four
        // strings.
        presenter.item = new Banner(0L, arguments.getString("title"), arguments.getString("image"),
                arguments.getString("link"), arguments.getString("app_link"), null);
        presenter.view = this;
        imageLoader = component.getImageLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_club_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(ViewIds.banner_title)).setText(presenter.item.title);
        // An empty image string leaves the banner image view as the layout inflates it.
        if (!presenter.item.image.isEmpty()) {
            imageLoader.load(presenter.item.image).into((ImageView) view.findViewById(ViewIds.banner_img));
        }
        view.setOnClickListener(new BannerClickListener(this));
    }

    public void openExternalClubApp() {
        presenter.navigator.openExternalClubApp();
    }

    public void openLink(String link) {
        IntentLauncher.openUrl(requireContext(), link);
    }
}

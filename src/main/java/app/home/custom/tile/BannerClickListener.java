/*
 * Handles a tap on a club banner page. It takes the presenter from the banner fragment, runs at
 * most one action chosen from the presenter's item, then logs a banner analytics event carrying
 * the item's title. Each field it reads is checked first. An unset field throws Kotlin's
 * UninitializedPropertyAccessException naming that property, so the presenter and its item, view,
 * navigator and analytics tracker must all be set before a click arrives.
 */
package app.home.custom.tile;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.fitness.clubbanner.presenter.ClubBannerItemPresenter;
import app.analytics.AnalyticsTracker;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener
{
    /**
     * Fragment whose presenter is read afresh on each click, so a presenter assigned after this
     * listener is built is still seen.
     */
    public final BannerFragment banner;
    
    public BannerClickListener( BannerFragment banner )
    {
        this.banner = banner;
    }
    
    @Override
    public final void onClick( View v )
    {
        ClubBannerItemPresenter presenter = this.banner.presenter;
        if ( presenter == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        else
        {
            // The branches are tested in order, so an item that is both the external club app and
            // the pro app opens the club app. An item matching none of them performs no action but
            // is still logged below.
            if ( presenter.item == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            else if ( presenter.item.isFacebookApp() )
            {
                // The presenter's view is cast to BannerFragment, so it must be that concrete type
                // for the external app or a link to open.
                ClubBannerItemPresenter.View2 presenterView = presenter.view;
                if ( presenterView == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                else
                {
                    ((BannerFragment) presenterView).openExternalClubApp();
                }
            }
            else if ( presenter.item.isProApp() )
            {
                ActivityNavigator navigator = presenter.navigator;
                if ( navigator == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                else
                {
                    navigator.navigateToTorviLio();
                }
            }
            else if ( presenter.item.hasLink() )
            {
                ClubBannerItemPresenter.View2 presenterView = presenter.view;
                if ( presenterView == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                else
                {
                    if ( presenter.item == null )
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    else
                    {
                        ((BannerFragment) presenterView).openLink(presenter.item.link);
                    }
                }
            }

        }
        // Reached on every click that did not throw, whichever branch ran, so each tap is tracked
        // once.
        AnalyticsTracker analyticsTracker = presenter.firebaseAnalyticsInteractor;
        if ( analyticsTracker == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
        else
        {
            if ( presenter.item == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            else
            {
                AnalyticsActionEvent event = AnalyticsActionEvent.BANNER;
                String title = presenter.item.getTitle();
                analyticsTracker.logEvent( new DisplayOption( event, title ) );
            }
           
        }
    }
    
}

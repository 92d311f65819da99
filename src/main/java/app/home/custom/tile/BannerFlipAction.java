package app.home.custom.tile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.resources.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Timer step for the auto-flipping banner pager.
 */
public final class BannerFlipAction extends Lambda<Unit> implements Function0<Unit> {
    public final BannerDelegateAdapter.BannerViewHolder holder;

    // moves the banner pager one page on, starting over once the page count is reached
    @Override
    public final Unit invoke() {
        // The comparison uses < pageCount - 1, so currentPage stays on a real page: with 3
        // banners the sequence is 0, 1, 2, then 0.
        if (this.holder.currentPage < this.holder.pageCount - 1) {
            BannerDelegateAdapter.BannerViewHolder.setCurrentPage(this.holder, this.holder.currentPage + 1);
        } else {
            BannerDelegateAdapter.BannerViewHolder.setCurrentPage(this.holder, 0);
        }
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ViewPager viewPager = (ViewPager) itemView.findViewById(ViewIds.banners_pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "itemView.banners_pager");
        // Reads the pager on every tick instead of caching it, so it follows the holder's current
        // item view.
        viewPager.setCurrentItem(this.holder.currentPage);
        return Unit.INSTANCE;
    }

    public BannerFlipAction(BannerDelegateAdapter.BannerViewHolder bannerViewHolder) {
        super(0);
        this.holder = bannerViewHolder;
    }
}

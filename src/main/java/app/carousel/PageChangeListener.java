/*
 * Keeps CarouselFragment's timer and backgrounds in step with its pager. Selecting a page restarts
 * the auto-rotation countdown. Scrolling records the left page as selectedPage and hides the other
 * backgrounds, leaving only the two that the transformer cross-fades.
 */
package app.carousel;

import androidx.viewpager.widget.ViewPager;

import rx.subscriptions.CompositeSubscription;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final CarouselFragment fragment;

    public PageChangeListener(CarouselFragment carouselFragment) {
        this.fragment = carouselFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        CarouselFragment carouselFragment = this.fragment;
        CompositeSubscription compositeSubscription = carouselFragment.subscriptions;
        // Clearing before restarting means any selection, by swipe or by the timer, restarts the
        // full five-second wait.
        compositeSubscription.clear();
        carouselFragment.startRotating();
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CarouselFragment carouselFragment = this.fragment;
        // During a swipe, position is the left page, so selectedPage + 1 is the incoming page the
        // transformer fades in.
        carouselFragment.selectedPage = position;
        int length = carouselFragment.backgrounds.size();
        for (int i = 0; i < length; i++) {
            if (i != carouselFragment.selectedPage) {
                carouselFragment.backgrounds.get(i).setAlpha(0f);
            }
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Shows a stack of full-screen background images, a row of page indicators and a child pager of
 * text pages, one of each per drawable in images. As the user swipes, the pager's transformer
 * cross-fades the backgrounds and slides the indicators, and PageChangeListener records
 * selectedPage and hides the other backgrounds. An Rx timer moves the pager every five seconds,
 * bouncing between the first and last page. The timer starts in onResume, is cleared in onPause
 * and is restarted on each page selection. images, titles and subTitles must be filled before the
 * view is created, and each text list needs at least as many entries as images.
 */
package app.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.presentation.widget.viewpager.DisableableViewPager;

import app.di.activity.AppComponent;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.ui.resources.R;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dagger.internal.Preconditions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows a series of background images with page indicators and text pages on top of them,
 * and rotates through the pages automatically.
 */
public final class CarouselFragment extends Fragment {
    /**
     * Views looked up by _$_findCachedViewById, keyed by Integer id; emptied in onDestroyView so
     * views of a destroyed hierarchy are not handed out again.
     */
    public HashMap cachedViews;
    /**
     * When non-null, this is passed to every text page, not just the first, as
     * frontPageSubtitleText.
     */
    public String firstPageSubTitle;
    /**
     * Left page of the current scroll, written by PageChangeListener.onPageScrolled and read by
     * the transformer and the auto-advance step.
     */
    public int selectedPage;
    public DpConverter dimensionConverter;
    /**
     * One ImageView per image, rebuilt in onViewCreated; its size is the pager's page count.
     */
    public List<View> backgrounds = new ArrayList<>();
    public List<? extends Drawable> images = new ArrayList<>();
    /**
     * Parallel to backgrounds: indicators.get(i) belongs to page i.
     */
    public List<View> indicators = new ArrayList<>();
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Direction of auto-rotation; flips when the first or last page is reached.
     */
    public boolean goingBack;
    /**
     * Distance in dp between neighbouring indicator centres, converted to pixels on each
     * setIndicatorPosition call.
     */
    public final float spaceBetweenIndicators = 17.5f;
    /**
     * When false, startRotating subscribes nothing, so pages only change by swiping.
     */
    public boolean rotatingEnabled = true;
    public ScreenSlidePagerAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    public List<String> subTitles = new ArrayList<>();
    public boolean bigTitleSupported = true;

    /**
     * Builds each text page on demand from the fragment's lists, so those lists must still hold
     * the entries when the pager asks for a page again.
     */
    public final class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            AccessTextFragment fragment = new AccessTextFragment();
            fragment.useBigTitleLayout = position == 0 && CarouselFragment.this.bigTitleSupported;
            fragment.titleText = CarouselFragment.this.titles.get(position);
            fragment.subtitleText = CarouselFragment.this.subTitles.get(position);
            String firstPageSubTitle = CarouselFragment.this.firstPageSubTitle;
            if (firstPageSubTitle != null) {
                fragment.frontPageSubtitleText = firstPageSubTitle;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Zero until onViewCreated has built a background for each image.
            return CarouselFragment.this.backgrounds.size();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // A failed restore of saved page state is logged and swallowed, so the pager carries
            // on instead of throwing.
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                Crashlytics.log("CustomFragmentStatePagerAdapter " + (e.getMessage() == null ? "restoreState failed" : e.getMessage()));
            }
        }
    }

    /**
     * position is the page's offset from the current scroll in page widths: 0 is centred, -1 one
     * page to the left, 1 one page to the right. Pages stay stacked in place while the incoming
     * one fades in.
     */
    public final class DepthPageTransformer implements ViewPager.PageTransformer {
        public DepthPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {
            int pageWidth;
            pageWidth = view.getWidth();

            // Pages more than one width away are hidden and the current background forced opaque.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);
                backgrounds.get(selectedPage).setAlpha(1);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1f);
                view.setTranslationX(0f);
                // The outgoing page keeps its background fully opaque; the next one fades in on
                // top.
                backgrounds.get(selectedPage).setAlpha(1);


            } else if (position <= 1) { // (0,1]
                // Example: a quarter of the way from page 0 to page 1, page 1 has position 0.75,
                // so it and backgrounds.get(1) get alpha 0.25; at the end of the swipe both reach
                // 1.
                float alpha = 1 - position;
                view.setAlpha(alpha);
                backgrounds.get(selectedPage + 1).setAlpha(alpha);

                // Move the indicators along with the swipe
                setIndicatorPosition(indicators.get(0), selectedPage, position);
                // Only indicator 0 carries the filled drawable, so it and the next page's empty
                // indicator trade slots. With slot k at (k-1)*spacing, at position 1 indicator 0
                // is in slot selectedPage and the other in slot selectedPage+1; at position 0 they
                // have swapped.
                setIndicatorPosition(indicators.get(selectedPage + 1), selectedPage - 1, -position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);


            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
                backgrounds.get(selectedPage).setAlpha(1);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the dimension converter from the app component
        AppComponent appComponent = ViewUtils.getAppComponent();
        // Without an app component nothing can supply the dimension converter, so creation fails
        // before any view exists.
        if (appComponent == null) {
            throw new NullPointerException();
        }
        getActivity();
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        DpConverter converter = appComponent.dimensionConverter();
        // setIndicatorPosition relies on this converter, so a null one is rejected here.
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        this.dimensionConverter = converter;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated needs images_holder, indicator_holder and pager inside this layout.
        View inflate = inflater.inflate(R.layout.fragment_carousel, container, false);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        if (hashMap == null) {
            return;
        }
        // A later view then gets fresh lookups rather than views of the old hierarchy.
        hashMap.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        CompositeSubscription compositeSubscription = this.subscriptions;
        // Stops the timer while paused; clear leaves the CompositeSubscription usable for
        // startRotating in onResume.
        compositeSubscription.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        startRotating();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isFirstPage = true;
        // Emptied so a recreated view does not keep views of the previous hierarchy and both lists
        // match images in size.
        this.backgrounds.clear();
        this.indicators.clear();
        for (Drawable image : this.images) {
            FragmentActivity activity = getActivity();
            ImageView backgroundView = new ImageView(activity);
            // Backgrounds start invisible; the transformer makes the current one opaque.
            backgroundView.setAlpha(0F);
            backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backgroundView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            backgroundView.setImageDrawable(image);

            FragmentActivity activityIndic = getActivity();
            ImageView pageIndicator = new ImageView(activityIndic);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            // Every indicator is centred in the holder and then spread sideways by translation.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            pageIndicator.setLayoutParams(params);

            int drawable = R.drawable.empty_indicator;

            // The first page starts as the filled indicator; the transformer moves it during
            // swipes.
            if (isFirstPage) {
                drawable = R.drawable.filled_indicator;
            }

            Context context = getContext();
            pageIndicator.setImageDrawable(ContextCompat.getDrawable(context, drawable));

            isFirstPage = false;

            // Added to the holder in list order, so later images are drawn above earlier ones.
            this.backgrounds.add(backgroundView);
            this.indicators.add(pageIndicator);

            ((RelativeLayout) _$_findCachedViewById(R.id.images_holder)).addView(backgroundView);
            ((RelativeLayout) _$_findCachedViewById(R.id.indicator_holder)).addView(pageIndicator);
        }

        int i = 0;
        for (View indicator : this.indicators) {
            // Progress 1 puts indicator i in its resting slot, giving a row centred on the holder.
            setIndicatorPosition(indicator, i, 1.0f);
            i++;
        }

        // The child fragment manager makes this fragment the owner of the text pages.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        this.pagerAdapter = new ScreenSlidePagerAdapter(supportFragmentManager);
        ViewPager disableableViewPager = (DisableableViewPager) _$_findCachedViewById(R.id.pager);
        ScreenSlidePagerAdapter adapter = this.pagerAdapter;
        disableableViewPager.setAdapter(adapter);
        ((DisableableViewPager) _$_findCachedViewById(R.id.pager)).setPageTransformer(true, new DepthPageTransformer());
        ((DisableableViewPager) _$_findCachedViewById(R.id.pager)).addOnPageChangeListener(new PageChangeListener(this));
        // Replace the pager's scroller so every page switch takes the same fixed duration
        try {
            // ViewPager's scroller is private; if the field cannot be reached or set, the default
            // scroller stays and the failure is ignored.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            Context context = ((DisableableViewPager) _$_findCachedViewById(R.id.pager)).getContext();
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            // 300 ms applies to swipes and to the animated setCurrentItem of auto-rotation alike.
            CarouselScroller carouselScroller = new CarouselScroller(context, decelerateInterpolator, 300);
            declaredField.set((DisableableViewPager) _$_findCachedViewById(R.id.pager), carouselScroller);
        } catch (Exception unused) {
        }
        RelativeLayout holder = (RelativeLayout) _$_findCachedViewById(R.id.indicator_holder);
        ViewUtils.fadeIn(holder);
        DisableableViewPager pager = (DisableableViewPager) _$_findCachedViewById(R.id.pager);
        ViewUtils.fadeIn(pager);
    }

    /**
     * Each call adds one more interval subscription, which is why onPause and onPageSelected clear
     * subscriptions first.
     */
    public final void startRotating() {
        if (this.rotatingEnabled) {
            // Ticks arrive on the main thread because the step changes the pager's current item.
            Observable<Long> observable = Observable.interval(5L, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());

            final class AutoAdvanceAction extends Lambda implements Function0 {
                AutoAdvanceAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    int newPosition;
                    // Example with three pages: 0 to 1 to 2, then at the last page goingBack turns
                    // true, giving 1 and 0, and at 0 it turns false again.
                    if (CarouselFragment.this.selectedPage >= CarouselFragment.this.backgrounds.size() - 1) {
                        CarouselFragment.this.goingBack = true;
                    } else if (CarouselFragment.this.selectedPage == 0) {
                        CarouselFragment.this.goingBack = false;
                    }
                    if (CarouselFragment.this.goingBack) {
                        newPosition = CarouselFragment.this.selectedPage - 1;
                    } else {
                        newPosition = CarouselFragment.this.selectedPage + 1;
                    }
                    ((DisableableViewPager) CarouselFragment.this._$_findCachedViewById(R.id.pager)).setCurrentItem(newPosition, true);
                    return Unit.INSTANCE;
                }
            }

            final AutoAdvanceAction autoAdvanceAction = new AutoAdvanceAction();
            Subscription subscription = ViewUtils.subscribeOnNext(observable, autoAdvanceAction);
            CompositeSubscription compositeSubscription = this.subscriptions;
            // Kept here so onPause and onPageSelected can cancel it.
            compositeSubscription.add(subscription);
        }
    }

    /**
     * translation equals (position - progress)*spacing - count*spacing/2 + 1.5*spacing. Example
     * with four indicators and spacing 20 px at progress 1: page 0 gets -30 px and page 3 gets +30
     * px, a row centred on the holder.
     */
    public final void setIndicatorPosition(View view, int position, float progress) {
        float spacing = this.dimensionConverter.dpToPx(this.spaceBetweenIndicators);
        float pagePosition = position * spacing - progress * spacing;
        float translation = pagePosition - this.indicators.size() * 0.5f * spacing + spacing * 0.5f + spacing;
        view.setTranslationX(translation);
    }

    /**
     * Returns null without caching when the fragment has no view yet; otherwise the result of
     * findViewById is cached under the id.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }

        return view;
    }
}

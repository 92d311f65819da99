/*
 * Base for a page fragment that inflates a shared layout and lets subclasses set its title and
 * content slot and react to primary, secondary and skip actions. Views are found by id through a
 * map cache that is built lazily and emptied in onDestroyView. Because of this, setTitle and
 * setContentView fail whenever the fragment has no view. onViewCreated sets up the scroll view of
 * the inflated layout.
 */
package content.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

import app.resources.ResourceIds;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * A base fragment for a page with a title, content and up to two buttons.
 */
public abstract class ContentPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }

        return inflater.inflate(LayoutIds.fragment_bread_crumb, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);

        ScrollView scrollView = (ScrollView) _$_findCachedViewById(ResourceIds.scroll_view);
        // Throws if the layout has no scroll view, rather than passing null on to ViewUtils.
        Intrinsics.checkNotNullParameter(scrollView, "scroll_view");
        ViewUtils.initScrollView(scrollView);
    }

    public abstract int getPrimaryButtonTextId();

    public abstract int getSecondaryButtonTextId();

    public abstract boolean hasSecondaryButton();

    public abstract void onPrimaryButtonClicked();

    public abstract void onSecondaryButtonClicked();

    /**
     * Empties the content frame before adding contentView, so repeated calls swap the content
     * rather than stack it. The fragment's view must exist.
     */
    public final void setContentView(View contentView) {
        if (contentView == null) {
            Intrinsics.checkNotNullParameter(contentView, "contentView");
            throw null;
        }

        ((FrameLayout) _$_findCachedViewById(ResourceIds.content)).removeAllViews();
        ((FrameLayout) _$_findCachedViewById(ResourceIds.content)).addView(contentView);
    }

    /**
     * Resolves the string resource, writes it to the title view, and then makes that view visible
     * whatever its previous visibility was.
     */
    public final void setTitle(@StringRes int titleId) {
        String title = getResources().getString(titleId);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(titleId)");
        TextView page_title = (TextView) _$_findCachedViewById(ResourceIds.page_title);
        Intrinsics.checkNotNullParameter(page_title, "page_title");
        page_title.setText(title);

        TextView page_title1 = (TextView) _$_findCachedViewById(ResourceIds.page_title);
        Intrinsics.checkNotNullParameter(page_title1, "page_title");
        ViewUtils.show(page_title1);
    }

    public abstract void onSkipClicked();

    /**
     * Maps a view id to the View found for it in the current hierarchy. The map is created on the
     * first lookup.
     */
    public HashMap cachedViews;

    public void _$_clearFindViewByIdCache() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Returns the cached view for id, or else finds it under getView() and caches it. Returns null
     * while the fragment has no view. A failed find stores null, so the next call searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = (View) cachedViews.get(id);
        if (view == null) {
            View view2 = getView();

            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(id);
            cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view from being served View objects from the destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    public interface Listener {

        void onCancelled();

        void onConfirmed();

    }
}

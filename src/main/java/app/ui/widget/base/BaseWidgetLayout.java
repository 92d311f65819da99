/*
 * Base layout for widgets that share one inflated frame: a root, a title, a top action button and
 * a content frame that subclasses fill. Each constructor inflates that frame and runs setUpViews,
 * then hides the root or calls onShown depending on shouldShowWidget. refreshWidget later repeats
 * the check, re-shows a hidden root with onShown, and finally calls onRefresh. Child views are
 * found through a lazily created id-to-view cache used by every helper.
 */
package app.ui.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWidgetLayout extends ConstraintLayout {
    /**
     * Maps view ids to found views. It is created on first lookup and never cleared; the frame is
     * inflated only once, in the constructor.
     */
    public HashMap viewCache;

    public abstract void onRefresh();

    public abstract void setUpViews();

    public abstract boolean shouldShowWidget();

    /**
     * Hook run at construction when the widget starts visible, and again whenever refreshWidget
     * re-shows a hidden root; empty by default.
     */
    public void onShown() {
    }

    public BaseWidgetLayout(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initLayout(context);
    }

    public BaseWidgetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        this.initLayout(context);
    }

    public BaseWidgetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        this.initLayout(context);
    }

    /**
     * Called from every constructor, so setUpViews and shouldShowWidget run before the subclass
     * constructor body and its field initializers. They must not rely on state that those set.
     */
    public void initLayout(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // With attachToRoot set to true, the inflated views become children of this layout, which
        // findCachedViewById then searches.
        LayoutInflater.from(context).inflate(LayoutIds.widget_content_base, this, true);
        this.setUpViews();
        if (!this.shouldShowWidget()) {
            this.hideWidgetRoot();
        } else {
            this.onShown();
        }

    }

    public final void showWidgetRoot() {
        ConstraintLayout widget_root = (ConstraintLayout) findCachedViewById(ResourceIds.widget_root);
        Intrinsics.checkExpressionValueIsNotNull(widget_root, "widget_root");
        ViewUtils.show(widget_root);
    }

    public final void hideWidgetRoot() {
        ConstraintLayout widget_root = (ConstraintLayout) findCachedViewById(ResourceIds.widget_root);
        Intrinsics.checkExpressionValueIsNotNull(widget_root, "widget_root");
        ViewUtils.hide(widget_root);
    }

    public final void refreshWidget() {
        // When the widget should not show, nothing happens: the root keeps its current visibility
        // and onRefresh is skipped.
        if (!this.shouldShowWidget()) {
            return;
        }

        ConstraintLayout widget_root = (ConstraintLayout) findCachedViewById(ResourceIds.widget_root);
        Intrinsics.checkExpressionValueIsNotNull(widget_root, "widget_root");
        // 0 is View.VISIBLE. A root that is not visible, for example one hidden at construction
        // because shouldShowWidget was false, is shown and onShown fires before the refresh.
        if (widget_root.getVisibility() != 0) {
            this.showWidgetRoot();
            this.onShown();
        }

        this.onRefresh();
    }

    /**
     * Clears the content frame before adding, so the frame holds only the view from the latest
     * call.
     */
    public final void setContentView(View contentView) {
        Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        View content = findCachedViewById(ResourceIds.content);

        ((FrameLayout)content).removeAllViews();
        ((FrameLayout) findCachedViewById(ResourceIds.content)).addView(contentView);
    }

    /**
     * Sets the title from a string resource and makes the title view visible.
     */
    public final void setTitle(@StringRes int titleRes) {
        ((TextView)(findCachedViewById(ResourceIds.content_title))).setText(titleRes);
        TextView content_title = (TextView) findCachedViewById(ResourceIds.content_title);
        Intrinsics.checkExpressionValueIsNotNull(content_title, "content_title");
        ViewUtils.show(content_title);
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView contentTitle = (TextView) findCachedViewById(ResourceIds.content_title);
        Intrinsics.checkExpressionValueIsNotNull(contentTitle, "content_title");
        contentTitle.setText(title);
        contentTitle = (TextView) findCachedViewById(ResourceIds.content_title);
        Intrinsics.checkExpressionValueIsNotNull(contentTitle, "content_title");
        ViewUtils.show(contentTitle);
    }

    /**
     * Sets the label, attaches the listener to top_button, and shows both the label and the
     * button; hideTopAction hides the same two views.
     */
    public final void setTopAction(@StringRes int titleRes, OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        ((BrandAwareTextView)findCachedViewById(ResourceIds.top_action_text)).setText(titleRes);
        findCachedViewById(ResourceIds.top_button).setOnClickListener(listener);
        BrandAwareTextView top_action_text = (BrandAwareTextView) findCachedViewById(ResourceIds.top_action_text);
        Intrinsics.checkExpressionValueIsNotNull(top_action_text, "top_action_text");
        ViewUtils.show(top_action_text);
        View top_button = findCachedViewById(ResourceIds.top_button);
        Intrinsics.checkExpressionValueIsNotNull(top_button, "top_button");
        ViewUtils.show(top_button);
    }

    public final void hideTopAction() {
        BrandAwareTextView top_action_text = (BrandAwareTextView) findCachedViewById(ResourceIds.top_action_text);

        Intrinsics.checkExpressionValueIsNotNull(top_action_text, "top_action_text");
        ViewUtils.hide(top_action_text);
        View top_button = findCachedViewById(ResourceIds.top_button);
        Intrinsics.checkExpressionValueIsNotNull(top_button, "top_button");
        ViewUtils.hide(top_button);
    }

    /**
     * Removes all padding from the content frame so its child reaches the frame's edges.
     */
    public final void resetContentPadding() {
        FrameLayout content = (FrameLayout) findCachedViewById(ResourceIds.content);
        content.setPadding(0, 0, 0, 0);
    }

    /**
     * Returns the view for the id from the cache, or else from findViewById on this layout. An id
     * that is not found caches null, and because the stored value is null the next lookup searches
     * again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}

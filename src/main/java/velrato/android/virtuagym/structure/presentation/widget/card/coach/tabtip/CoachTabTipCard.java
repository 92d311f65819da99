/*
 * Shows a dismissible tip card with a title, an explanation and a pointer whose position is set by
 * two weighted spacers. init runs from every constructor: it injects the accent color, inflates
 * the layout into this view, paints the card, wires the close button and starts the card hidden.
 * Callers reveal and fill it with setCardVisuals, place the pointer with setTabPointer and dismiss
 * it with hideCard, which fades it out. Views are fetched through a per-instance map keyed by id.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.tabtip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import velrato.android.common.structure.domain.branding.AccentColor;
import app.theme.color.Colored;
import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import velrato.android.virtuagym.pro.ryu.R;
import app.resources.ids.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

public final class CoachTabTipCard extends RelativeLayout {
    /**
     * Filled by init from the app component; getAccentColor throws while it is still null.
     */
    public AccentColor accentColor;
    /**
     * Stored by setCardVisuals; nothing in this class calls it.
     */
    public Listener listener;
    /**
     * Created on the first cached lookup, not at construction.
     */
    public HashMap _$_findViewCache;

    public interface Listener {
        void onCloseClicked();
    }

    // Fades the card out, hides it afterwards and blocks further close clicks.
    public final void hideCard() {
        // Fades from fully opaque to transparent over 160 ms; fillAfter keeps alpha at 0 after the
        // end, so card_holder stays transparent until setCardVisuals clears the animation.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(160L);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // 8 is View.GONE, so once the fade finishes the card takes no layout space.
                CoachTabTipCard.this.setVisibility(8);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.card_holder)).startAnimation(alphaAnimation);
        // The close button is disabled when the fade starts, not when it ends, so a second tap
        // during the 160 ms cannot reach its click listener again.
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(ViewIds.close_icon);
        Intrinsics.checkExpressionValueIsNotNull(imageButton, "close_icon");
        imageButton.setClickable(false);
    }

    public final void init() {
        // The accent color comes from the application component reached through a view component
        // built for this card.
        AccentColor injectedAccentColor = ((AppComponentImpl) DependencyFactory.createViewComponent(this)).applicationComponent.accentColor();
        Preconditions.checkNotNull(injectedAccentColor, "Cannot return null from a non-@Nullable component method");
        this.accentColor = injectedAccentColor;
        // attachToRoot is true, so the layout's views become children of this card and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_coach_tab_helper_card, this, true);
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.card);
        Colored colored = this.accentColor;
        if (colored != null) {
            // Only the view with id card gets the accent background; card_holder is the view that
            // hideCard fades.
            constraintLayout.setBackgroundColor(colored.getColor());
            ((ImageButton) _$_findCachedViewById(ViewIds.close_icon)).setOnClickListener(new CloseClickListener(this));
            // The card starts as View.GONE; only setCardVisuals makes it visible.
            setVisibility(8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accentColor");
        throw null;
    }

    /**
     * Throws if read while the field is null; each constructor runs init, which assigns it.
     */
    public final AccentColor getAccentColor() {
        AccentColor accentColor = this.accentColor;
        if (accentColor != null) {
            return accentColor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accentColor");
        throw null;
    }

    /**
     * A null argument throws and leaves the current color in place.
     */
    public final void setAccentColor(AccentColor accentColor) {
        if (accentColor != null) {
            this.accentColor = accentColor;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * The null check on context runs only after the superclass constructor has received it.
     */
    public CoachTabTipCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        init();
    }

    /**
     * All three arguments must be non-null; a null one throws before any view is touched.
     */
    public final void setCardVisuals(String str, String str2, Listener listener) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkNotNullParameter(null, "explanation");
            throw null;
        } else if (listener != null) {
            // 0 is View.VISIBLE; it undoes the GONE set by init or by the end of hideCard's fade.
            setVisibility(0);
            ((ConstraintLayout) _$_findCachedViewById(ViewIds.card_holder)).clearAnimation();
            ((ImageButton) _$_findCachedViewById(ViewIds.close_icon)).setClickable(true);
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.card_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "card_title");
            textView.setText(str);
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.card_explanation);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "card_explanation");
            textView2.setText(str2);
            this.listener = listener;
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    // Weights the spacers on both sides so the pointer sits under the current tab.
    public final void setTabPointer(int i, int i2) {
        // Width 0 with a weight lets the weight alone size each spacer; -1 is MATCH_PARENT for
        // height. With i = 2 and i2 = 4, the right spacer weighs 4 − 2 = 2 and the left spacer 2 −
        // 1 = 1. With i = 1, the left spacer weighs 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, i2 - i);
        Space space = (Space) _$_findCachedViewById(ViewIds.pointer_space_right);
        Intrinsics.checkExpressionValueIsNotNull(space, "pointer_space_right");
        space.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1, i - 1);
        Space space2 = (Space) _$_findCachedViewById(ViewIds.pointer_space_left);
        Intrinsics.checkExpressionValueIsNotNull(space2, "pointer_space_left");
        space2.setLayoutParams(layoutParams2);
    }

    // Looks up views by id once and caches them.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that found nothing is stored as null, and since get returns null for it, the
        // next call searches the hierarchy again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public CoachTabTipCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        init();
    }

    public CoachTabTipCard(Context context) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        init();
    }
}

/*
 * Tints a switch's thumb and track to match its checked state. Checked uses the brand color from
 * the app component, unchecked uses a fixed dark material color, and the track always gets the
 * thumb's color at alpha 50. Each constructor runs init, which applies the starting colors, hands
 * a BrandAwareSwitchListenerDispatcher to the superclass and then registers a
 * BrandAwareSwitchCheckedListener. Listener calls made after that go to mListeners instead of the
 * superclass.
 */
package velrato.android.common.structure.presentation.widget.switchcompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.di.component.AppComponentImpl;
import app.resources.ColorRes2;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import ui.brandswitch.listener.BrandAwareSwitchCheckedListener;
import ui.brandswitch.listener.BrandAwareSwitchListenerDispatcher;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Preconditions;

public class BrandAwareSwitch extends SwitchCompat {

    /**
     * Index 0 holds the listener init registers first. Index 1 is the single slot for an outside
     * listener; it is replaced on each later set and removed when null is passed.
     */
    public List<CompoundButton.OnCheckedChangeListener> mListeners = new ArrayList<>();

    public Colored mBrandColor;

    public BrandAwareSwitch(Context context) {
        super(context);
        init();
    }

    public BrandAwareSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandAwareSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        Colored color = ((AppComponentImpl) ViewUtils.getViewComponent(this)).applicationComponent.brandColor();
        Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
        mBrandColor = color;
        // Apply the current state
        setColor(isChecked());

        // We override the super type's listener here definitively to always use our internally managed dispatcher. To
        // allow us definitive intercepting all events.
        super.setOnCheckedChangeListener(new BrandAwareSwitchListenerDispatcher(this));
        // We apply the listener to intercept and apply new style colors
        setOnCheckedChangeListener(new BrandAwareSwitchCheckedListener(this));
    }

    /**
     * Static entry point that lets other classes reapply the private coloring for a given state.
     */
    public static void updateColor(BrandAwareSwitch brandAwareSwitchCompat, boolean isChecked) {
        brandAwareSwitchCompat.setColor(isChecked);
    }

    /**
     * Example: for an unchecked switch, both the thumb and the track use the dark material color,
     * with the track at alpha 50. For a checked switch with brand color C, the thumb is C and the
     * track is C at alpha 50. While mBrandColor is still null, the default color is kept even when
     * checked.
     */
    private void setColor(boolean checked) {
        int alpha = 50;
        int color = getResources().getColor(ColorRes2.primary_dark_material_light);

        if (checked && mBrandColor != null) {
            color = mBrandColor.getColor();
        }
        int secondaryColor = ViewUtils.withAlpha(color, alpha);

        setThumbColor(color);
        setTrackColor(secondaryColor);
    }

    private void setThumbColor(int color) {
        Drawable thumbDrawable = getThumbDrawable();
        if (thumbDrawable != null) {
            // mutate() keeps the MULTIPLY filter on this switch's own drawable, so other views
            // loaded from the same resource are not tinted.
            getThumbDrawable().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    private void setTrackColor(int color) {
        Drawable trackDrawable = getTrackDrawable();
        if (trackDrawable != null) {
            getTrackDrawable().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Recolors from the requested state after the superclass has stored it.
        super.setChecked(checked);
        setColor(checked);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Null removes only index 1, so the listener at index 0 stays. With fewer than two
        // entries, remove(1) throws and the exception is ignored.
        if (listener == null) {
            try {
                mListeners.remove(1);
            } catch (IndexOutOfBoundsException e) {
                // No external listener is registered, nothing to remove
            }
        } else if (mListeners.size() < 2) {
            // With fewer than two entries the listener is appended: init's call fills index 0 and
            // the next call fills index 1.
            mListeners.add(listener);
        } else {
            mListeners.set(1, listener);
        }
    }
}

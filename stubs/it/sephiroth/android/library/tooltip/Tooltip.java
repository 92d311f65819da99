// Stand-in for the target-tooltip library's it.sephiroth.android.library.tooltip.Tooltip (not on Maven Central): its
// AnimationBuilder, Builder (the app fills its fields directly, as the library's own setters would), Callback,
// ClosePolicy (policy flags: 2 touch inside, 4 touch outside, 8 consume inside, 0x10 consume outside), Gravity,
// TooltipView, and TooltipViewImpl: a full-screen layer showing the builder's text beside its anchor, closed by touch as
// the close policy says; hide() takes it off the screen.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * TooltipViewImpl reads only the builder's text, anchor, gravity, maxWidth, closePolicy and
 * closeCallback; unlike the library, it draws no arrow, runs no animation or overlay, and never
 * hides itself after showDuration.
 */
public final class Tooltip {
    private Tooltip() {
    }

    public static final class AnimationBuilder {
        public boolean completed;
    }

    public static final class Builder {
        public final int id;
        public CharSequence text;
        public View view;
        public Gravity gravity;
        public int closePolicy;
        public long showDuration;
        public Point point;
        public boolean hideArrow;
        public int maxWidth;
        public int defStyleRes;
        public int defStyleAttr;
        public Callback closeCallback;
        public boolean completed;
        public boolean overlay;
        public AnimationBuilder floatingAnimation;

        public Builder(int id) {
            this.id = id;
        }

        public void throwIfCompleted() {
            if (completed) {
                throw new IllegalStateException("Builder cannot be modified");
            }
        }
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean fromUser, boolean containsTouch);

        void onTooltipShown(TooltipView tooltip);

        void onTooltipHidden(TooltipView tooltip);
    }

    public static final class ClosePolicy {
        public int policy;
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public interface TooltipView {
    }

    public static class TooltipViewImpl extends FrameLayout implements TooltipView {
        private final Builder builder;
        private final TextView textView;

        public TooltipViewImpl(Context context, Builder builder) {
            super(context);
            this.builder = builder;
            textView = new TextView(context);
            textView.setText(builder.text);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (builder.closeCallback != null) {
                builder.closeCallback.onTooltipShown(this);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View anchor = builder.view;
            if (anchor == null) {
                return;
            }
            int[] anchorPos = new int[2];
            int[] ownPos = new int[2];
            anchor.getLocationInWindow(anchorPos);
            getLocationInWindow(ownPos);
            int x = anchorPos[0] - ownPos[0];
            int y = anchorPos[1] - ownPos[1];
            // Text starts at the anchor's top-left; with anchor y 200, height 40 and text 30 high,
            // TOP gives 170, BOTTOM 240, CENTER 205; LEFT and RIGHT stay at 200, where the library
            // would place the text beside the anchor.
            if (builder.gravity == Gravity.TOP) {
                y -= textView.getMeasuredHeight();
            } else if (builder.gravity == Gravity.BOTTOM) {
                y += anchor.getHeight();
            } else if (builder.gravity == Gravity.CENTER) {
                y += (anchor.getHeight() - textView.getMeasuredHeight()) / 2;
            }
            textView.layout(x, y, x + textView.getMeasuredWidth(), y + textView.getMeasuredHeight());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return true;
            }
            boolean inside = event.getX() >= textView.getLeft() && event.getX() < textView.getRight()
                    && event.getY() >= textView.getTop() && event.getY() < textView.getBottom();
            if ((inside && (builder.closePolicy & 2) != 0) || (!inside && (builder.closePolicy & 4) != 0)) {
                if (builder.closeCallback != null) {
                    builder.closeCallback.onTooltipClose(this, true, inside);
                }
                hide();
            }
            return inside ? (builder.closePolicy & 8) != 0 : (builder.closePolicy & 0x10) != 0;
        }

        public void hide() {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
                if (builder.closeCallback != null) {
                    builder.closeCallback.onTooltipHidden(this);
                }
            }
        }
    }
}

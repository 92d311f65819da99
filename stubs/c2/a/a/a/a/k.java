// Stand-in for the target-tooltip library's Tooltip.TooltipViewImpl under its renamed name c2.a.a.a.a.k: a full-screen layer showing the builder's text beside its anchor, closed by touch as the close policy says; b() = hide.
package c2.a.a.a.a;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class k extends FrameLayout implements j {
    private final f builder;
    private final TextView textView;

    public k(Context context, f builder) {
        super(context);
        this.builder = builder;
        textView = new TextView(context);
        textView.setText(builder.b_4);
        if (builder.l > 0) {
            textView.setMaxWidth(builder.l);
        }
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (builder.s != null) {
            builder.s.b(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = builder.c_3;
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] ownPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(ownPos);
        int x = anchorPos[0] - ownPos[0];
        int y = anchorPos[1] - ownPos[1];
        if (builder.d == i.TOP) {
            y -= textView.getMeasuredHeight();
        } else if (builder.d == i.BOTTOM) {
            y += anchor.getHeight();
        } else if (builder.d == i.CENTER) {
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
        if ((inside && (builder.g & 2) != 0) || (!inside && (builder.g & 4) != 0)) {
            if (builder.s != null) {
                builder.s.a(this, true, inside);
            }
            b();
        }
        return inside ? (builder.g & 8) != 0 : (builder.g & 0x10) != 0;
    }

    public void b() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (builder.s != null) {
                builder.s.a(this);
            }
        }
    }
}

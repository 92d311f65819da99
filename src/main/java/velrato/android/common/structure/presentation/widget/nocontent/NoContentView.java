/*
 * Builds its empty-state layout in code: a vertical container with an image above a text, centred
 * in the relative layout and gone until shown. setContent fills or hides each child, with init and
 * setIconAndText as other names for it, while show, display and hide switch the whole view.
 */
package velrato.android.common.structure.presentation.widget.nocontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * Empty-state view: an optional icon above a message, centred. Hidden until {@link #show()}.
 */
public class NoContentView extends RelativeLayout {
    public final ImageView image;
    public final TextView text;

    public NoContentView(Context context) {
        // Passes null attrs so both constructors build the same children.
        this(context, null);
    }

    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout container = new LinearLayout(context);
        container.setId(R.id.no_content_container);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        image = new ImageView(context);
        image.setId(R.id.no_content_image);
        container.addView(image);

        text = new TextView(context);
        text.setId(R.id.no_content_text);
        text.setGravity(Gravity.CENTER);
        container.addView(text);

        // Wrap-content size with CENTER_IN_PARENT keeps icon and text together as one block in the
        // middle, however large the view is laid out.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(container, params);
        // Starts gone, so setting content alone shows nothing until show or display is called.
        setVisibility(GONE);
    }

    /** Sets the icon and the message; a null one is hidden. */
    public void setContent(Integer iconResId, Integer textResId) {
        // A null icon hides the image, and a gone view takes no space, so a text-only state has no
        // blank area above the message.
        if (iconResId == null) {
            image.setVisibility(GONE);
        } else {
            image.setImageResource(iconResId);
            image.setVisibility(VISIBLE);
        }
        if (textResId == null) {
            text.setVisibility(GONE);
        } else {
            // Goes through setText so the text view is made visible again after an earlier null
            // message hid it.
            setText(textResId);
        }
    }

    /** The icon and message under the name the challenge overview calls: {@link #setContent}. */
    public void init(Integer iconResId, Integer textResId) {
        setContent(iconResId, textResId);
    }

    public void setText(int textResId) {
        text.setText(textResId);
        text.setVisibility(VISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** The same under the names the workout screens call. */
    public void display() {
        show();
    }

    public void setIconAndText(int iconResId, int textResId) {
        // The int arguments box to non-null Integers, so this path never hides either child.
        setContent(iconResId, textResId);
    }

    public void hide() {
        setVisibility(GONE);
    }
}

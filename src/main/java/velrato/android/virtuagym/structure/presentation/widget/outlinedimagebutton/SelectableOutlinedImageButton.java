package velrato.android.virtuagym.structure.presentation.widget.outlinedimagebutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button that stays checked or unchecked; a tap toggles it, the view shows the state as
 * selected and the listener hears every change.
 */
public class SelectableOutlinedImageButton extends AppCompatImageButton {

    /** Told when the checked state changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SelectableOutlinedImageButton(Context context) {
        this(context, null);
    }

    public SelectableOutlinedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}

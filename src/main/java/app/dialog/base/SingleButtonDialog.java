/*
 * Dialog with one button. Subclasses supply its label and its click action through getButtonLabel
 * and onButtonClick.
 */
package app.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public abstract class SingleButtonDialog extends BaseDialog {
    public Button button;

    public SingleButtonDialog(final Context context) {
        super(context);
    }

    public abstract void onButtonClick(final Dialog dialog);

    public abstract int getButtonLabel();

    public int getContainerLayout(){
        return LayoutIds.dialog_base_single_button;
    }

    public void updateButtonColors() {
        button.setTextColor(getThemeColor());
    }

    /**
     * The parent creation runs first, so the layout exists and the theme colour is set. Because
     * bindViews runs inside it, subclasses cannot use button there; it is bound only afterwards.
     */
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.button = (Button) findViewById(ResourceIds.button);
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                onButtonClick(SingleButtonDialog.this);
            }
        });

        // getButtonLabel returns a string resource ID, so the int overload of setText is used.
        this.button.setText(getButtonLabel());

        updateButtonColors();
    }
}

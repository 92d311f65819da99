/*
 * Shows a text-entry dialog built on the OK/Cancel base. Callers set the hint, text, input type
 * and maximum length through setters or public fields before it is shown. bindViews applies these
 * to the single input view, and getValue reads back what the user typed. Showing the dialog forces
 * the soft keyboard open, and dismissing it forces the keyboard closed.
 */
package app.ui.dialog.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.base.OkCancelDialog;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextDialog extends OkCancelDialog {
    public String hint;
    public String text;
    public int inputType;
    /**
     * Zero or less means no limit, because bindViews adds a LengthFilter only for positive values;
     * for example, 20 caps the input at 20 characters.
     */
    public int maxLength;

    public final OkCancelListener listener3;

    /**
     * EditTextDialog class constructor
     *
     * @param context   The context to show the dialog in.
     * @param listener3 The dialog listener.
     */
    public EditTextDialog(Context context, OkCancelListener listener3) {
        super(context);
        // A null context or listener throws through the Kotlin intrinsic before the listener is
        // stored.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        if (listener3 == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }

        this.listener3 = listener3;
        // Also stored as the inherited listener, so the base dialog's OK and Cancel handling
        // reports to the same object.
        this.listener = this.listener3;

    }

    public final void setHint(String hint) {
        if (hint == null) {
            Intrinsics.checkNotNullParameter(null, "hint");
            throw null;
        } else {
            this.hint = hint;
        }
    }

    public final void setInputType(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ((BrandAwareEditText) this.findViewById(ViewIds.input)).clearFocus();
        Window window = this.getWindow();
        if (window != null) {
            // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard closes along with the
            // dialog.
            window.setSoftInputMode(3);
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_edit_text;
    }

    @Override
    public void bindViews() {
        ((BrandAwareEditText) this.findViewById(ViewIds.input)).setText(this.text);
        BrandAwareEditText hintInput = (BrandAwareEditText) this.findViewById(ViewIds.input);
        Intrinsics.checkExpressionValueIsNotNull(hintInput, "input");
        hintInput.setHint(this.hint);
        if (this.maxLength > 0) {
            BrandAwareEditText lengthInput = (BrandAwareEditText) this.findViewById(ViewIds.input);
            Intrinsics.checkExpressionValueIsNotNull(lengthInput, "input");
            lengthInput.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }

        // An inputType of 0 keeps whatever input type the layout declares.
        if (this.inputType != 0) {
            BrandAwareEditText typeInput = (BrandAwareEditText) this.findViewById(ViewIds.input);
            Intrinsics.checkExpressionValueIsNotNull(typeInput, "input");
            typeInput.setInputType(this.inputType);
        }

        BrandAwareEditText tintInput = (BrandAwareEditText) this.findViewById(ViewIds.input);
        Intrinsics.checkExpressionValueIsNotNull(tintInput, "input");
        // SRC_IN paints the theme color over the background's own colors while keeping its shape,
        // which tints the underline.
        tintInput.getBackground().setColorFilter(getThemeColor(), PorterDuff.Mode.SRC_IN);
        ((BrandAwareEditText) this.findViewById(ViewIds.input)).selectAll();
        Window window = this.getWindow();
        if (window != null) {
            // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens as soon as the
            // dialog shows.
            window.setSoftInputMode(5);
        }

    }

    public final String getValue() {
        AppCompatEditText input = (BrandAwareEditText) this.findViewById(ViewIds.input);
        Intrinsics.checkExpressionValueIsNotNull(input, "input");
        // Reads the live widget text, so the result includes the user's edits rather than the text
        // field set before showing.
        return String.valueOf(input.getText());
    }

    public final void setText(String text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        } else {
            this.text = text;
        }
    }
}

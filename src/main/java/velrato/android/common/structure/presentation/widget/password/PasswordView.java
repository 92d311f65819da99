/*
 * A text field preset for password entry, with masked characters, no suggestions, a password hint
 * and a Done action key. Its editor events go to a PasswordEditorListener that is bound to this
 * view.
 */
package velrato.android.common.structure.presentation.widget.password;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import app.password.PasswordEditorListener;
import app.resources.StringResources2;

public class PasswordView extends AppCompatEditText {

    public OnActionDoneListener mActionDoneListener;

    public PasswordView(Context context) {
        super(context);
        initView();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setHint(StringResources2.input_hint_password);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener(new PasswordEditorListener(this));
        // This must come after setInputType, because the password variation switches the field to
        // a monospace font and this line restores the default one.
        setTypeface(Typeface.DEFAULT);
    }

    public void setOnActionDoneListener(OnActionDoneListener actionDoneListener) {
        // This only stores the callback; nothing in this class invokes it.
        this.mActionDoneListener = actionDoneListener;
    }

    public interface OnActionDoneListener {
        public void onActionDone();
    }
}

/*
 * Runs the subclass's submitForm when the keyboard's action key matches the configured ImeAction.
 * The ids equal the platform EditorInfo IME_ACTION values (GO 2, SEARCH 3, NEXT 5, DONE 6);
 * returning true consumes that action, while false leaves other actions to default handling.
 */
package app.ui.keyboard;

import android.view.KeyEvent;
import android.widget.TextView;

public abstract class EditorActionHandler implements TextView.OnEditorActionListener {

    public ImeAction imeAction;

    public EditorActionHandler(ImeAction imeAction) {
        this.imeAction = imeAction;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == imeAction.getId()) {
            submitForm();
            return true;
        }
        return false;
    }

    protected abstract void submitForm();

    public enum ImeAction {

        GO(2),
        DONE(6),
        SEARCH(3),
        NEXT(5);

        public int mId;

        ImeAction(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }
}

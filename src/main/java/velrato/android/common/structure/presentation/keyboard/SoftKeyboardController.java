package velrato.android.common.structure.presentation.keyboard;

import app.ui.keyboard.KeyboardHelper;

/** Shows and hides the soft keyboard; the {@link KeyboardHelper} under the name the screens use. */
public class SoftKeyboardController extends KeyboardHelper {
}

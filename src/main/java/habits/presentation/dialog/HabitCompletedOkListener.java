/*
 * Forwards an OK-button click to the dialog's listener together with its Dialog; it never
 * dismisses the dialog itself.
 */
package habits.presentation.dialog;

import android.view.View;

public final class HabitCompletedOkListener implements View.OnClickListener {
	public final HabitCompletedDialog this$0;

	public HabitCompletedOkListener(HabitCompletedDialog dialog) {
		this.this$0 = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.this$0.listener.onOk(this.this$0.getDialog());
	}
}

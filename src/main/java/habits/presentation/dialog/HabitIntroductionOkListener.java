package habits.presentation.dialog;

import android.view.View;

public final class HabitIntroductionOkListener implements View.OnClickListener {
	public final HabitIntroductionDialog this$0;

	public HabitIntroductionOkListener(HabitIntroductionDialog dialog) {
		this.this$0 = dialog;
	}

	/**
	 * Reports OK without dismissing; onDismiss reports OK again when the dialog closes. A dialog
	 * the framework re-created has no listener, so its button just closes it.
	 */
	@Override
	public final void onClick(View view) {
		if (this.this$0.listener == null) {
			this.this$0.dismiss();
			return;
		}
		this.this$0.listener.onOk(this.this$0.getDialog());
	}
}

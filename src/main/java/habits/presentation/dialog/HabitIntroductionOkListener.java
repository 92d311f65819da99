package habits.presentation.dialog;

import android.view.View;

public final class HabitIntroductionOkListener implements View.OnClickListener {
	public final HabitIntroductionDialog this$0;

	public HabitIntroductionOkListener(HabitIntroductionDialog dialog) {
		this.this$0 = dialog;
	}

	/**
	 * Reports OK without dismissing; onDismiss reports OK again when the dialog closes.
	 */
	@Override
	public final void onClick(View view) {
		this.this$0.listener.onOk(this.this$0.getDialog());
	}
}

/*
 * A no-argument function run after a delay that adds a confetti layer to a HabitCompletedDialog
 * and starts it. It creates the ConfettiView on the dialog's confettiView field, makes it as tall
 * as the habit_dialog layout and inserts it at child index 0, behind the other children. If the
 * dialog has no activity by the time this runs, it throws a NullPointerException.
 */
package habits.presentation.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.confetti.ConfettiView;
import app.colors.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfettiInitializer extends Lambda implements Function0 {

	public final HabitCompletedDialog this$0;

	public ConfettiInitializer(HabitCompletedDialog habitCompletedDialog) {
		super(0);
		this.this$0 = habitCompletedDialog;
	}

	@Override
	public final Object invoke() {
		HabitCompletedDialog dialog = this.this$0;
		Activity activity = dialog.getActivity();
		if (activity != null) {
			Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
			Context applicationContext = activity.getApplicationContext();
			Intrinsics.checkExpressionValueIsNotNull(applicationContext,"activity!!.applicationContext");
			dialog.confettiView = new ConfettiView(applicationContext, null);
			// -1 is MATCH_PARENT for both sides; the height is then overwritten with the layout's
			// current pixel height, e.g. 1200 if habit_dialog is 1200 px tall.
			ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
			ConstraintLayout constraintLayout = (ConstraintLayout) this.this$0._$_findCachedViewById(ViewIds.habit_dialog);
			Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "habit_dialog");
			layoutParams.height = constraintLayout.getHeight();

			// The field was set just above, so getConfettiView returns it rather than throwing.
			HabitCompletedDialog.getConfettiView(this.this$0).setLayoutParams(layoutParams);
			((ConstraintLayout) this.this$0._$_findCachedViewById(ViewIds.habit_dialog)).addView(HabitCompletedDialog.getConfettiView(this.this$0), 0);
			HabitCompletedDialog.getConfettiView(this.this$0).startConfetti((Long) null);
			return Unit.INSTANCE;
		}
		// Reached only when the dialog has no activity, for example after it is detached during
		// the delay.
		Intrinsics.throwNpe();
		throw null;
	}
}

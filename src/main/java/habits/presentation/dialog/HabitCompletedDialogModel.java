/*
 * Serializable page model that copies a HabitCompletedDialogState's title and description ids and
 * its habit type's icon, so a page fragment can receive them through its arguments bundle.
 * Equality and hash depend only on the state.
 */
package habits.presentation.dialog;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HabitCompletedDialogModel implements Serializable {
	public HabitCompletedDialogState dialogState;
	public int titleId;
	public int descriptionId;
	public int iconResId;

	public HabitCompletedDialogModel(HabitCompletedDialogState habitCompletedDialogState) {
		this.dialogState = habitCompletedDialogState;
		// The ids are copied once here; assigning dialogState later does not update them.
		this.titleId = this.dialogState.getTitleId();
		this.descriptionId = this.dialogState.getDescriptionId();
		this.iconResId = this.dialogState.getHabitType().getIconResId();
	}

	@Override
	public boolean equals(Object object) {
		// Same instance is equal; otherwise the other object must be a model with an equal state,
		// and the copied ids are not compared.
		if (this != object) {
			if (object instanceof HabitCompletedDialogModel)
				if (Intrinsics.areEqual(this.dialogState, ((HabitCompletedDialogModel) object).dialogState))
					return true;
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		HabitCompletedDialogState habitCompletedDialogState = this.dialogState;
		// A null state hashes to 0, which matches the null-safe comparison in equals.
		return habitCompletedDialogState != null ? habitCompletedDialogState.hashCode() : 0;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("HabitCompletedDialogModel(habitCompletedDialogState=");
		stringBuilder.append(this.dialogState);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}

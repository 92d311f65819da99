/*
 * Offers kilograms and pounds as radio options and preselects the given unit. Picking a unit
 * different from that of the stored weight converts the weight into it, saves it in the account
 * settings presenter's user details, refreshes the view, flags the change and requests a user
 * sync. The dialog registers itself as the base class's selection listener, and the unit list
 * order fixes the option positions.
 */
package app.settings.units;

import android.content.Context;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsWeightListener;

import app.dialog.base.RadioGroupDialog;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.resources.StringResources2;
import app.settings.account.AccountSettingsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeightUnitDialog extends RadioGroupDialog implements RadioGroupDialog.OnItemSelectedListener {
	public final WeightUnitListener listener;
	/**
	 * Position 0 is KG and 1 is LBS; the option names below are built in this same order.
	 */
	public final List<WeightUnit> weightUnits = Arrays.asList(
			WeightUnit.KG,
			WeightUnit.LBS
	);

	public final Context context;

	public final WeightUnit selectedUnit;

	public WeightUnitDialog(Context context, WeightUnit selectedUnit, WeightUnitListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.setTitle(StringResources2.settings_label_option_weight_unit);

		List<String> weightNames = new ArrayList<>();
		for (WeightUnit weightUnit : weightUnits) {
			weightNames.add(this.context.getString(weightUnit.getNameResId()));
		}
		options = weightNames;

		super.listener = this;

		this.selectedUnit = selectedUnit;
	}

	@Override
	public void bindViews() {
		super.bindViews();
		// A unit missing from the list gives indexOf -1, which is passed to selectOption as is.
		selectOption(weightUnits.indexOf(selectedUnit));
	}

	@Override
	public void onItemSelected(int position) {
		WeightUnit weightUnit = weightUnits.get(position);
		// the listener is the account settings screen; the unit goes straight to its presenter
		AccountSettingsPresenter presenter = ((AccountSettingsWeightListener) this.listener).this$0.getPresenter();
		WeightValue weight = presenter.userDetails.getWeight();
		// The check uses the unit of the stored weight value, not a separate setting, so picking
		// its own unit changes nothing.
		if (weightUnit != weight.getUnit()) {
			// For example a weight stored in KG with LBS picked goes through toLbs, and the
			// converted value, not just the unit, is saved.
			if (weightUnit == WeightUnit.LBS) {
				weight = presenter.weightConverter.toLbs(weight);
			} else if (weightUnit == WeightUnit.KG) {
				weight = presenter.weightConverter.toKg(weight);
			}
			presenter.userDetails.setWeight(weight);
			presenter.view.refreshUnits();
			presenter.weightUnitChanged = true;
			presenter.syncCommander.requestUserSync();
		}
	}

	public interface WeightUnitListener {
	}
}

/*
 * Offers kilometres and miles as radio options and preselects the given unit. When the user picks
 * a unit other than the stored one, the account settings presenter's user details are updated, its
 * view refreshed, the change flagged and a user sync requested. The dialog registers itself as the
 * base class's selection listener, and the unit list order fixes the option positions.
 */
package app.settings.units;

import android.content.Context;

import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsDistanceListener;

import app.dialog.base.RadioGroupDialog;
import app.fitness.units.DistanceUnit;
import app.resources.StringResources2;
import app.settings.account.AccountSettingsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DistanceUnitDialog extends RadioGroupDialog implements RadioGroupDialog.OnItemSelectedListener {
	public final DistanceUnitListener listener;
	/**
	 * Position 0 is KM and 1 is MILES; the option names below are built in this same order.
	 */
	public final List<DistanceUnit> distanceUnits = Arrays.asList(
			DistanceUnit.KM,
			DistanceUnit.MILES
	);

	public final Context context;

	public final DistanceUnit selectedUnit;

	public DistanceUnitDialog(Context context, DistanceUnit selectedUnit, DistanceUnitListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.setTitle(StringResources2.settings_label_option_distance_unit);

		List<String> distanceNames = new ArrayList<>();
		for (DistanceUnit distanceUnit : distanceUnits) {
			distanceNames.add(this.context.getString(distanceUnit.getNameResId()));
		}
		options = distanceNames;

		// Selections arrive back in this class's onItemSelected.
		super.listener = this;

		this.selectedUnit = selectedUnit;
	}

	@Override
	public void bindViews() {
		super.bindViews();
		// A unit missing from the list gives indexOf -1, which is passed to selectOption as is.
		selectOption(distanceUnits.indexOf(selectedUnit));
	}

	@Override
	public void onItemSelected(int position) {
		DistanceUnit distanceUnit = distanceUnits.get(position);
		// the listener is the account settings screen; the unit goes straight to its presenter
		AccountSettingsPresenter presenter = ((AccountSettingsDistanceListener) this.listener).this$0.getPresenter();
		// Picking the unit already stored changes nothing and requests no sync.
		if (distanceUnit != presenter.userDetails.getDistanceUnit()) {
			presenter.userDetails.setDistanceUnit(distanceUnit);
			presenter.view.refreshUnits();
			presenter.distanceUnitChanged = true;
			presenter.syncCommander.requestUserSync();
		}
	}

	public interface DistanceUnitListener {
	}
}

/*
 * Responds to a tap on the grant-access screen by reading the access switch and asking the
 * presenter's view to show the matching prompt. The presenter and switch are looked up again on
 * every click, so the prompt always reflects the switch state at the moment of the tap.
 */
package app.grantaccess.click;

import android.view.View;
import android.widget.CompoundButton;

import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;

import app.resources.R;

import velrato.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessSettingsPresenter;

public final class GrantAccessClickListener
  implements View.OnClickListener
{
  public final GrantAccessSettingsActivity activity;
  
  public GrantAccessClickListener(GrantAccessSettingsActivity paramGrantAccessSettingsActivity)
  {
    activity = paramGrantAccessSettingsActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    GrantAccessSettingsPresenter presenter = activity.getPresenter();
    GrantAccessSettingsActivity localGrantAccessSettingsActivity = activity;
    CompoundButton localBrandAwareSwitch = (BrandAwareSwitch)localGrantAccessSettingsActivity._$_findCachedViewById(R.id.grant_access_switch);
    // A checked switch means access is already granted, so the tap offers revoking it; an
    // unchecked switch offers granting it.
    if (localBrandAwareSwitch.isChecked()) {
      presenter.view.showRevokeAccessPromptDialog();
    } else {
      presenter.view.showGrantAccessPromptDialog();
    }
  }
}

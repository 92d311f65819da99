package velrato.android.common.structure.presentation.screen.grantaccess.view

import android.view.View
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch
import velrato.android.resources.R

/** A tap on the setting asks to revoke access when it is on, to grant it when it is off. */
class GrantAccessClickListener(private val activity: GrantAccessSettingsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.findViewById<BrandAwareSwitch>(R.id.grant_access_switch).isChecked) {
            activity.presenter.view.showRevokeAccessPromptDialog()
        } else {
            activity.presenter.view.showGrantAccessPromptDialog()
        }
    }
}

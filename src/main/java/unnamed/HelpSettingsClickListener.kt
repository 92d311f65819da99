package unnamed

import android.view.View
import app.core.BaseApplication
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox
import velrato.android.virtuagym.structure.presentation.screen.settings.help.view.HelpSettingsActivity

/**
 * The help settings screen's clicks: 0 is the tooltips check box (its state is saved as the
 * tooltip preference), 1 is "send feedback".
 */
class HelpSettingsClickListener(private val id: Int, private val activity: HelpSettingsActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        when (id) {
            0 -> BaseApplication.preferences.prefs.edit().putBoolean("profile.tooltip_enalbled", (view as BrandAwareCheckBox).isChecked).apply()
            1 -> activity.presenter.onSendFeedbackClicked()
        }
    }
}

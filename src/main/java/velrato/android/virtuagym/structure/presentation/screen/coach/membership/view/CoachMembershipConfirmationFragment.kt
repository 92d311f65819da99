package velrato.android.virtuagym.structure.presentation.screen.coach.membership.view

import android.os.Bundle
import android.view.View
import app.coach.membership.presenter.CoachMembershipConfirmationPresenter
import app.widget.dialog.fragmentdialog.MembershipConfirmationFragment
import velrato.android.virtuagym.pro.ryu.R

/**
 * Shown over the membership screen once an upgrade was bought: tells the coach the membership
 * was updated; the button reports to the screen's listener and closes the dialog.
 */
class CoachMembershipConfirmationFragment : MembershipConfirmationFragment() {

    lateinit var presenter: CoachMembershipConfirmationPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.current_membership)
        setPositiveButton(getString(R.string.dialog_button_ok)) { hide() }
        show()
    }

    companion object {
        fun newInstance(): CoachMembershipConfirmationFragment = CoachMembershipConfirmationFragment()
    }
}

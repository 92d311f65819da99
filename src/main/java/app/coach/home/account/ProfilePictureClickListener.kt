package app.coach.home.account

import android.view.View

/** A tap on the coach's profile picture lets the coach pick a new one. */
class ProfilePictureClickListener(private val fragment: CoachHomeAccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.presenter.onProfilePictureClicked()
    }
}

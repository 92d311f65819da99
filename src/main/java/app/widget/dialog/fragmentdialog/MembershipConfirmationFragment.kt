/*
 * Draws a dialog-like card (custom_dialog) inside a fragment's layout over a full-size outside
 * touch field. Subclasses add content with setContentView, reveal buttons with the setXButton
 * methods and call show to animate the card in. Each button click, and the end of hide, report to
 * listener. Tapping outside calls hide unless setOutsideFieldListener replaces that.
 */
package app.widget.dialog.fragmentdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.activity.rest.update.DependencyFactory
import app.di.component.ElraLorComponent
import app.presentation.lorvatra.fade
import g.a.b.f.b.p.q.lorvatra.inflate
import app.presentation.lorvatra.setGone
import app.presentation.lorvatra.setVisible
import velrato.android.virtuagym.pro.ryu.R
import kotlinx.android.synthetic.main.fragment_dialog_base.*

abstract class MembershipConfirmationFragment : Fragment() {

    // Must be assigned before any button click or finished hide; until then those callbacks throw,
    // as it is lateinit.
    lateinit var listener: MembershipConfirmationListener

    // Synthetic lookup of the card, usable only between onViewCreated and onDestroyView.
    val dialogView
        get() = custom_dialog


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_dialog_base)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inject()
        initOutsideField()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initOutsideField() {
        outside_touch_field.setOnClickListener { hide() }
    }

    private fun inject() {
        DependencyFactory
                .createFeatureComponent(activity)
    }

    // Constrains the content between the title's bottom and the neutral button's top. The cast
    // needs the added view's params to be ConstraintLayout.LayoutParams, which holds when
    // dialogView is a ConstraintLayout.
    fun setContentView(contentView: View) {
        dialogView.addView(contentView)

        val layoutParams = contentView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = title.id
        layoutParams.bottomToTop = neutral_button.id
        contentView.layoutParams = layoutParams
    }

    // Reveals the button; each click runs the listener callback first, then extraAction. Calling
    // it again replaces the earlier handler. The negative and neutral setters below work the same
    // way.
    fun setPositiveButton(buttonText: String, extraAction: () -> Unit) {
        positive_button.setVisible()
        positive_button.text = buttonText
        positive_button.setOnClickListener {
            listener.onPositiveClicked()
            extraAction()
        }
    }

    fun setNegativeButton(buttonText: String, extraAction: () -> Unit) {
        negative_button.setVisible()
        negative_button.text = buttonText
        negative_button.setOnClickListener {
            listener.onNegativeClicked()
            extraAction()
        }
    }

    fun setNeutralButton(buttonText: String, extraAction: () -> Unit) {
        neutral_button.setVisible()
        neutral_button.text = buttonText
        neutral_button.setOnClickListener {
            listener.onNeutralClicked()
            extraAction()
        }
    }

    fun setTitle(titleText: String) {
        title.text = titleText
    }

    fun setTitle(@StringRes titleRes: Int) {
        title.setText(titleRes)
    }

    fun setOutsideFieldListener(action: () -> Unit) {
        // Replaces the default hide-on-click behaviour of the outside field
        outside_touch_field.setOnClickListener {
            action()
        }
    }

    fun show() {
        outside_touch_field.fade()

        // Scales the card from 0 to full size around its centre over 400 ms. Overshoot tension 1.2
        // lets it grow slightly past full size before settling, and fillAfter keeps the end state.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = OvershootInterpolator(1.2f)
        animation.duration = SHOW_ANIMATION_DURATION_MILLIS
        animation.fillAfter = true
        dialogView.animation = animation
        animation.start()
    }

    fun hide() {
        // Cancels a still-running show so the shrink starts from full size.
        dialogView.clearAnimation()
        outside_touch_field.fade(duration = HIDE_ANIMATION_DURATION_MILLIS)
        // Shrinks the card to 75% over 150 ms while the outside field fades for the same duration.
        val animation = ScaleAnimation(1f, 0.75f, 1f, 0.75f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = HIDE_ANIMATION_DURATION_MILLIS
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // Clearing the animation drops the kept 75% scale. Hiding the outside field stops
                // it catching taps, and then the listener is told the dialog closed.
                custom_dialog.clearAnimation()
                outside_touch_field.setGone()
                listener.dialogClosed()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}
        })
        dialogView.animation = animation
        animation.start()
    }

    companion object {
        const val HIDE_ANIMATION_DURATION_MILLIS = 150L
        const val SHOW_ANIMATION_DURATION_MILLIS = 400L
    }

    interface MembershipConfirmationListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
        fun onNeutralClicked()
        fun dialogClosed()
    }
}

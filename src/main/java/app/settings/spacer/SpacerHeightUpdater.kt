/*
 * Sizes an empty Space so it fills the height the scroll view's visible content leaves above the
 * navigation bar; it reads measured heights, which are zero before measurement.
 */
package app.settings.spacer

import android.view.View
import android.widget.ScrollView
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources.ids.ViewIds

import g.a.b.f.b.p.q.lorvatra.getNavigationBarHeight

import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity

import kotlin.math.max

class SpacerHeightUpdater(val activity: SettingsActivity): Runnable {

    override fun run() {
        // Sum heights of the visible content views
        var height = 0
        for (view in activity.contentViews) {
            // Only VISIBLE views count; INVISIBLE and GONE ones add nothing.
            if (view.visibility == View.VISIBLE) {
                height += view.measuredHeight
            }
        }

        // Give remaining space to the spacer
        val scrollView = activity.findViewById<ScrollView>(ViewIds.scroll_view)
        var remainingHeight = scrollView.measuredHeight - height - getNavigationBarHeight(activity)
        val emptySpacingView = activity.findViewById<Space>(ViewIds.empty_spacing)
        val orgLayoutParams = emptySpacingView.layoutParams as ConstraintLayout.LayoutParams
        // Clamped at zero: a 1000 px scroll view, 900 px of content and a 150 px bar give -50, so
        // 0.
        orgLayoutParams.height = max(remainingHeight, 0)
        // Assigning layoutParams again makes the view request a new layout.
        activity.findViewById<Space>(ViewIds.empty_spacing).layoutParams = orgLayoutParams
    }
}

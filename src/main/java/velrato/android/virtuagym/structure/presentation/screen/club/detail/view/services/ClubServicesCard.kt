/*
 * Shows a club's services as a vertical stack of text rows, one per service name.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.clubdetail.services.ClubServiceList

/** The club detail's services card. */
class ClubServicesCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bind(item: ClubServiceList) {
        // Clearing first makes a repeat bind replace the rows instead of appending to them, and an
        // empty service list leaves the card empty.
        removeAllViews()
        item.services.forEach { service -> addView(TextView(context).apply { text = service.serviceName }) }
    }
}

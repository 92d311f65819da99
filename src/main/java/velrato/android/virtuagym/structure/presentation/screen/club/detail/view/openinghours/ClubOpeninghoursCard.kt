package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The club detail's opening hours card. */
class ClubOpeninghoursCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bind(item: ClubOpeninghoursItem) {
        removeAllViews()
        item.openingHours.forEach { line -> addView(TextView(context).apply { text = line }) }
    }
}

package velrato.android.virtuagym.structure.presentation.widget.statuslabel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A one-line status: an icon (warning, done, waiting) and a message on a background that says
 * whether the status is good, neutral or bad. Set it up with the setters, then showLabel().
 */
class StatusLabelWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class StatusIcon(val iconResId: Int) {
        WARNING(android.R.drawable.ic_dialog_alert),
        CHECK(android.R.drawable.checkbox_on_background),
        WAITING(android.R.drawable.ic_menu_recent_history)
    }

    enum class StatusColor(val color: Int) {
        POSITIVE(Color.parseColor("#43A047")),
        NEUTRAL(Color.parseColor("#757575")),
        NEGATIVE(Color.parseColor("#E53935"))
    }

    private val icon = ImageView(context)
    private val message = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(icon)
        addView(message)
    }

    fun setStatusIcon(statusIcon: StatusIcon): StatusLabelWidget {
        icon.setImageResource(statusIcon.iconResId)
        return this
    }

    fun setStatusColor(statusColor: StatusColor): StatusLabelWidget {
        setBackgroundColor(statusColor.color)
        return this
    }

    fun setStatusMessage(text: String): StatusLabelWidget {
        message.text = text
        return this
    }

    fun showLabel() {
        visibility = View.VISIBLE
    }
}

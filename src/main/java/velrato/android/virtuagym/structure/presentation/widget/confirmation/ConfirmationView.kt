package velrato.android.virtuagym.structure.presentation.widget.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A short confirmation shown over a screen until it is dismissed (or the next one replaces it). */
class ConfirmationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        visibility = View.GONE
    }

    fun setTitle(title: String) {
        text = title
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun dismiss() {
        visibility = View.GONE
    }
}

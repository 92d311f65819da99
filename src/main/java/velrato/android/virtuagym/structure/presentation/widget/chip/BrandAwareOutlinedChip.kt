package velrato.android.virtuagym.structure.presentation.widget.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/** A filter chip of the workout search: active (checked) while its filter is set, showing the filter's value. */
class BrandAwareOutlinedChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chip(context, attrs) {

    fun activate() {
        isCheckable = true
        isChecked = true
    }

    fun deactivate() {
        isChecked = false
    }

    fun isActive(): Boolean = isChecked

    fun setChipText(textResId: Int) {
        setText(textResId)
    }

    fun setChipText(text: String) {
        setText(text)
    }
}

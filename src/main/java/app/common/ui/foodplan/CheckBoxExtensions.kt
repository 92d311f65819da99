package app.common.ui.foodplan

import android.view.View
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox

/** Makes a row's checkbox ready for input: enabled, shown and clickable. */
fun BrandAwareCheckBox.prepareCheckBox() {
    isEnabled = true
    visibility = View.VISIBLE
    isClickable = true
}

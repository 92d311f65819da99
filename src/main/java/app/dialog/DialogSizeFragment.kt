/*
 * Provides dialog fragments with a helper that sizes a container view as a percentage of the
 * display and makes the dialog window's background transparent.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

open class DialogSizeFragment : DialogFragment() {
    /**
     * Changes the width/height of a certain [dialogContainer]. Width and height params are in percentage.
     */
    fun setDialogDimensions(dialogContainer: View, width: Int? = null, height: Int? = null) {
        val params = dialogContainer.layoutParams as ConstraintLayout.LayoutParams
        if (width != null) {
            // For example, width 80 on a 1080-pixel-wide display gives 0.8 × 1080 = 864 pixels; a
            // null argument leaves that dimension unchanged.
            params.width = (width / 100f * resources.displayMetrics.widthPixels).toInt()
        }
        if (height != null) {
            params.height = (height / 100f * resources.displayMetrics.heightPixels).toInt()
        }

        dialogContainer.layoutParams = params

        // The non-null assertion throws if the dialog has not been created yet.
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
}

/*
 * Shows one stored entry as a page built entirely in code: a vertical column with the entry's
 * name, a Code 39 barcode drawn from its value, and the value again as text. The factory in the
 * companion puts name and value into the fragment's arguments, and onCreateView reads them back
 * when the view is built. Because the data lives in the arguments, a fragment the system recreates
 * rebuilds the same page.
 */
package velrato.android.virtuagym.structure.presentation.screen.syrerio.show.model.item

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.keyvalue.KeyValueEntry
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** One check-in barcode page: the barcode's name, its image (CODE 39) and its value. */
class SyreRioItem : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val name = requireArguments().getString(ARG_NAME)
        // A missing value becomes an empty string, so the page then shows no barcode and an empty
        // value line.
        val value = requireArguments().getString(ARG_VALUE).orEmpty()
        val content = LinearLayout(requireContext())
        content.orientation = LinearLayout.VERTICAL
        content.addView(TextView(requireContext()).apply { text = name })
        content.addView(ImageView(requireContext()).apply { setImageBitmap(barcode(value)) })
        content.addView(TextView(requireContext()).apply { text = value })
        return content
    }

    private fun barcode(value: String): Bitmap? {
        // An empty value gets no image instead of being passed to the encoder, which rejects empty
        // contents.
        if (value.isEmpty()) return null
        val matrix = MultiFormatWriter().encode(value, BarcodeFormat.CODE_39, WIDTH, HEIGHT)
        // The bitmap takes the matrix's own size rather than WIDTH and HEIGHT.
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                // Each module is copied pixel by pixel: at 600 by 200 that is 120,000 setPixel
                // calls on the main thread.
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_VALUE = "value"
        private const val WIDTH = 600
        private const val HEIGHT = 200

        /**
         * Builds the page for one entry; a null name or value is stored as null and read back as
         * described above.
         */
        fun from(entry: KeyValueEntry): SyreRioItem {
            val item = SyreRioItem()
            item.arguments = Bundle().apply {
                putString(ARG_NAME, entry.name)
                putString(ARG_VALUE, entry.value)
            }
            return item
        }
    }
}

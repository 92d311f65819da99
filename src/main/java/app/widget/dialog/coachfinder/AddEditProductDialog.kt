/*
 * Shows an AlertDialog for entering a product's name and price, pre-filled from the product passed
 * to newInstance. onCreateDialog inflates the layout and shows the dialog right away so that its
 * views and buttons exist. It then filters and fills the fields and wires OK and Cancel to
 * ProductDialogClickListener with this fragment.
 */
package app.widget.dialog.coachfinder

import unnamed.ProductDialogClickListener
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.coach.profile.CoachProfileProduct
import app.form.filter.CharacterFilter
import app.form.filter.FilterType
import app.resources.ids.ViewIds
import com.google.android.material.textfield.TextInputLayout
import velrato.android.virtuagym.pro.ryu.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class AddEditProductDialog : DialogFragment() {

    lateinit var dialogView: AlertDialog
    @JvmField var listener: Listener? = null
    /**
     * Must be set before the dialog is created, as newInstance does, because onCreateDialog reads
     * it straight away.
     */
    lateinit var product: CoachProfileProduct


    interface Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_add_edit_product, null)
        val builder = AlertDialog.Builder(activity)
                .setView(view)
        builder.setTitle(R.string.product_and_pricing)
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setPositiveButton(android.R.string.ok, null)
        dialogView = builder.create()
        dialogView.window!!.setSoftInputMode(SOFT_INPUT_STATE_VISIBLE)
        // Shown here, before the lookups below, because an AlertDialog only creates its content
        // views and buttons on show. Until then findViewById and getButton return null and the !!
        // would throw.
        dialogView.show()

        // Blocks emoji and caps the name at 30 characters. These are set before setText so the
        // filters also apply to the pre-filled name.
        dialogView.findViewById<EditText>(ViewIds.input_product_name)!!
                .filters = arrayOf(CharacterFilter(FilterType.EMOJI), InputFilter.LengthFilter(30))

        dialogView.findViewById<EditText>(ViewIds.input_product_name)!!
                .setText(product.name)

        // The hint names the currency only when the sign is non-empty; otherwise the layout's own
        // hint stays.
        if (!product.currencySign.isNullOrEmpty()) {
            dialogView.findViewById<TextInputLayout>(ViewIds.input_product_price_layout)!!
                    .hint = resources.getString(R.string.price_with_currency, product.currencySign)
        }
        if (product.price != null) {
            val amount = product.price!!.toFloat()
            // The English locale with pattern 0.00 always gives two decimals and a dot separator,
            // whatever the device locale. So 12.5 shows as 12.50 and 3 as 3.00.
            val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
            numberFormat.applyPattern("0.00")
            val formattedNumber = numberFormat.format(product.price)
            dialogView.findViewById<EditText>(ViewIds.input_product_price)!!.setText(formattedNumber)
        }


        // Set after show so the buttons run the product dialog's click listener (save the product,
        // or cancel) rather than the builder's default handling.
        dialogView.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(ProductDialogClickListener(0, this))

        dialogView.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(ProductDialogClickListener(1, this))
        dialogView.findViewById<EditText>(ViewIds.input_product_name)!!.requestFocus()
        return dialogView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets product and listener directly on the new instance rather than through fragment
         * arguments.
         */
        fun newInstance(product: CoachProfileProduct, listener: Listener?): AddEditProductDialog {
            val addEditProductDialog = AddEditProductDialog()
            addEditProductDialog.product = product
            addEditProductDialog.listener = listener
            return addEditProductDialog
        }
    }
}

/*
 * Shows a titled text message in a dialog with only an OK button. The text comes from a literal
 * string or a resource and is bound into the same text layout as the confirmation dialog.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.base.OkButtonDialog
import app.resources.LayoutIds
import app.resources.ResourceIds
import g.a.b.f.b.p.q.lorvatra.setText

class InfoDialog : OkButtonDialog {

    /**
     * A null title is assigned as it is.
     */
    public constructor(context: Context, title: String?, text: String) : super(context) {
        this.title = title
        this.text = text
    }

    override fun getContentLayout(): Int {
        return LayoutIds.dialog_content_text
    }

    override fun bindViews() {
        val text = findViewById<View>(ResourceIds.text) as TextView
        setText(text, this.text)
    }

    constructor(context: Context, titleRes: Int, textResId: Int) : super(context) {
        title = getContext().getText(titleRes)
        text = context.getString(textResId)
    }

    @JvmField
    val text: String

}

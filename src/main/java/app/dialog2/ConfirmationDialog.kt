/*
 * Shows a text message in a dialog with OK and cancel buttons. Each constructor fills the title,
 * body text and button labels from resource ids or literal strings. The getContentLayout and
 * bindViews overrides supply the text layout and copy the stored text into its TextView.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.base.OkCancelDialog
import app.resources.LayoutIds
import app.resources.ResourceIds
import g.a.b.f.b.p.q.lorvatra.setText

open class ConfirmationDialog : OkCancelDialog {
    constructor(context: Context, title: Int?, textRes: String, okTextRes: Int, cancelTextRes: Int) : super(context) {
        // The title is set only when an id is given, so a null title leaves the base dialog's
        // title unchanged.
        title?.let { title -> setTitle(title!!) }
        this.text = textRes
        okText = context.getString(okTextRes)
        cancelText = context.getString(cancelTextRes)
    }

    /**
     * Only the OK label is set here, so cancelText keeps whatever the base class holds.
     */
    constructor(context: Context, title: Int?, textRes: String, okTextRes: Int) : super(context) {
        title?.let { title -> setTitle(title!!) }
        this.text = textRes
        okText = context.getString(okTextRes)
    }

    constructor(context: Context, title: Int, textResId: Int) : super(context) {
        // getText keeps any styling in the string resource, while the body text goes through
        // getString and is plain.
        this.title = getContext().getText(title)
        this.text = context.getString(textResId)
    }

    constructor(context: Context, title: Int, text: String) : super(context) {
        this.title = getContext().getText(title)
        this.text = text
    }

    constructor(context: Context, text: String) : super(context) {
        this.text = text
    }


    /**
     * Every constructor must assign this val.
     */
    @JvmField
    val text: String;


    override fun getContentLayout(): Int {
        return LayoutIds.dialog_content_text
    }

    override fun bindViews() {
        // The cast throws if the view with this id in the content layout is not a TextView.
        val text = findViewById<View>(ResourceIds.text) as TextView
        setText(text, this.text)
    }
}

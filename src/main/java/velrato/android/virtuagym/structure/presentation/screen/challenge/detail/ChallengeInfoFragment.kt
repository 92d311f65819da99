/*
 * Shows a challenge's summary and then its description as two stacked text views in a vertical
 * layout. The texts come from the setters, and onSaveInstanceState and onCreate carry them through
 * the bundle, so a recreated fragment still has them.
 */
package velrato.android.virtuagym.structure.presentation.screen.challenge.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The challenge's info tab: its summary and description. */
class ChallengeInfoFragment : Fragment() {

    private var description: String? = null
    private var summary: String? = null

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setSummary(summary: String?) {
        this.summary = summary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The bundle fills only a field that is still null, so a text set through a setter
            // before onCreate wins: a summary set to "A" with "B" saved stays "A".
            summary = summary ?: savedInstanceState.getString(KEY_SUMMARY)
            description = description ?: savedInstanceState.getString(KEY_DESCRIPTION)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SUMMARY, summary)
        outState.putString(KEY_DESCRIPTION, description)
    }

    private companion object {
        const val KEY_SUMMARY = "summary"
        const val KEY_DESCRIPTION = "description"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LinearLayout(requireContext())
        content.orientation = LinearLayout.VERTICAL
        // A null text still gets its TextView, which shows nothing, so the layout keeps two
        // children in summary-then-description order.
        for (text in listOf(summary, description)) {
            val textView = TextView(requireContext())
            textView.text = text
            content.addView(textView)
        }
        return content
    }
}

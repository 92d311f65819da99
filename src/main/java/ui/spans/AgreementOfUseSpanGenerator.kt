/*
 * Turns a string resource with inline "(type|text)" markers into clickable text. Each marker is
 * replaced by its visible text, and the text is remembered by its type. Afterwards, a link span
 * calling the matching callback is placed over that text.
 */
package ui.spans

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import app.resources.StringResources2
import java.util.HashMap
import java.util.regex.Pattern

class AgreementOfUseSpanGenerator {

    companion object {

        fun createAgreementText(
            context: Context,
            onPrivacyStatementClicked: () -> Unit,
            onTermsAndConditionsClicked: () -> Unit
        ): SpannableString {
            var result = context.getString(StringResources2.terms_and_conditions)
            // Matches a parenthesised group with no ')' inside, e.g. "See
            // (privacy_statement|Privacy)" gives group "privacy_statement|Privacy".
            val p = Pattern.compile("\\(([^)]+)\\)")
            val m = p.matcher(result)
            val links = HashMap<String, String>()
            // Each "(type|text)" group is replaced by its text and remembered by type.
            while (m.find()) {
                val group = m.group(1)
                // A group without '|' has no second part and throws IndexOutOfBoundsException, and
                // parts after the second are ignored.
                val (type, text) = group.split("\\|".toRegex())
                // If a type repeats, the last text wins.
                links[type] = text
                // The matcher still scans the unedited string, so this replacement does not shift
                // later matches.
                result = result.replace("($group)", text, false)
            }

            val agreementText = SpannableString(result)
            links.entries.forEach { (type, text) ->
                val startIndex = result.indexOf(text)
                val endIndex = startIndex + text.length
                // Types other than these two keep their plain text with no span.
                val actionLinkSpan = when (type) {
                    "privacy_statement" -> ActionLinkSpan(onPrivacyStatementClicked)
                    "terms_and_conditions" -> ActionLinkSpan(onTermsAndConditionsClicked)
                    else -> null
                }

                actionLinkSpan?.let {
                    agreementText.setSpan(it, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            return agreementText
        }
    }
}

/*
 * Wraps one metric definition as a list row.
 */
package velrato.android.common.structure.presentation.progress.selector.view

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition
import velrato.android.common.structure.presentation.adapter.ListItem

/** One body metric in the selector's lists. */
data class MeltaToListItem(val definition: SyveVioDefinition) : ListItem {
    /**
     * Matches the key MeltaToAdapter registers its delegate under.
     */
    override fun getViewType(): Int = MeltaToAdapter.VIEW_TYPE
}

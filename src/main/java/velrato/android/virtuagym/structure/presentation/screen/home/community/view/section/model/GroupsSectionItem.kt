package velrato.android.virtuagym.structure.presentation.screen.home.community.view.section.model

import velrato.android.common.structure.presentation.adapter.ListItem

/** The section header between the groups card and the stream. */
class GroupsSectionItem : ListItem {
    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 4
    }
}

package velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model

import velrato.android.common.structure.presentation.adapter.ListItem

/** The groups card at the top of the community tab: a card per joined group, then the "more" card. */
class CommunityGroupsItem(@JvmField var groups: List<ListItem>) : ListItem {
    override fun getViewType(): Int = VIEW_TYPE

    companion object {
        // Beside the stream's rows: the no-content text (1) and the stream filter (2).
        const val VIEW_TYPE = 3
    }
}

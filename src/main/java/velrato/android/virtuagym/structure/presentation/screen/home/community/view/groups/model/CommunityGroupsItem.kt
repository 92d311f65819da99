package velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model

import velrato.android.common.structure.presentation.adapter.ListItem

/** The groups card at the top of the community tab: a card per joined group, then the "more" card. */
class CommunityGroupsItem(@JvmField var groups: List<ListItem>) : ListItem

package velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model

import app.group.storage.Group
import velrato.android.common.structure.presentation.adapter.ListItem

/** The groups card at the top of the community tab. */
class CommunityGroupsItem(var groups: List<Group>) : ListItem

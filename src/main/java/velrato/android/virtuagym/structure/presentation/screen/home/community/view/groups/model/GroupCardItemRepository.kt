package velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model

import app.group.repository.GroupRepository
import app.home.community.groups.items.GroupCardItem
import app.home.community.groups.items.GroupCardMoreItem
import rx.Single
import velrato.android.common.structure.presentation.adapter.ListItem

/** The cards of the community tab's groups row: one per group the user joined, then the "more" card. */
class GroupCardItemRepository {
    lateinit var groupRepository: GroupRepository

    fun loadGroupItems(): Single<List<ListItem>> = groupRepository.getJoinedGroups().map { groups ->
        groups.map<_, ListItem> { GroupCardItem(it.groupId, it.avatar, it.name) } + GroupCardMoreItem()
    }
}

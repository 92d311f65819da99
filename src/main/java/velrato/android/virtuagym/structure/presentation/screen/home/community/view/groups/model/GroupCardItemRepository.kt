package velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model

import app.group.cache.item.GroupOverviewItemRepository
import app.home.community.groups.items.GroupCardItem
import app.home.community.groups.items.GroupCardMoreItem
import rx.Single
import velrato.android.common.structure.presentation.adapter.ListItem

/** The cards of the community tab's groups row: one per joined group the groups sync stored, then the "more" card. */
class GroupCardItemRepository {
    lateinit var groupOverviewItemRepository: GroupOverviewItemRepository

    fun loadGroupItems(): Single<List<ListItem>> = groupOverviewItemRepository.findJoined().toSingle().map { groups ->
        groups.map<_, ListItem> { GroupCardItem(it.groupId, it.avatarUrl, it.name) } + GroupCardMoreItem()
    }
}

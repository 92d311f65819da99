package velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model

import app.group.storage.Group
import app.group.repository.GroupRepository
import rx.Single

/** The groups shown on the community tab: those the user joined. */
class GroupCardItemRepository {

    lateinit var groupRepository: GroupRepository

    fun loadGroupItems(): Single<List<Group>> = groupRepository.getJoinedGroups()
}

package velrato.android.virtuagym.structure.presentation.screen.home.community.view

import androidx.fragment.app.Fragment
import app.home.community.presenter.HomeCommunityPresenter
import app.nav.view.tab.BottomNavItem

/** The home screen's community tab: the stream and groups, through its presenter. */
class HomeCommunityFragment : Fragment(), HomeCommunityPresenter.HomeCommunityView, BottomNavItem.BottomNavItemView {

    var presenter: HomeCommunityPresenter? = null
}

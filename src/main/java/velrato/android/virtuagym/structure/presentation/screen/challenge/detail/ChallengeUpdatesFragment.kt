/*
 * Shows a challenge's updates in a RecyclerView fed by a ListAdapter2, whose item delegates come
 * from a DelegateAdapterMap. onViewCreated wires the list, an EndlessScrollState whose page
 * requests go to the presenter, and pull-to-refresh calling presenter.reload(). It then builds the
 * repository chain, makes itself the presenter's view and starts the first load. The challenge id
 * is read from the fragment arguments, which newInstance fills.
 */
package velrato.android.virtuagym.structure.presentation.screen.challenge.detail

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.challenge.detail.ChallengeUpdatesRetrieveInteractor
import app.challenge.detail.presenter.ChallengesUpdatesPresenter
import app.common.adapter.ItemDelegate
import app.common.adapter.ListAdapter2
import app.paging.PagingLoader
import app.rentator.db.RentaTorMapper
import app.scrolling.EndlessScrollState
import app.stream.adapter.DelegateAdapterMap
import g.a.b.f.b.c.rentator.RentaTorRepository
import g.a.b.f.b.c.rentator.request.RentaTorListConfig
import velrato.android.virtuagym.pro.ryu.R

/** The updates tab of a joined challenge: its social updates as stream cards, page after page; pulled down, it loads them again. */
class ChallengeUpdatesFragment : Fragment(), ChallengesUpdatesPresenter.View2 {

    /**
     * Read from the arguments on each access; requireArguments throws when the fragment was made
     * without arguments, for instance by the plain constructor instead of newInstance.
     */
    val challengeId: Int get() = requireArguments().getInt(ARG_CHALLENGE_ID)

    @JvmField val presenter = ChallengesUpdatesPresenter()

    @JvmField val adapter: ListAdapter2 = object : ListAdapter2() {
        val delegateMap = DelegateAdapterMap()
        override fun getDelegates(): SparseArray<ItemDelegate> = delegateMap.delegates
    }

    @JvmField var paginationHandler: EndlessScrollState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_challenge_updates, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.list)
        val layoutManager = LinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        // Each page number EndlessScrollState asks for is handed unchanged to
        // presenter.loadNextPageOfStreamItems.
        paginationHandler = EndlessScrollState(list, layoutManager, 5).apply {
            loader = EndlessScrollState.PageLoader { page -> presenter.loadNextPageOfStreamItems(page) }
        }
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { presenter.reload() }

        // The repository gets its collaborators before it goes into the interactor, and the
        // presenter gets interactor and view before the first reload().
        val repository = RentaTorRepository()
        repository.source = PagingLoader()
        repository.rentaTorListConfig = RentaTorListConfig()
        repository.rentaTorStore = RentaTorMapper()
        presenter.retrieveInteractor = ChallengeUpdatesRetrieveInteractor().apply { rentaTorRequester = repository }
        presenter.view = this
        presenter.reload()
    }

    override fun onDestroyView() {
        // The presenter object lives as long as the fragment, so its subscriptions are cleared
        // with each destroyed view, and the next onViewCreated reloads.
        presenter.subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Looks the id up in the current view on each call, without caching; it returns null when
     * there is no view, before onCreateView or after onDestroyView.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    companion object {
        private const val ARG_CHALLENGE_ID = "extra_challenge_id"

        // The id goes into the arguments bundle, which the fragment manager restores on
        // recreation, so challengeId stays readable after the fragment is rebuilt.
        fun newInstance(challengeId: Int): ChallengeUpdatesFragment {
            val fragment = ChallengeUpdatesFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_CHALLENGE_ID, challengeId) }
            return fragment
        }
    }
}

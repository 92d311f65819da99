/*
 * Wires the coach client list's presenter and its upgrade dialog by hand from an ElraLorComponent.
 * Each call builds a fresh object graph with new interactors, a new sync bus and a new navigator.
 * The user details, analytics tracker, permission requester and dialog factory are the component's
 * own instances, shared by everything built here.
 */
package app.clients.coachlist

import app.club.ClubFeatureFlags
import app.coach.clients.model.ElriTecListModel
import app.coach.clients.presenter.ElriTecListPresenter
import app.contact.ContactRetriever
import app.deeplink.ActivityNavigator
import app.di.component.ElraLorComponent
import app.dialog2.DialogFactory
import app.elritec.ElriTecMapper
import app.elritec.account.ElriTecUnsubscribeInteractor
import app.elritec.db.ElriTecDao
import app.elritec.db.SelectedElriTecStore
import app.helpers.MemberPermissionsRepository
import app.intercom.identity.IntercomIdentity
import app.membership.CoachMembershipInteractor
import app.sync.SyncEventBus
import app.theme.color.Colored
import app.ui.dialog.upgrade.UpgradeMembershipDialog

/*
 * The coach client list's dependencies, under the names the list asks its fragment component for:
 * each is built from the component's own getters and the app component.
 */

private fun ElraLorComponent.navigator(): ActivityNavigator = ActivityNavigator().also {
    // Each call makes a new navigator holding the module's activity and the user details, so the
    // presenter and the upgrade dialog get separate ones.
    it.activity = module.activity
    it.userDetails = userDetails
}

fun ElraLorComponent.createElriTecListPresenter(): ElriTecListPresenter = ElriTecListPresenter().also {
    it.clubFeatures = ClubFeatureFlags().also { flags ->
        flags.context = appComponent.context()
        flags.userProfile = userDetails
    }
    // The DAO and the selected-client store each get their own ElriTecMapper.
    it.model = ElriTecListModel().also { model ->
        model.elriTecDao = ElriTecDao().also { dao -> dao.elriTecMapper = ElriTecMapper() }
        model.dataMapper = SelectedElriTecStore().also { store -> store.elriTecMapper = ElriTecMapper() }
    }
    it.memberPermissionsRepository = MemberPermissionsRepository()
    it.permissionRequester = permissionRequester
    // The retriever reads contacts through the application context's content resolver.
    it.contactRetriever = ContactRetriever().also { retriever ->
        retriever.context = appComponent.context()
        retriever.contentResolver = appComponent.context().contentResolver
    }
    it.coachMembershipInteractor = CoachMembershipInteractor()
    it.elriTecUnsubscribeInteractor = ElriTecUnsubscribeInteractor()
    it.navigator = navigator()
    it.syncBus = SyncEventBus()
    it.intercomInteractor = IntercomIdentity()
    it.userDetails = userDetails
    it.firebaseAnalytics = analyticsTracker
}

/**
 * Unlike the other factories, this hands out the component's existing instance instead of building
 * one.
 */
fun ElraLorComponent.createDialogFactory(): DialogFactory = dialogFactory

fun ElraLorComponent.createUpgradeMembershipDialog(): UpgradeMembershipDialog = UpgradeMembershipDialog().also {
    it.navigator = navigator()
    it.firebaseAnalytics = analyticsTracker
    // The accent colour comes from the same app component call that createColored delegates to.
    it.accentColor = appComponent.createColored()
    it.coachMembershipInteractor = CoachMembershipInteractor()
}

fun ElraLorComponent.createColored(): Colored = appComponent.createColored()

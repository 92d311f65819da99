/*
 * Wires two presenters by hand in onCreate. ElriTecDetailPresenter drives the header, menu and
 * messaging, and ActivateElriTecPresenter drives account activation. They share one client DAO,
 * navigator, sync commander and sync bus, and both call back through their View interfaces. The
 * implementations at the end mostly show or hide views by id. onResume starts subscriptions and
 * refreshes the cards, and onPause clears every subscription set again, so the two must stay
 * paired.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.common.base.BaseActivity;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.elritec.db.SelectedElriTecStore;
import app.elritec.detail.model.MessageOption;
import app.elritec.detail.presenter.ActivateElriTecPresenter;
import app.elritec.detail.presenter.ElriTecDetailPresenter;
import app.android.gym.structure.presentation.screen.coach.client.detail.view.PresenterHolder;
import app.helpers.MemberPermissionsRepository;
import unnamed.PresenterActionClickListener;
import app.elritec.detail.presenter.LoadClientAction;
import app.elritec.detail.presenter.SelectedClientAssigner;
import app.activity.rest.update.DependencyFactory;
import app.coach.clientinfo.ClientInfoFragment;
import app.profile.store.UserDetails;
import app.resources.ResourceRetrieverImpl;
import app.sync.SyncEventBus;
import app.widget.coach.activate.ActivateClientBus;
import app.widget.coach.activate.ElriTecActivator;
import app.workout.model.Gender;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.account.view.ClientInfoCard;

import java.util.List;

/**
 * The coach's screen of the selected client (opened from the client list): the client's header
 * (picture, name, age, main goal, contact button), the activation card while the client has not
 * activated the account, the activity calendar, the account card and the coaching info tab.
 */
public class ElriTecDetailActivity extends BaseActivity implements ElriTecDetailPresenter.View, ActivateElriTecPresenter.View, PresenterHolder {
    public ElriTecDetailPresenter presenter;
    public ActivateElriTecPresenter activatePresenter;
    public app.image.loader.ImageLoader imageLoader;
    /**
     * The last profile picture URL. It is kept so that a later placeholder call reloads the
     * picture instead of replacing it.
     */
    private String pictureUrl;

    /**
     * The intent carries no extras; the activation flow reads the selected client from the
     * repository instead.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ElriTecDetailActivity.class);
    }

    /**
     * Exposes the detail presenter through PresenterHolder.
     */
    @Override
    public ElriTecDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coach_client_detail);
        // One activity component supplies the injected parts, and everything else is created here.
        // A new dependency of either presenter must be set in this method before onResume starts
        // using the presenters.
        ActivityComponent component = DependencyFactory.createActivityComponent(this);
        imageLoader = component.provideImageLoader();
        ElriTecDao clients = new ElriTecDao();
        clients.elriTecMapper = new ElriTecMapper();
        presenter = new ElriTecDetailPresenter();
        presenter.syncCommander = component.syncCommander();
        presenter.syncBus = new SyncEventBus();
        presenter.userDetails = component.provideUserDetails();
        presenter.navigator = component.provideNavigator();
        presenter.externalActionHandler = component.feature.getIntentLauncher();
        presenter.elriTecRepository = clients;
        presenter.resourceRetriever = new ResourceRetrieverImpl(this);
        presenter.clubFeatures = component.clubFeatures();
        presenter.elriTecGoalInteractor = component.provideNotificationChannel();
        presenter.memberPermissionsRepository = new MemberPermissionsRepository();
        presenter.networkDetector = new app.network.NetworkDetector(this);
        presenter.view = this;

        // This UserDetails, built on the application context, serves both the activator and the
        // activate presenter. The detail presenter uses the component's own UserDetails instead.
        UserDetails userDetails = new UserDetails();
        userDetails.context = getApplicationContext();
        userDetails.resourceRetriever = component.applicationComponent.resourceRetriever();
        ElriTecActivator activator = new ElriTecActivator();
        activator.clubMemberRequester = new ClubMemberRequester();
        activator.clubMemberRequester.source = component.providePagingLoader();
        activator.elriTecDataMapper = new SelectedElriTecStore();
        activator.elriTecDataMapper.elriTecMapper = new ElriTecMapper();
        activator.userDetails = userDetails;
        activatePresenter = new ActivateElriTecPresenter();
        activatePresenter.userDetails = userDetails;
        activatePresenter.activateClientBus = new ActivateClientBus();
        activatePresenter.elriTecActivationInteractor = activator;
        activatePresenter.elriTecRepository = clients;
        activatePresenter.firebaseAnalyticsInteractor = component.firebaseAnalytics();
        activatePresenter.navigator = presenter.navigator;
        activatePresenter.networkDetector = new app.data.network.NetworkDetector();
        activatePresenter.networkDetector.context = this;
        activatePresenter.syncCommander = presenter.syncCommander;
        activatePresenter.syncBus = presenter.syncBus;
        activatePresenter.view = this;

        // The contact button opens a chooser listing the presenter's enabled message options.
        findViewById(R.id.client_communication_button).setOnClickListener(v -> showMessageOptions());
        // The menu: edit the member, the client's own profile (header), and the client's workouts,
        // planner, diary and activity browser.
        int[] menuIds = {R.id.menu_edit, R.id.header, R.id.workout_button, R.id.menu_client_planner, R.id.menu_client_diary, R.id.add_activity_button};
        // The loop index is the action number passed to each listener, so an id's place in menuIds
        // decides what it does. Inserting an id shifts the actions of every id after it.
        for (int i = 0; i < menuIds.length; i++) {
            findViewById(menuIds[i]).setOnClickListener(new PresenterActionClickListener(i, this));
        }
        // Toggles the fab menu: it is shown when it is not currently visible, and hidden
        // otherwise.
        findViewById(R.id.fab).setOnClickListener(v -> show(R.id.fab_menu, findViewById(R.id.fab_menu).getVisibility() != View.VISIBLE));
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.client_info, new ClientInfoFragment()).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sync events are subscribed again on every resume because onPause clears the presenter's
        // subscriptions.
        presenter.subscribeToSyncEvents();
        // The presenter only hides the message button (for a client with nothing to message): each load starts with it shown.
        showMessageMenuItem();
        presenter.loadMainGoal();
        // The repository's selected client is subscribed to a SelectedClientAssigner built on the
        // activate presenter. The subscription is kept in that presenter's set, so onPause ends
        // it.
        activatePresenter.subscriptions.add(ViewUtils.subscribe(activatePresenter.elriTecRepository.findSelected(), new SelectedClientAssigner(activatePresenter)));
        // The activation card is shown while the client has not activated the account.
        activatePresenter.subscriptions.add(ViewUtils.observeOnMainThread(activatePresenter.elriTecRepository.findSelected())
                .subscribe(client -> show(R.id.activate_coach_client_card, client != null && client.userActivationPending)));
        // The activation card's actions arrive over static ActivateClientBus relays. Send invite
        // opens the confirmation dialog, and manual activation runs a LoadClientAction.
        activatePresenter.subscriptions.add(ActivateClientBus.sendInviteRelay.subscribe(ignored -> showSendInviteDialog()));
        activatePresenter.subscriptions.add(ActivateClientBus.activateManuallyRelay.subscribe(new LoadClientAction(activatePresenter)));
        ((TitledCard) findViewById(R.id.activate_coach_client_card)).onViewResumed();
        ((TitledCard) findViewById(R.id.history_card)).onViewResumed();
        ((ClientInfoCard) findViewById(R.id.client_info_card)).reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing all three sets ends the subscriptions held there. A paused screen then gets no
        // callbacks, and the next onResume does not stack a second copy of each.
        presenter.subscriptions.clear();
        activatePresenter.subscriptions.clear();
        activatePresenter.emailInviteSubscriptions.clear();
    }

    private void showMessageOptions() {
        // The options come from setMessageOptions. They are copied to an array so that a dialog
        // row index maps back to its option.
        final MessageOption[] options = presenter.enabledMessageOptions.toArray(new MessageOption[0]);
        String[] names = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            // Names are looked up by enum ordinal, so the string array must hold one entry per
            // MessageOption, in declaration order. An option with ordinal 2 shows the array's
            // third string.
            names[i] = getResources().getStringArray(R.array.coach_client_message_options)[options[i].ordinal()];
        }
        // which is the tapped row, and names[i] was built from options[i], so a tap selects the
        // matching option.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> presenter.onMessageOptionSelected(options[which])).show();
    }

    private void show(int id, boolean shown) {
        // GONE also frees the view's space in the layout, which INVISIBLE would keep.
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    // The gender placeholder shows while the client's picture loads (it is set after the picture's URL).
    @Override public void setPlaceholderImage(int drawableResId) {
        // Without a URL the placeholder is simply set. With one, the picture load restarts with
        // the placeholder shown until it finishes.
        if (pictureUrl == null) ((ImageView) findViewById(R.id.client_picture)).setImageResource(drawableResId);
        else imageLoader.load(pictureUrl).placeholder(drawableResId).into((ImageView) findViewById(R.id.client_picture));
    }
    /**
     * With no gender to go by, the male drawable serves as the default placeholder.
     */
    @Override public void showDefaultImage() { setPlaceholderImage(Gender.MALE.getDrawableResId()); }
    @Override public void setProfileImage(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        imageLoader.load(pictureUrl).into((ImageView) findViewById(R.id.client_picture));
    }
    @Override public void setMemberPicture(Gender gender, String firstname, String email) { }
    /**
     * The name also becomes the activity title.
     */
    @Override public void setName(String name) { ((TextView) findViewById(R.id.client_name)).setText(name); setTitle(name); }
    @Override public void setAge(String age) { ((TextView) findViewById(R.id.coach_client_age)).setText(age); }
    @Override public void showClientGoal(String goalName) { ((TextView) findViewById(R.id.coach_client_goal)).setText(goalName); }
    @Override public void showNoClientGoal() { ((TextView) findViewById(R.id.coach_client_goal)).setText(R.string.coach_client_no_goal); }
    @Override public void showGoalViews() { show(R.id.coach_client_goal, true); }
    @Override public void hideGoalViews() { show(R.id.coach_client_goal, false); }
    @Override public void showProfileHeader() { show(R.id.header, true); }
    @Override public void hideProfileHeader() { show(R.id.header, false); }
    @Override public void showClientInfo() { show(R.id.client_info, true); }
    @Override public void hideClientInfo() { show(R.id.client_info, false); }
    @Override public void showGenderText() { }
    @Override public void hideActivityCalendar() { show(R.id.history_card, false); }
    /**
     * These callbacks have no matching view on this screen and do nothing.
     */
    @Override public void hideProgressTrackerViews() { }
    @Override public void hideChallenge() { }
    @Override public void hideWorkout() { }
    @Override public void hideFab() { }
    @Override public void showMessageMenuItem() { show(R.id.client_communication_button, true); }
    @Override public void hideMessageMenuItem() { show(R.id.client_communication_button, false); }
    /** A pro client can be called straight from the header. */
    @Override public void showCallOption() {
        // The listener is set each time the option is shown. A tap goes through the same presenter
        // call as choosing CALL in the message dialog.
        findViewById(R.id.client_call_button).setOnClickListener(v -> presenter.onMessageOptionSelected(MessageOption.CALL));
        show(R.id.client_call_button, true);
    }
    @Override public void hideCallOption() { show(R.id.client_call_button, false); }
    /**
     * Stored on the presenter and read by showMessageOptions; an empty list gives a dialog with no
     * rows.
     */
    @Override public void setMessageOptions(List<MessageOption> messageOptions) { presenter.enabledMessageOptions = messageOptions; }
    /**
     * Pro features follow the premium state of the detail presenter's UserDetails, not the
     * activation flow's.
     */
    @Override public boolean hasProFeatures() { return presenter.userDetails.isPremium(); }
    @Override public void showLoader() { show(R.id.loader, true); }
    @Override public void hideLoader() { show(R.id.loader, false); }
    @Override public void openEditMember() { presenter.navigator.openDeviceSelectionThree(); }
    @Override public void showNoNetworkMessage() { showNoNetworkError(); }
    @Override public void closeMenu() { show(R.id.fab_menu, false); }
    @Override public void showErrorMessage(String message) { Toast.makeText(this, message, Toast.LENGTH_LONG).show(); }

    /**
     * The activation flow's progress callbacks reuse the loader view that the detail presenter
     * shows and hides.
     */
    @Override public void showProgress() { showLoader(); }
    @Override public void hideProgress() { hideLoader(); }
    @Override public void showNoNetworkError() { Toast.makeText(this, R.string.signuplogin_error_network, Toast.LENGTH_LONG).show(); }
    @Override public void showActivationLinkError() { Toast.makeText(this, R.string.coach_client_activation_link_error, Toast.LENGTH_LONG).show(); }
    /**
     * A throwable with no message shows the text null, since String.valueOf turns a null reference
     * into that word.
     */
    @Override public void showError(Throwable error) { showErrorMessage(String.valueOf(error.getMessage())); }
    /** The coach is asked first; the invite is sent on OK. */
    @Override public void showSendInviteDialog() {
        app.dialog2.ConfirmationDialog dialog = DependencyFactory.createActivityComponent(this).provideDialogFactory()
                .createOkCancelDialog(R.string.activate_client_send_invite, R.string.coach_client_send_invite_question);
        // The invite email is sent only after OK, and both buttons dismiss the dialog first.
        dialog.listener = new velrato.android.common.ui.dialog.base.listener.DialogButtonsListener() {
            @Override public void onPositiveButtonClicked(android.app.Dialog shown) {
                shown.dismiss();
                activatePresenter.sendInviteEmail();
            }

            @Override public void onNegativeButtonClicked(android.app.Dialog shown) {
                shown.dismiss();
            }
        };
        dialog.show();
    }
    /**
     * The client's email is filled into the coach_client_invite_sent format string.
     */
    @Override public void showInviteEmailSent(String email) { Toast.makeText(this, getString(R.string.coach_client_invite_sent, email), Toast.LENGTH_LONG).show(); }
}

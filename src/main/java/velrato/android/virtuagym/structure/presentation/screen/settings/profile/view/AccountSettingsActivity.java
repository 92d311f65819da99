/*
 * Shows and edits the user's account settings. onCreate builds the activity component and gives a
 * presenter the shared UserDetails, a weight converter and the sync commander. It then attaches a
 * click listener to each row and fills the rows from UserDetails. The name, username and e-mail
 * rows open dialog fragments through the static onXClicked methods, and each dialog gets a new
 * requester from userRequester(). The name and username dialogs get reloadUserData as their
 * callback. The unit rows open unit dialogs seeded with the stored unit, and the presenter calls
 * back through the update methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import app.activity.rest.update.DependencyFactory;
import app.settings.profile.click.ConfirmDialogClickListener;
import app.settings.profile.click.GenderClickListener;
import app.settings.profile.click.AccountFieldClickListener;
import app.settings.profile.click.ProfileFieldClickListener;
import app.settings.profile.click.UsernameClickListener;
import app.club.login.FitnessUserRequester;
import app.model.user.UserProfileMapper;
import app.paging.PagingLoader;
import app.profile.overview.ProfileListener;
import app.profile.username.EditNameDialog;
import app.profile.username.EditUserEmailDialog;
import app.profile.username.EditUsernameDialog;
import app.settings.units.DistanceUnitDialog;
import app.settings.units.WeightUnitDialog;
import app.units.WeightConverter;
import app.core.BaseApplication;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.account.presenter.EmailSettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.settings.account.presenter.UsernameSettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.presenter.AccountSettingsPresenter;

/**
 * The user's account settings: name, username and e-mail (each edited in its dialog), gender, height and the weight and distance units, each changed in
 * its dialog through the presenter.
 */
public class AccountSettingsActivity extends BaseActivity implements AccountSettingsPresenter.View, EmailSettingPresenter.View {

    public static final Companion companion = new Companion();

    public AccountSettingsPresenter presenter;
    public UserDetails userDetails;
    public ActivityComponent component;
    /**
     * This presenter is created with the activity, so the e-mail dialog and the view link share
     * one instance for the activity's life.
     */
    public final EmailSettingPresenter emailSettingPresenter = new EmailSettingPresenter();
    public final GoogleSmartLockPresenter smartLockPresenter = new GoogleSmartLockPresenter();

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, AccountSettingsActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_account_settings);
        // The component has to exist first, because userDetails and the sync commander are read
        // from it and the click handlers below take dialog factories from it.
        component = DependencyFactory.createActivityComponent(this);
        userDetails = component.getUserDetails();
        presenter = new AccountSettingsPresenter();
        presenter.userDetails = userDetails;
        presenter.weightConverter = new WeightConverter();
        presenter.syncCommander = component.syncCommander();
        // Both presenters get this activity as their view before any row can be clicked.
        presenter.view = this;
        emailSettingPresenter.view = this;
        findViewById(R.id.name_view).setOnClickListener(new ProfileFieldClickListener(this));
        findViewById(R.id.username_view).setOnClickListener(new UsernameClickListener(this));
        findViewById(R.id.email_view).setOnClickListener(new AccountFieldClickListener(this));
        findViewById(R.id.gender_view).setOnClickListener(new GenderClickListener(this));
        findViewById(R.id.height_view).setOnClickListener(new ConfirmDialogClickListener(this));
        findViewById(R.id.weight).setOnClickListener(new app.settings.profile.click.WeightClickListener(this));
        // The dialog is seeded with the unit stored now, and its listener holds this activity.
        findViewById(R.id.weight_unit_view).setOnClickListener(v ->
                new WeightUnitDialog(this, userDetails.getWeightUnit(), new AccountSettingsWeightListener(this)).show());
        findViewById(R.id.distance_unit_view).setOnClickListener(v ->
                new DistanceUnitDialog(this, userDetails.getDistanceUnit(), new AccountSettingsDistanceListener(this)).show());
        // These four calls fill the rows from the stored values once, before the user can change
        // anything.
        reloadUserData();
        updateGender();
        updateHeight();
        refreshUnits();
    }

    /** The name row: opens the name dialog. */
    public static void onProfileFieldClicked(AccountSettingsActivity activity) {
        EditNameDialog dialog = new EditNameDialog();
        dialog.userRequester = activity.userRequester();
        // The dialog's mapper is the same UserProfileMapper the requester built, so both work on
        // this screen's UserDetails.
        dialog.userMapper = dialog.userRequester.mUserMapper;
        dialog.dialogFactory = activity.component.dialogFactory();
        dialog.userDetails = activity.userDetails;
        ProfileListener.Screen screen = new ProfileListener.Screen();
        // The screen's presenter slot is a method reference, so whatever ProfileListener triggers
        // on it reruns reloadUserData on this activity.
        screen.presenter = activity::reloadUserData;
        dialog.listener = new ProfileListener(screen);
        dialog.show(activity.getSupportFragmentManager(), "edit_name");
    }

    /** The username row: opens the username dialog. */
    public static void onUsernameClicked(AccountSettingsActivity activity) {
        EditUsernameDialog dialog = new EditUsernameDialog();
        dialog.userRequester = activity.userRequester();
        dialog.userMapper = dialog.userRequester.mUserMapper;
        dialog.dialogFactory = activity.component.dialogFactory();
        dialog.networkDetector = activity.component.provideSecureStorage();
        UsernameSettingPresenter usernameSettingPresenter = new UsernameSettingPresenter();
        // The username presenter's view is reloadUserData, so its dialog listener redraws the rows
        // from the stored values.
        usernameSettingPresenter.view = activity::reloadUserData;
        dialog.listener = usernameSettingPresenter.new DialogListener();
        dialog.show(activity.getSupportFragmentManager(), "edit_username");
    }

    /** The e-mail row: opens the e-mail dialog. */
    public static void onAccountFieldClicked(AccountSettingsActivity activity) {
        EditUserEmailDialog dialog = new EditUserEmailDialog();
        dialog.userRequester = activity.userRequester();
        dialog.userMapper = dialog.userRequester.mUserMapper;
        dialog.dialogFactory = activity.component.dialogFactory();
        dialog.networkDetector = new app.network.NetworkDetector(activity);
        // Unlike the other two rows, the e-mail result goes to the activity's long-lived
        // emailSettingPresenter, whose view was set to this activity in onCreate.
        dialog.listener = new EmailSettingPresenter.DialogListener(activity.emailSettingPresenter);
        dialog.show(activity.getSupportFragmentManager(), "edit_email");
    }

    /** The current user's requester the edit dialogs save with, its mapper reading this screen's user. */
    private FitnessUserRequester userRequester() {
        FitnessUserRequester requester = new FitnessUserRequester();
        // One PagingLoader serves as both source and API client, and one mapper as both user and
        // body mapper, so each dialog gets one fresh instance of each.
        requester.source = requester.apiClient = new PagingLoader();
        requester.mUserMapper = requester.bodyMapper = new UserProfileMapper();
        // The mapper gets this screen's UserDetails as its preferences, so it works on the same
        // user that the rows show.
        requester.mUserMapper.preferences = userDetails;
        // A height picked here and not sent yet goes with the profile as a body value (the first commit's HeightPushAction), as the user sync's repository has it.
        requester.mSyveVioMapper = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createApiClient();
        requester.mSyveVioRepository = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createLocationBindings();
        return requester;
    }

    /** The weight row: nothing to set here; the click goes on to the weight progress screen. */
    public static void onWeightClicked(AccountSettingsActivity activity) {
    }

    public final app.deeplink.ActivityNavigator getNavigator() {
        // The navigator is read from the component, so this only works after onCreate has set
        // component.
        return component.getNavigator();
    }

    public final AccountSettingsPresenter getPresenter() {
        return presenter;
    }

    public final UserDetails getUserDetails() {
        return userDetails;
    }

    @Override
    public GoogleSmartLockPresenter getSmartLockPresenter() {
        return smartLockPresenter;
    }

    /** The name, username and e-mail rows show the stored user. */
    @Override
    public void reloadUserData() {
        ((TextView) findViewById(R.id.name_view)).setText(userDetails.getFullName());
        ((TextView) findViewById(R.id.username_view)).setText(BaseApplication.preferences.prefs.getString("profile.username", null));
        // The profile's login name is its e-mail address.
        ((TextView) findViewById(R.id.email_view)).setText(userDetails.getUsername());
    }

    /**
     * The text comes from a string resource id, so it follows the device language.
     */
    @Override
    public void updateGender() {
        ((TextView) findViewById(R.id.gender_view)).setText(userDetails.getGender().getNameResId());
    }

    /**
     * Shows the height text that UserDetails already formats, so any unit formatting happens
     * there.
     */
    @Override
    public void updateHeight() {
        ((TextView) findViewById(R.id.height_view)).setText(userDetails.getHeightText());
    }

    /**
     * Both unit rows are redrawn in one call from the name resources of the stored units.
     */
    @Override
    public void refreshUnits() {
        ((TextView) findViewById(R.id.weight_unit_view)).setText(userDetails.getWeightUnit().getNameResId());
        ((TextView) findViewById(R.id.distance_unit_view)).setText(userDetails.getDistanceUnit().getNameResId());
    }
}

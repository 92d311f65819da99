/*
 * Runs the email and password access screen: onCreate builds a CmaAccessPresenter by hand from the
 * activity component, then runs the presenter's start steps with this activity as its view. The
 * presenter calls back through the AccessView methods to read the form, show or hide buttons and
 * open loading, message and device dialogs. Dialog listeners reach the presenter again through
 * getPresenter. The presenter's sync-bus subscriptions are added in onResume and cleared in
 * onPause. The limited-device flow runs from showLimitedDevicesDialog to onItemClicked to a
 * confirmation dialog, and a retried login carries the chosen install id.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.cma.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import velrato.android.common.structure.data.Bus;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.analytics.event.ScreenViewEvent;
import app.tracking.events.ScreenEvent;
import app.http.ApiClient;
import velrato.android.common.structure.data.install.InstallRepository;
import velrato.android.common.structure.domain.api.access.limiteddevice.InstallAvailableForSwapJsonModel;
import velrato.android.common.structure.domain.api.access.limiteddevice.LimitedDeviceListJsonModel;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.data.intercom.IntercomInteractor;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration.DeviceRegistrationDataMapper;
import velrato.android.virtuagym.structure.domain.session.FitnessSessionHandler;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.SoftKeyboardController;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import ui.spans.AgreementOfUseSpanGenerator;
import velrato.android.common.structure.presentation.widget.password.PasswordView;
import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;
import app.dialog2.LoadingDialog;
import app.dialog.base.OkCancelDialog;
import velrato.android.features.structure.presentation.screen.base.injection.activity.component.ComponentProvider;
import strength.editor.listeners.ContentResizer;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.feature.reminders.scheduling.ReminderScheduler;
import app.access.cma.callbacks.CmaAccessGrantedAction;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter.CmaAccessPresenter;
import app.access.cma.callbacks.CmaHttpErrorHandler;
import app.access.model.AccessModel;
import app.ui.dialog.itempicker.LimitedDeviceItemPickerDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.CmaAccessClickListener;
import unnamed.CmaAccessPrivacyFunction;

import dagger.internal.Preconditions;

import java.util.HashMap;

import rx.subscriptions.CompositeSubscription;

public final class CmaAccessActivity extends BaseActivity implements CmaAccessPresenter.AccessView, LimitedDeviceItemPickerDialog.OnListItemClickedListener {
    /**
     * Static holder for createIntent, so callers can build the launch intent without an instance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Set once in onCreate before any listener is wired; the dialog listeners read it through
     * getPresenter.
     */
    public CmaAccessPresenter presenter;
    public SoftKeyboardController softKeyboardController;
    public DialogFactory dialogFactory;
    /**
     * Replaced on every showLoadingDialog call, so hideLoadingDialog can only dismiss the most
     * recent loading dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds the open device picker; it is null before the first picker and again after
     * dismissLimitedDeviceItemPickerDialog closes one.
     */
    public LimitedDeviceItemPickerDialog devicePickerDialog;
    /**
     * Maps a view id to the View found for it; created lazily by _$_findCachedViewById.
     */
    public HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The message goes under "extra_logged_message", which getMessage reads back; when it is
         * non-empty, onCreate shows it in a dialog titled with the logged-out string.
         */
        public final Intent createIntent(Context context, String message) {
            Intent intent = new Intent(context, CmaAccessActivity.class);
            intent.putExtra("extra_logged_message", message);
            return intent;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // After clearing, the next lookup of any id calls findViewById again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public String getEmailText() {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        AppCompatEditText appCompatEditText = (TextInputEditText) _$_findCachedViewById(R.id.email);
        return String.valueOf(appCompatEditText.getText());
    }

    @Override
    public void hideKeyboard() {
        SoftKeyboardController keyboardController = this.softKeyboardController;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.email_access_form);
        // The form's window token tells the keyboard controller which window should drop the soft
        // keyboard.
        keyboardController.hideKeyboard(linearLayout.getWindowToken());
    }

    @Override
    public String getMessage() {
        return getIntent().getStringExtra("extra_logged_message");
    }

    @Override
    public boolean isEmailRegisterEnabled() {
        // Read from a boolean resource; onCreate hides the register button only when both this
        // flag and isWebPageRegisterEnabled are false.
        return getResources().getBoolean(R.bool.email_register_enabled);
    }

    @Override
    public void hideRegisterButton() {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.register_button);
        ViewUtils.hide(materialButton);
    }

    @Override
    public boolean isWebPageRegisterEnabled() {
        return getResources().getBoolean(R.bool.web_page_register_enabled);
    }

    @Override
    public void hideDevSettings() {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.dev_settings_button);
        ViewUtils.hide(materialButton);
    }

    @Override
    public void goToRegisterWebPage() {
        // The default domain is formatted into the register URL string. Request code 23 lets
        // onActivityResult recognise the return from this page.
        String string = getString(R.string.web_page_register_url, getString(R.string.default_domain));
        String string2 = getString(R.string.register_title);
        startActivityForResult(WebPageActivity.Companion.createIntent$default(WebPageActivity.companion, this, string, string2, false, false, 24), 23);
    }

    @Override
    public void showRegisterButton() {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.register_button);
        ViewUtils.show(materialButton);
    }

    @Override
    public void showLimitedDevicesDialog(String message, LimitedDeviceListJsonModel limitedDeviceSwapJsonModel) {
        // A new picker replaces any earlier reference, and this activity is passed as the click
        // listener, so a picked device comes back to onItemClicked.
        this.devicePickerDialog = new LimitedDeviceItemPickerDialog(this, message, limitedDeviceSwapJsonModel, this);
        LimitedDeviceItemPickerDialog limitedDeviceItemPickerDialog = this.devicePickerDialog;
        if (limitedDeviceItemPickerDialog != null) {
            limitedDeviceItemPickerDialog.show();
        }
    }

    @Override
    public void onItemClicked(InstallAvailableForSwapJsonModel item) {
        CmaAccessPresenter cmaAccessPresenter = this.presenter;
        // After onCreate the presenter's view is this activity, so the call lands in
        // showDeactivateDeviceConfirmationDialog.
        CmaAccessPresenter.AccessView view = cmaAccessPresenter.view;
        view.showDeactivateDeviceConfirmationDialog(item);
    }

    @Override
    public void showTooManyLoginAttemptsDialog() {
        // Each button gets a DialogClickListener with action 0 or 1; that class decides which
        // navigator screen each action opens.
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.signuplogin_login_error))
                .setMessage(getString(R.string.too_many_login_attempts))
                .setPositiveButton(getString(R.string.unlock_account), new DialogClickListener(0, this))
                .setNegativeButton(getString(R.string.forgot_password_confirm), new DialogClickListener(1, this))
                .show();
    }

    public final CmaAccessPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void hideLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        // The field is null until a loading dialog has been shown, and dismiss is called only
        // while the dialog is on screen.
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.loadingDialog;
                dialog2.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 22 with RESULT_OK (-1) shows the account-unlocked dialog, and request 23 with
        // RESULT_OK shows the signup-success dialog. For example, a return from the register page
        // with code 23 and result -1 shows signup success. Any other code or result shows nothing,
        // and super is called in every case.
        if (requestCode != 22) {
            if (requestCode == 23 && resultCode == -1) {
                DialogFactory factory = this.dialogFactory;
                factory.getTitledMessageDialog(R.string.signuplogin_success, R.string.alternative_signup_success_message).show();
            }
        } else if (resultCode == -1) {
            DialogFactory factory = this.dialogFactory;
            factory.getTitledMessageDialog(R.string.account_unlocked_title, R.string.account_unlocked_message).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_access_cma);

        // Dependencies of the presenter and of this screen are injected field by field.
        ActivityComponent component = (ActivityComponent) ComponentProvider.fromActivity(this);
        // The presenter's fields must be filled before the start steps further down, which read
        // accessModel, resourceRetriever, accentColor and firebaseAnalyticsInteractor.
        CmaAccessPresenter cmaAccessPresenter = new CmaAccessPresenter();
        cmaAccessPresenter.accessModel = component.provideAccessModel();
        AccentColor injectedAccentColor = component.applicationComponent.accentColor();
        // checkNotNull throws a NullPointerException with this message if the component hands back
        // null.
        Preconditions.checkNotNull(injectedAccentColor, "Cannot return null from a non-@Nullable component method");
        cmaAccessPresenter.accentColor = injectedAccentColor;
        ResourceRetriever injectedResourceRetriever = component.applicationComponent.resourceRetriever();
        Preconditions.checkNotNull(injectedResourceRetriever, "Cannot return null from a non-@Nullable component method");
        cmaAccessPresenter.resourceRetriever = injectedResourceRetriever;
        cmaAccessPresenter.syncBus = new SyncBus();
        cmaAccessPresenter.firebaseAnalyticsInteractor = component.provideFirebaseAnalyticsInteractor();
        component.provideUserDetails();
        ApiClient injectedApiClient = component.applicationComponent.apiClient();
        Preconditions.checkNotNull(injectedApiClient, "Cannot return null from a non-@Nullable component method");
        cmaAccessPresenter.apiClient = injectedApiClient;
        cmaAccessPresenter.installRepository = new InstallRepository();
        component.provideImageLoader();
        cmaAccessPresenter.reminderScheduler = new ReminderScheduler();
        cmaAccessPresenter.accessRequester = component.provideAccessRequester();
        cmaAccessPresenter.navigator = component.provideNavigator();
        cmaAccessPresenter.clubFeatures = component.provideClubFeatures();
        // The presenter fields the login, token refresh, sync and logout steps read; none of the
        // providers above fills them.
        cmaAccessPresenter.networkDetector = new NetworkDetector(this);
        cmaAccessPresenter.deviceRegistrationDataMapper = new DeviceRegistrationDataMapper();
        cmaAccessPresenter.syncCommander = new SyncCommander(this);
        cmaAccessPresenter.intercomInteractor = new IntercomInteractor();
        cmaAccessPresenter.sessionHandler = new FitnessSessionHandler();
        // The presenter is stored before any click listener is created, so getPresenter in the
        // dialog listeners never sees an unset field.
        this.presenter = cmaAccessPresenter;
        component.provideDeeplinkHandler();
        component.provideUserDetails();
        SoftKeyboardController injectedKeyboardController = component.applicationComponent.softKeyboardController();
        Preconditions.checkNotNull(injectedKeyboardController, "Cannot return null from a non-@Nullable component method");
        this.softKeyboardController = injectedKeyboardController;
        component.provideImageLoader();
        Activity activity = component.activityProvider.get();
        this.dialogFactory = component.provideDialogFactory();

        new ContentResizer(this);
        // The colour int -1 is opaque white, so the inputs and both buttons get a white background
        // tint.
        ViewCompat.setBackgroundTintList((TextInputEditText) _$_findCachedViewById(R.id.email), ColorStateList.valueOf(-1));
        ViewCompat.setBackgroundTintList((PasswordView) _$_findCachedViewById(R.id.password), ColorStateList.valueOf(-1));
        ViewCompat.setBackgroundTintList((MaterialButton) _$_findCachedViewById(R.id.login_button), ColorStateList.valueOf(-1));
        ViewCompat.setBackgroundTintList((MaterialButton) _$_findCachedViewById(R.id.register_button), ColorStateList.valueOf(-1));
        // The root keeps its left, right and bottom padding and adds the status bar height to its
        // top. For example, a top padding of 16 px and a 24 px status bar give 40 px.
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.screen_root);
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(R.id.screen_root);
        int paddingLeft = relativeLayout2.getPaddingLeft();
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(R.id.screen_root);
        int paddingTop = relativeLayout3.getPaddingTop();
        Resources resources = getResources();
        int topPadding = ViewUtils.getStatusBarHeight(resources) + paddingTop;
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(R.id.screen_root);
        int paddingRight = relativeLayout4.getPaddingRight();
        RelativeLayout relativeLayout5 = (RelativeLayout) _$_findCachedViewById(R.id.screen_root);
        relativeLayout.setPadding(paddingLeft, topPadding, paddingRight, relativeLayout5.getPaddingBottom());
        setStatusBarColor();
        setNavigationBarColor(R.color.black);
        ((PasswordView) _$_findCachedViewById(R.id.password)).setOnActionDoneListener(new CmaPasswordListener(this));
        // Indices 0 and 1 give two callbacks that the span generator attaches to the clickable
        // parts of the agreement text.
        CmaAccessPrivacyFunction cmaAccessPrivacyFunction = new CmaAccessPrivacyFunction(0, this);
        CmaAccessPrivacyFunction cmaAccessPrivacyFunction2 = new CmaAccessPrivacyFunction(1, this);
        SpannableString createAgreementText = AgreementOfUseSpanGenerator.Companion.createAgreementText(this, cmaAccessPrivacyFunction, cmaAccessPrivacyFunction2);
        ((TextView) _$_findCachedViewById(R.id.agreement_of_use)).setText(createAgreementText);
        TextView textView = (TextView) _$_findCachedViewById(R.id.agreement_of_use);
        // The colour has a low alpha on black, so a tapped link gets only a faint highlight.
        textView.setHighlightColor(Color.parseColor("#11000000"));
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.agreement_of_use);
        // Without LinkMovementMethod the clickable spans in the agreement text would not react to
        // taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ((MaterialButton) _$_findCachedViewById(R.id.login_button)).setOnClickListener(new CmaAccessClickListener(0, this));
        ((MaterialButton) _$_findCachedViewById(R.id.register_button)).setOnClickListener(new CmaAccessClickListener(1, this));
        ((MaterialButton) _$_findCachedViewById(R.id.forgot_password_button)).setOnClickListener(new CmaAccessClickListener(2, this));
        ((MaterialButton) _$_findCachedViewById(R.id.dev_settings_button)).setOnClickListener(new CmaAccessClickListener(3, this));

        // The view must be set first, because every following start step goes through
        // cmaAccessPresenter.view.
        cmaAccessPresenter.view = this;
        AccessModel accessModel = cmaAccessPresenter.accessModel;
        // Opening this screen ends any session that is still signed in.
        if (accessModel.sessionManager.isSignedIn()) {
            accessModel.sessionManager.logout();
        }
        CmaAccessPresenter.AccessView view = cmaAccessPresenter.view;
        // The register button stays visible when at least one registration route, email or web
        // page, is enabled.
        if (!view.isEmailRegisterEnabled() && !cmaAccessPresenter.view.isWebPageRegisterEnabled()) {
            cmaAccessPresenter.view.hideRegisterButton();
        } else {
            cmaAccessPresenter.view.showRegisterButton();
        }
        // The dev settings button is hidden on every start, whatever its layout state.
        cmaAccessPresenter.view.hideDevSettings();
        String message = cmaAccessPresenter.view.getMessage();
        // Only a non-null, non-empty extra triggers the dialog; a missing extra or "" shows
        // nothing.
        if (message != null && message.length() > 0) {
            ResourceRetriever resourceRetriever = cmaAccessPresenter.resourceRetriever;
            String title = resourceRetriever.getString(R.string.logged_out);
            CmaAccessPresenter.AccessView accessView = cmaAccessPresenter.view;
            AccentColor color = cmaAccessPresenter.accentColor;
            accessView.showMessageDialog(title, message, color);
        }
        FirebaseAnalyticsInteractor analyticsTracker = cmaAccessPresenter.firebaseAnalyticsInteractor;
        // A screen-view event is logged every time onCreate runs, including after a recreation.
        analyticsTracker.logEvent(new ScreenViewEvent(ScreenEvent.ACCESS));
    }

    @Override
    public void onPause() {
        super.onPause();
        CmaAccessPresenter cmaAccessPresenter = this.presenter;
        // clear unsubscribes every sync-bus subscription but leaves the composite usable, so
        // onResume can add fresh ones and no callback reaches the view while it is paused.
        cmaAccessPresenter.subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        CmaAccessPresenter cmaAccessPresenter = this.presenter;
        CompositeSubscription subscriptions = cmaAccessPresenter.subscriptions;
        Bus syncBus = cmaAccessPresenter.syncBus;
        CmaAccessGrantedAction accessGrantedAction = new CmaAccessGrantedAction(cmaAccessPresenter);
        // Sync-finished events go to CmaAccessGrantedAction and sync errors go to
        // CmaHttpErrorHandler, both bound to the presenter. Both are subscribed again on every
        // resume, matching the clear in onPause.
        subscriptions.add(syncBus.subscribe(SyncBus.syncFinishedSubject, accessGrantedAction));
        CompositeSubscription subscriptions2 = cmaAccessPresenter.subscriptions;
        Bus syncBus2 = cmaAccessPresenter.syncBus;
        CmaHttpErrorHandler errorHandler = new CmaHttpErrorHandler<>(cmaAccessPresenter);
        subscriptions2.add(syncBus2.subscribe(SyncBus.errorSubject, errorHandler));
    }

    @Override
    public void dismissLimitedDeviceItemPickerDialog() {
        LimitedDeviceItemPickerDialog limitedDeviceItemPickerDialog = this.devicePickerDialog;
        // The reference is dropped only after a showing picker is dismissed, so calling this again
        // is a no-op.
        if (limitedDeviceItemPickerDialog != null && limitedDeviceItemPickerDialog.isShowing()) {
            LimitedDeviceItemPickerDialog limitedDeviceItemPickerDialog2 = this.devicePickerDialog;
            if (limitedDeviceItemPickerDialog2 != null) {
                limitedDeviceItemPickerDialog2.dismiss();
            }
            this.devicePickerDialog = null;
        }
    }

    @Override
    public String getPasswordText() {
        // Read the same way as the email field, so a null text also comes back as "null".
        AppCompatEditText appCompatEditText = (PasswordView) _$_findCachedViewById(R.id.password);
        return String.valueOf(appCompatEditText.getText());
    }

    /** Registration needs an email address and a password of at least 6 characters. */
    @Override
    public boolean hasInvalidInput() {
        return !Patterns.EMAIL_ADDRESS.matcher(getEmailText()).matches() || getPasswordText().length() < 6;
    }

    @Override
    public void showValidationError() {
        // The two checks run separately, so both fields can show an error at once. They repeat the
        // rules of hasInvalidInput.
        if (!Patterns.EMAIL_ADDRESS.matcher(getEmailText()).matches()) {
            ((TextInputEditText) _$_findCachedViewById(R.id.email)).setError(getString(R.string.email_invalid));
        }
        if (getPasswordText().length() < 6) {
            ((PasswordView) _$_findCachedViewById(R.id.password)).setError(getString(R.string.validate_minimum_required, 6));
        }
    }

    @Override
    public void showDeactivateDeviceConfirmationDialog(InstallAvailableForSwapJsonModel device) {
        // The device name is formatted into the confirmation text so the user sees which install
        // will be deactivated.
        String string = getResources().getString(R.string.limited_device_deactivate_confirmation, device.getDeviceName());
        DialogFactory factory = this.dialogFactory;
        ConfirmationDialog promptDialog = factory.getPromptDialog(string);
        // The OK button is relabelled with the "yes" string.
        promptDialog.okText = getResources().getString(R.string.yes);
        promptDialog.listener = new OkCancelDialog.Listener() {
            @Override
            public void onOk(Dialog dialog) {
                CmaAccessPresenter cmaAccessPresenter = CmaAccessActivity.this.getPresenter();
                InstallAvailableForSwapJsonModel model = device;
                // On OK the picker closes and the login is retried with the entered email and
                // password plus the chosen install's id.
                cmaAccessPresenter.view.dismissLimitedDeviceItemPickerDialog();
                String email = cmaAccessPresenter.view.getEmailText();
                cmaAccessPresenter.loginWithEmail(email, cmaAccessPresenter.view.getPasswordText(), model.getInstallId());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                // Cancelling closes only the prompt; the device picker underneath stays open.
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        };
        promptDialog.show();
    }

    @Override
    public void showMessageDialog(String title, String message, AccentColor color) {
        // The single shared listener just dismisses the info dialog when OK is pressed.
        DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
        InfoDialog infoDialog = new InfoDialog(this, title, message);
        infoDialog.okListener = dismissDialogListener;
        infoDialog.show();
    }

    @Override
    public void showLoadingDialog(String message, AccentColor color) {
        // A new dialog is created on every call. Because it is not cancelable, only
        // hideLoadingDialog can close it.
        this.loadingDialog = new LoadingDialog(this, message);
        LoadingDialog loadingDialog2 = this.loadingDialog;
        loadingDialog2.setAccentColor(color.getColor());
        Dialog dialog = this.loadingDialog;
        // With cancelable false the back button cannot dismiss the dialog while a request is
        // running.
        dialog.setCancelable(false);
        LoadingDialog loadingDialog3 = this.loadingDialog;
        loadingDialog3.show();
    }

    @Override
    public void showEmailAlreadyInUseDialog(AccentColor color) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, R.string.signup_already_email_exists_title, R.string.signup_already_email_exists);
        confirmationDialog.listener = new OkCancelDialog.Listener() {
            @Override
            public void onOk(Dialog dialog) {
                CmaAccessPresenter cmaAccessPresenter = CmaAccessActivity.this.getPresenter();
                // On OK the loading dialog is closed and a login is started with the current form
                // fields.
                cmaAccessPresenter.view.hideLoadingDialog();
                cmaAccessPresenter.loginWithInputFields();
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                // On cancel the loading dialog is closed and no login is tried.
                CmaAccessActivity.this.getPresenter().view.hideLoadingDialog();
                dialog.cancel();
            }
        };
        confirmationDialog.show();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on first use. A view that is not found is stored as null, so it is
        // searched for again on every later call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}

/*
 * Runs an email login and sign-up screen: a carousel of titles, subtitles and background images
 * sits behind email and password fields, and each button gets a click listener holding this
 * fragment. Callers configure the screen with the chainable add*, showFacebookButton,
 * disableBigTitles and setListener methods, then call buildAndApply once the view exists; it shows
 * the optional button, attaches the carousel and snapshots the layout. The presenter is built in
 * onCreate and bound in onViewCreated, and it calls back into the View methods here, which mark
 * errors on the fields or forward credentials to the Listener. goBackToInitial restores the
 * snapshotted layout and resumes the carousel that stopCarousel halted.
 */
package velrato.android.virtuagym.structure.presentation.widget.splashscreen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import velrato.android.common.structure.domain.extensions.view.util.ViewExtensions;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.presentation.keyboard.SoftKeyboardController;
import velrato.android.common.structure.presentation.widget.blur.RealtimeBlurView;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRoundedButton;
import app.form.filter.CharacterFilter;
import app.form.filter.FilterType;
import app.carousel.CarouselFragment;
import velrato.android.common.structure.presentation.widget.password.PasswordView;
import unnamed.AccessFragmentClickListener;
import ui.spans.AgreementOfUseSpanGenerator;
import velrato.android.common.structure.presentation.widget.viewpager.DisableableViewPager;
import app.dialog2.DialogFactory;
import velrato.android.library.base.core.presentation.activity.injection.component.provider.Injector;
import velrato.android.virtuagym.injection.component.DaggerActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.splashscreen.presenter.AccessFragmentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AccessFragment extends Fragment implements AccessFragmentPresenter.View
{
    /**
     * Built and filled by hand in onCreate, then given this fragment as its view in onViewCreated.
     */
    public AccessFragmentPresenter presenter;
    public SoftKeyboardController softKeyboardController;
    public DialogFactory dialogFactory;
    public CarouselFragment carouselFragment;
    /**
     * Required before goBackToInitial, loginWithEmail or signupwithEmail run, since each calls it
     * without a null check.
     */
    public Listener listener;
    /**
     * Only read by buildAndApply, so showFacebookButton has an effect only when called before it.
     */
    public boolean isFacebookLoginEnabled;
    /**
     * Maps a view id to its looked-up view; created lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * This code only ever sets it to INITIAL; getCurrentScreenState exposes it to the presenter.
     */
    public AnimationState currenAnimationState = AnimationState.INITIAL;
    /**
     * Filled by buildAndApply with the layout as it first stands, so goBackToInitial can return to
     * exactly that arrangement.
     */
    public ConstraintSet initialConstrainSet = new ConstraintSet();
    public boolean isBigTitleSupported = true;
    /**
     * These three lists are handed to the carousel by reference in buildAndApply, so the carousel
     * reads the same list objects these add methods fill.
     */
    public final List<String> carouselTitles = new ArrayList<>();
    public final List<String> carouselSubtitles = new ArrayList<>();
    public final List<Drawable> carouselBackgroundImages = new ArrayList<>();
    
    /**
     * Undoes what stopCarousel did, hides the keyboard and animates the form back to the layout
     * captured by buildAndApply.
     */
    public final void goBackToInitial() {
        CarouselFragment carouselFragment = this.carouselFragment;
        // the carousel only exists once buildAndApply has created it
        if (carouselFragment != null) {
            carouselFragment.rotatingEnabled = true;
            ((DisableableViewPager) carouselFragment._$_findCachedViewById(R.id.pager)).setPagingEnabled(true);
            carouselFragment.startRotating();
        }
        EditText email = (AppCompatEditText) _$_findCachedViewById(R.id.email);
        // The email field's window token identifies the window whose keyboard should close.
        softKeyboardController.hideKeyboard(email.getWindowToken());
        // Starting the delayed transition before applyTo makes the constraint change animate
        // instead of jumping.
        TransitionManager.beginDelayedTransition((ConstraintLayout) _$_findCachedViewById(R.id.constraint_layout),
                createAnimationTransition());
        initialConstrainSet.applyTo((ConstraintLayout) _$_findCachedViewById(R.id.constraint_layout));
        FrameLayout blur = (FrameLayout) _$_findCachedViewById(R.id.blur);
        // mask 1: the fade duration keeps its default
        ViewExtensions.fadeOut(blur, 0L, 1);
        currenAnimationState = AnimationState.INITIAL;
        // Reports the reset so the host can react to the screen leaving a login or sign-up state.
        listener.onAnimationStateChanged(currenAnimationState);
    }
    
    public final AccessFragment showFacebookButton() {
        isFacebookLoginEnabled = true;
        return this;
    }
    
    /**
     * Freezes the carousel: paging is disabled, and clearing its subscriptions drops whatever was
     * driving automatic rotation until startRotating is called again.
     */
    public final void stopCarousel() {
        CarouselFragment carouselFragment = this.carouselFragment;
        if (carouselFragment != null) {
            carouselFragment.rotatingEnabled = false;
            ((DisableableViewPager) carouselFragment._$_findCachedViewById(R.id.pager)).setPagingEnabled(false);
            carouselFragment.subscriptions.clear();
        }
    }
    
    @Override
    public void hideDevSettings() {
        AppCompatButton devSettingsButton = (AppCompatButton) _$_findCachedViewById(R.id.dev_settings_button);
        ViewExtensions.hide(devSettingsButton);
    }
    
    public final AccessFragment setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
    
    @Override
    public void signupwithEmail(String email, String password) {
        listener.onRegister(email, password);
    }
    
    /**
     * Appends rather than replaces, so repeated calls accumulate; the carousel receives whatever
     * the list holds when buildAndApply runs.
     */
    public final AccessFragment addBackgroundImages(List<Drawable> backgrounds) {
        carouselBackgroundImages.addAll(backgrounds);
        return this;
    }
    
    public final AccessFragment addSubtitles(List<String> subtitles) {
        carouselSubtitles.addAll(subtitles);
        return this;
    }
    
    public final AccessFragment addTitles(List<String> titles) {
        carouselTitles.addAll(titles);
        return this;
    }
    
    public final AccessFragmentPresenter getPresenter() {
        return presenter;
    }
    
    @Override
    public void showNetworkErrorMessage() {
        String title = getString(R.string.signuplogin_error_network);
        String message = getString(R.string.signuplogin_error_network_message);
        dialogFactory.createMessageDialog(title, message).show();
    }
    
    @Override
    public void showEmailErrorMessage() {
        // setError shows the message on the field itself instead of in a dialog, unlike the
        // network error above.
        EditText email = (AppCompatEditText) _$_findCachedViewById(R.id.email);
        email.setError(getResources().getString(R.string.email_invalid));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component supplies every collaborator; the presenter gets its fields
        // assigned directly here instead of through a constructor.
        DaggerActivityComponent component = (DaggerActivityComponent) Injector.getActivityComponent(getActivity());
        AccessFragmentPresenter presenter = new AccessFragmentPresenter();
        presenter.navigator = component.navigator();
        presenter.userDetails = component.userDetails();
        presenter.devSettingsModel = component.devSettingsModel();
        // Login and sign-up check the connection first.
        presenter.networkDetector = new NetworkDetector(getActivity());
        this.presenter = presenter;
        SoftKeyboardController softKeyboardController = component.applicationComponent.softKeyboardController();
        // Fails fast with this message if the component returns null for the keyboard controller.
        dagger.internal.Preconditions.checkNotNull(softKeyboardController, "Cannot return null from a non-@Nullable component method");
        this.softKeyboardController = softKeyboardController;
        dialogFactory = component.dialogFactory();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_access, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Clearing the fullscreen flag brings the status bar back, which the status-bar
                // margin added below accounts for.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        EditText email = (AppCompatEditText) _$_findCachedViewById(R.id.email);
        // setFilters replaces any filters set in the layout, so the email field keeps only the
        // character filter and the password only a 50-character cap.
        email.setFilters(new CharacterFilter[]{new CharacterFilter(FilterType.EMAIL)});
        EditText password = (PasswordView) _$_findCachedViewById(R.id.password);
        password.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(50)});
        ((BrandAwareRoundedButton) _$_findCachedViewById(R.id.login_button))
                .setOnClickListener(new AccessFragmentClickListener(0, this));
        ((BrandAwareRoundedButton) _$_findCachedViewById(R.id.sign_up_button))
                .setOnClickListener(new AccessFragmentClickListener(1, this));
        ((BrandAwareRoundedButton) _$_findCachedViewById(R.id.facebook_login_button))
                .setOnClickListener(new AccessFragmentClickListener(2, this));
        ((ImageButton) _$_findCachedViewById(R.id.cancel_button))
                .setOnClickListener(new AccessFragmentClickListener(3, this));
        ((AppCompatButton) _$_findCachedViewById(R.id.forgot_password_button))
                .setOnClickListener(new AccessFragmentClickListener(4, this));
        ((AppCompatButton) _$_findCachedViewById(R.id.dev_settings_button))
                .setOnClickListener(new AccessFragmentClickListener(5, this));
        ((PasswordView) _$_findCachedViewById(R.id.password))
                .setOnActionDoneListener(new AccessFragmentActionDoneListener(this));
        Context applicationContext = getActivity().getApplicationContext();
        // Builds the agreement text with clickable spans whose clicks go to a listener holding
        // this fragment.
        SpannableString agreementText = AgreementOfUseSpanGenerator.Companion.createAgreementText(applicationContext, AccessFragmentLinks.INSTANCE,
                new AccessFragmentLinkClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.agreement_of_use)).setText(agreementText);
        ((TextView) _$_findCachedViewById(R.id.agreement_of_use)).setHighlightColor(Color.parseColor("#11000000"));
        ((TextView) _$_findCachedViewById(R.id.agreement_of_use))
                .setMovementMethod(LinkMovementMethod.getInstance());
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.constraint_layout);
        ViewExtensions.addStatusBarMargin(constraintLayout);
        // older devices get a plain overlay instead of the realtime blur
        if (Build.VERSION.SDK_INT < 23) {
            RealtimeBlurView blurView = (RealtimeBlurView) _$_findCachedViewById(R.id.blur_view);
            ViewExtensions.hide(blurView);
            View blurShadow = _$_findCachedViewById(R.id.blur_shadow);
            ViewExtensions.hide(blurShadow);
            View overlayView = _$_findCachedViewById(R.id.overlay_view);
            ViewExtensions.show(overlayView);
        } else {
            View overlayView = _$_findCachedViewById(R.id.overlay_view);
            ViewExtensions.hide(overlayView);
        }
        AccessFragmentPresenter presenter = this.presenter;
        // Binding happens here, not in onCreate, because the view methods the presenter calls need
        // the inflated layout; hideDevSettings goes through the presenter's reference to the same
        // fragment.
        presenter.view = this;
        presenter.view.hideDevSettings();
    }
    
    @Override
    public AnimationState getCurrentScreenState() {
        return currenAnimationState;
    }
    
    @Override
    public void setFocusOnPassword() {
        ((PasswordView) _$_findCachedViewById(R.id.password)).requestFocus();
    }
    
    @Override
    public void setFocusOnEmail() {
        ((AppCompatEditText) _$_findCachedViewById(R.id.email)).requestFocus();
    }
    
    /**
     * Must run after onViewCreated, because it looks up views and clones the constraint layout;
     * calling it again replaces the carousel and re-snapshots the current layout.
     */
    public final void buildAndApply() {
        if (isFacebookLoginEnabled) {
            BrandAwareRoundedButton facebookLoginButton = (BrandAwareRoundedButton) _$_findCachedViewById(R.id.facebook_login_button);
            ViewExtensions.show(facebookLoginButton);
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            this.carouselFragment = new CarouselFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // commitAllowingStateLoss runs the transaction later and without throwing after state
            // is saved, so the carousel's fields set just below are in place before it is
            // attached.
            transaction.replace(R.id.carousel_fragment_holder, this.carouselFragment).commitAllowingStateLoss();
            CarouselFragment carouselFragment = this.carouselFragment;
            carouselFragment.titles = carouselTitles;
            carouselFragment.subTitles = carouselSubtitles;
            carouselFragment.images = carouselBackgroundImages;
            carouselFragment.bigTitleSupported = isBigTitleSupported;
        }
        // The snapshot taken here is what goBackToInitial applies, so layout changes made before
        // this call become part of the initial state.
        initialConstrainSet.clone((ConstraintLayout) _$_findCachedViewById(R.id.constraint_layout));
    }
    
    public final AutoTransition createAnimationTransition() {
        AutoTransition transition = new AutoTransition();
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the fade and move parts of the auto
        // transition run at the same time across the 200 ms instead of one after another.
        transition.setOrdering(0);
        transition.setDuration(200L);
        return transition;
    }
    
    public final AccessFragment disableBigTitles() {
        isBigTitleSupported = false;
        return this;
    }
    
    @Override
    public void loginWithEmail(String email, String password) {
        listener.onLogin(email, password);
    }
    
    @Override
    public void showPasswordErrorMessage(int minimumLength) {
        EditText password = (PasswordView) _$_findCachedViewById(R.id.password);
        // The minimum length is formatted into the message, so a value of 8 yields the resource
        // text with 8 filled in.
        password.setError(getResources().getString(R.string.validate_minimum_required, Integer.valueOf(minimumLength)));
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
    
    /**
     * Looks a view up once and reuses it; returns null while the fragment has no view, and callers
     * here cast and use the result directly.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null lookup result is stored as well, but the next get still returns null, so the
            // lookup is retried on the following call.
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the cache makes a recreated
        // view be looked up fresh instead of reusing stale views.
        _$_clearFindViewByIdCache();
    }
    
    /**
     * INITIAL is the resting layout that goBackToInitial restores; the other two values are only
     * named here and never assigned in this class.
     */
    public enum AnimationState
    {
        INITIAL,
        SIGN_UP,
        LOGIN;
        
        AnimationState() {
        }
    }
    
    /**
     * Implemented by the host to receive credentials, cancellation and screen-state changes from
     * this fragment.
     */
    public interface Listener
    {
        
        void onCancel();
        
        void onAnimationStateChanged(AnimationState screenState);
        
        void onLogin(String email, String password);
        
        void onRegister(String email, String password);

        /** The Facebook login button was pressed; only screens that show it handle this. */
        default void onActionRequested() {
        }
    }
}

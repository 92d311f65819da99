package velrato.android.common.structure.presentation.screen.grantaccess.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import rx.Subscription;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;

import app.timestamp.result.TimestampResult;
import app.fitness.units.Timestamp;
import g.a.b.f.b.c.supportaccess.SupportAccessRepository;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.activity.ActivityComponentImpl;
import app.di.provide.FragmentActivityHolder;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.interactor.FetchAccessDetailsMapper;
import velrato.android.common.structure.presentation.screen.grantaccess.interactor.SupportAccessInteractor;
import velrato.android.common.structure.presentation.screen.grantaccess.interactor.UpdateAccessDetailsMapper;
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.AccessDetailsFailedAction;
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.AccessDetailsLoadedAction;
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.ActionWrapper;
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessAction;
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessSettingsPresenter;
import velrato.android.common.structure.presentation.screen.grantaccess.presenter.RevokeAccessAction;
import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;
import app.dialog2.LoadingDialog;
import app.dialog.base.OkCancelDialog;
import app.grantaccess.click.GrantAccessClickListener;
import velrato.android.resources.R;

import java.text.DateFormat;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GrantAccessSettingsActivity
  extends BaseActivity
  implements GrantAccessSettingsPresenter.View
{
  public static final Companion Companion = new Companion(null);
  public DialogFactory dialogFactory;
  public GrantAccessSettingsPresenter presenter;
  public AccentColor accent;
  public LoadingDialog savingDialog;
  public HashMap _$_findViewCache;

  @Override
  public void hideSavingDialog()
  {
    Dialog dialog = this.savingDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void fadeInError()
  {
    TextView localTextView = (TextView)_$_findCachedViewById(R.id.no_connection);
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "no_connection");
    fadeIn(localTextView);
  }

  @Override
  public void fadeOutAccessDetails()
  {
    LinearLayout localLinearLayout = (LinearLayout)_$_findCachedViewById(R.id.container);
    Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "container");
    fadeOut(localLinearLayout);
  }

  @Override
  public void showRevokeAccessPromptDialog()
  {
    DialogFactory localDialogFactory = dialogFactory;
    if (localDialogFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
      throw null;
    }
    ConfirmationDialog confirmationDialog = localDialogFactory.createOkCancelDialog(R.string.dialog_confirmation_title, R.string.revoke_access);
    confirmationDialog.listener = new OkCancelDialog.OkCancelListener()
    {
      @Override
      public void onOk(Dialog paramAnonymousDialog)
      {
        if (paramAnonymousDialog == null) {
          Intrinsics.checkNotNullParameter(null, "dialog");
          throw null;
        }
        GrantAccessSettingsPresenter presenter = GrantAccessSettingsActivity.this.getPresenter();
        GrantAccessSettingsPresenter.View view = presenter.view;
        if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
        view.showSavingDialog();
        RevokeAccessAction onSuccess = new RevokeAccessAction(presenter);
        SupportAccessInteractor supportAccessInteractor = presenter.supportAccessInteractor;
        if (supportAccessInteractor == null) {
          Intrinsics.throwUninitializedPropertyAccessException("supportAccessInteractor");
          throw null;
        }
        SupportAccessRepository supportAccessRequester = supportAccessInteractor.supportAccessRequester;
        if (supportAccessRequester == null) {
          Intrinsics.throwUninitializedPropertyAccessException("supportAccessRequester");
          throw null;
        }
        h2.i<TimestampResult> putRequest = supportAccessRequester.put(supportAccessInteractor.getClubId(), false);
        Intrinsics.checkExpressionValueIsNotNull(putRequest, "put(clubId, false)");
        h2.i scheduledRequest = ViewUtils.applySchedulers(putRequest);
        ActionWrapper onNext = new ActionWrapper(onSuccess);
        Function1<Throwable, Unit> errorHandler = presenter.getErrorHandler();
        Subscription subscription = scheduledRequest.a(onNext, new ActionWrapper(errorHandler));
        presenter.subscriptionHandler.add(subscription);
        paramAnonymousDialog.dismiss();
      }

      @Override
      public void onCancel(Dialog paramAnonymousDialog)
      {
        if (paramAnonymousDialog == null) {
          Intrinsics.checkNotNullParameter(null, "dialog");
          throw null;
        }
        paramAnonymousDialog.cancel();
      }
    };
    confirmationDialog.show();
  }

  @Override
  public void showLoader()
  {
    ProgressBar localProgressBar = (BrandAwareLoader)_$_findCachedViewById(R.id.loader);
    Intrinsics.checkExpressionValueIsNotNull(localProgressBar, "loader");
    localProgressBar.setVisibility(0);
  }

  @Override
  public void showSavingDialog()
  {
    this.savingDialog = new LoadingDialog(this, R.string.please_wait);
    LoadingDialog localLoadingDialog = this.savingDialog;
    if (localLoadingDialog != null) {
      Colored localBrandColor = accent;
      if (localBrandColor == null) {
        Intrinsics.throwUninitializedPropertyAccessException("accent");
        throw null;
      }
      localLoadingDialog.color = localBrandColor.getColor();
    }
    Dialog localDialog = this.savingDialog;
    if (localDialog != null) {
      localDialog.setCancelable(false);
    }
    LoadingDialog shownDialog = this.savingDialog;
    if (shownDialog != null) {
      shownDialog.show();
    }
  }

  @Override
  public void showAccessGranted(Timestamp accessUntil)
  {
    if (accessUntil == null) {
      Intrinsics.checkNotNullParameter(null, "accessUntil");
      throw null;
    }
    BrandAwareSwitch localBrandAwareSwitch = (BrandAwareSwitch)_$_findCachedViewById(R.id.grant_access_switch);
    Intrinsics.checkExpressionValueIsNotNull(localBrandAwareSwitch, "grant_access_switch");
    localBrandAwareSwitch.setChecked(true);
    TextView localTextView = (TextView)_$_findCachedViewById(R.id.grant_access_subtitle);
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "grant_access_subtitle");
    String str = DateFormat.getDateTimeInstance(2, 3).format(accessUntil.toDate());
    localTextView.setText(getString(R.string.granted_till, str));
  }

  public final void fadeIn(View view)
  {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
    ViewPropertyAnimator animator = view.animate().alpha(1.0F);
    Intrinsics.checkExpressionValueIsNotNull(animator, "view.animate().alpha(1F)");
    animator.setDuration(200L);
  }

  public final void fadeOut(View view)
  {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
    ViewPropertyAnimator animator = view.animate().alpha(0.0F);
    Intrinsics.checkExpressionValueIsNotNull(animator, "view.animate().alpha(0F)");
    animator.setDuration(200L);
  }

  @Override
  public void finish()
  {
    super.finish();
    overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
  }

  public final GrantAccessSettingsPresenter getPresenter()
  {
    GrantAccessSettingsPresenter localPresenter = this.presenter;
    if (localPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    return localPresenter;
  }

  @Override
  public void hideLoader()
  {
    ProgressBar localProgressBar = (BrandAwareLoader)_$_findCachedViewById(R.id.loader);
    Intrinsics.checkExpressionValueIsNotNull(localProgressBar, "loader");
    localProgressBar.setVisibility(8);
  }

  @Override
  public void fadeInAccessDetails()
  {
    LinearLayout localLinearLayout = (LinearLayout)_$_findCachedViewById(R.id.container);
    Intrinsics.checkExpressionValueIsNotNull(localLinearLayout, "container");
    fadeIn(localLinearLayout);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_grant_access_settings);
    ActivityComponentImpl.ComponentBuilder builder = ActivityComponentImpl.builder();
    builder.applicationComponent(ViewUtils.getApplicationComponent());
    builder.activityModule = new FragmentActivityHolder(this);
    builder.build().inject(this);
    setSupportActionBar((BrandAwareToolbar)_$_findCachedViewById(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    supportActionBar.setTitle(R.string.grant_access_for_support);
    displayBackArrow((BrandAwareToolbar)_$_findCachedViewById(R.id.toolbar));
    int navigation_transparency_light = R.color.navigation_transparency_light;
    RelativeLayout localRelativeLayout = (RelativeLayout)_$_findCachedViewById(R.id.root_view);
    Intrinsics.checkExpressionValueIsNotNull(localRelativeLayout, "root_view");
    setNonGestureBarColor(navigation_transparency_light, localRelativeLayout);
    TextView localTextView = (TextView)_$_findCachedViewById(R.id.info);
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "info");
    String str = getString(R.string.grant_access_description);
    Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.grant_access_description)");
    ViewUtils.setHtmlText(localTextView, str);
    ((LinearLayout)_$_findCachedViewById(R.id.grant_access_switch_container))
            .setOnClickListener(new GrantAccessClickListener(this));
    GrantAccessSettingsPresenter localPresenter = this.presenter;
    if (localPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    localPresenter.view = this;
  }

  @Override
  public void onPause()
  {
    super.onPause();
    GrantAccessSettingsPresenter localPresenter = this.presenter;
    if (localPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    localPresenter.subscriptionHandler.clear();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    GrantAccessSettingsPresenter localPresenter = this.presenter;
    if (localPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    GrantAccessSettingsPresenter.View loaderView = localPresenter.view;
    if (loaderView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    loaderView.showLoader();
    GrantAccessSettingsPresenter.View errorView = localPresenter.view;
    if (errorView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    errorView.fadeOutError();
    AccessDetailsLoadedAction onLoaded = new AccessDetailsLoadedAction(localPresenter);
    AccessDetailsFailedAction onFailed = new AccessDetailsFailedAction(localPresenter);
    SupportAccessInteractor supportAccessInteractor = localPresenter.supportAccessInteractor;
    if (supportAccessInteractor == null) {
      Intrinsics.throwUninitializedPropertyAccessException("supportAccessInteractor");
      throw null;
    }
    SupportAccessRepository supportAccessRequester = supportAccessInteractor.supportAccessRequester;
    if (supportAccessRequester == null) {
      Intrinsics.throwUninitializedPropertyAccessException("supportAccessRequester");
      throw null;
    }
    h2.i detailsRequest = supportAccessRequester.get(supportAccessInteractor.getClubId()).b(new FetchAccessDetailsMapper(supportAccessInteractor));
    Intrinsics.checkExpressionValueIsNotNull(detailsRequest, "supportAccessRequester.g\u2026pportAccessDetails(it) })");
    Subscription subscription = ViewUtils.applySchedulers(detailsRequest).a(new ActionWrapper(onLoaded), new ActionWrapper(onFailed));
    localPresenter.subscriptionHandler.add(subscription);
  }

  @Override
  public void showAccessNotGranted()
  {
    BrandAwareSwitch localBrandAwareSwitch = (BrandAwareSwitch)_$_findCachedViewById(R.id.grant_access_switch);
    Intrinsics.checkExpressionValueIsNotNull(localBrandAwareSwitch, "grant_access_switch");
    localBrandAwareSwitch.setChecked(false);
    TextView localTextView = (TextView)_$_findCachedViewById(R.id.grant_access_subtitle);
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "grant_access_subtitle");
    localTextView.setText(null);
  }

  @Override
  public void showError(String paramString)
  {
    if (paramString == null) {
      Intrinsics.checkNotNullParameter(null, "error");
      throw null;
    }
    DialogFactory localDialogFactory = dialogFactory;
    if (localDialogFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
      throw null;
    }
    localDialogFactory.createOkDialog(paramString).show();
  }

  @Override
  public void showGrantAccessPromptDialog()
  {
    DialogFactory localDialogFactory = dialogFactory;
    if (localDialogFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
      throw null;
    }
    ConfirmationDialog confirmationDialog = localDialogFactory.createOkCancelDialog(R.string.dialog_confirmation_title, R.string.grant_access);
    confirmationDialog.okText = getString(R.string.accept);
    confirmationDialog.cancelText = getString(R.string.decline);
    confirmationDialog.listener = new OkCancelDialog.OkCancelListener()
    {
      @Override
      public void onOk(Dialog paramAnonymousDialog)
      {
        if (paramAnonymousDialog == null) {
          Intrinsics.checkNotNullParameter(null, "dialog");
          throw null;
        }
        GrantAccessSettingsPresenter presenter = GrantAccessSettingsActivity.this.getPresenter();
        GrantAccessSettingsPresenter.View view = presenter.view;
        if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
        view.showSavingDialog();
        GrantAccessAction onSuccess = new GrantAccessAction(presenter);
        SupportAccessInteractor supportAccessInteractor = presenter.supportAccessInteractor;
        if (supportAccessInteractor == null) {
          Intrinsics.throwUninitializedPropertyAccessException("supportAccessInteractor");
          throw null;
        }
        SupportAccessRepository supportAccessRequester = supportAccessInteractor.supportAccessRequester;
        if (supportAccessRequester == null) {
          Intrinsics.throwUninitializedPropertyAccessException("supportAccessRequester");
          throw null;
        }
        h2.i putRequest = supportAccessRequester.put(supportAccessInteractor.getClubId(), true);
        Intrinsics.checkExpressionValueIsNotNull(putRequest, "put(clubId, true)");
        h2.i mappedRequest = putRequest.b(new UpdateAccessDetailsMapper(supportAccessInteractor));
        Intrinsics.checkExpressionValueIsNotNull(mappedRequest, "supportAccessRequester.g\u2026pportAccessDetails(it) })");
        h2.i scheduledRequest = ViewUtils.applySchedulers(mappedRequest);
        ActionWrapper onNext = new ActionWrapper(onSuccess);
        Function1<Throwable, Unit> errorHandler = presenter.getErrorHandler();
        Subscription subscription = scheduledRequest.a(onNext, new ActionWrapper(errorHandler));
        presenter.subscriptionHandler.add(subscription);
        paramAnonymousDialog.dismiss();
      }

      @Override
      public void onCancel(Dialog paramAnonymousDialog)
      {
        if (paramAnonymousDialog == null) {
          Intrinsics.checkNotNullParameter(null, "dialog");
          throw null;
        }
        paramAnonymousDialog.cancel();
      }
    };
    confirmationDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
    {
      @Override
      public final void onCancel(DialogInterface paramAnonymousDialogInterface)
      {
        GrantAccessSettingsPresenter.View view = GrantAccessSettingsActivity.this.getPresenter().view;
        if (view == null) {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
        view.showAccessNotGranted();
      }
    });
    confirmationDialog.show();
  }

  @Override
  public void fadeOutError()
  {
    TextView localTextView = (TextView)_$_findCachedViewById(R.id.no_connection);
    Intrinsics.checkExpressionValueIsNotNull(localTextView, "no_connection");
    fadeOut(localTextView);
  }

  @Override
  public void _$_clearFindViewByIdCache()
  {
    HashMap viewCache = this._$_findViewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  // Looks views up by id once and keeps them in a cache.
  @Override
  public View _$_findCachedViewById(int paramInt)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap<>();
    }
    View localView = (View)_$_findViewCache.get(paramInt);
    if (localView == null)
    {
      localView = findViewById(paramInt);
      _$_findViewCache.put(paramInt, localView);
    }
    return localView;
  }

  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker) {}

    public final Intent newIntent(Context context)
    {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
      return new Intent(context, GrantAccessSettingsActivity.class);
    }
  }
}

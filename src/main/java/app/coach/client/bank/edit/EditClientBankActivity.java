package app.coach.client.bank.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.activity.rest.update.DependencyFactory;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.coach.client.bank.presenter.EditClientBankLoadFunction;
import app.coach.client.bank.presenter.EditClientBankPresenter;
import app.coach.client.bank.presenter.EditClientBankSaveFunction;
import app.elritec.ElriTec;
import app.common.base.BaseActivity;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.ActivityComponent;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.bank.ElriTecBankForm;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditClientBankActivity extends BaseActivity implements EditClientBankPresenter.View
{
    public static final Companion companion;
    public EditClientBankPresenter presenter;
    public HashMap viewCache;
    
    static {
        companion = new Companion(null);
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @Override
    public View _$_findCachedViewById(final int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        final View view = (View)this.viewCache.get((Object)n);
        if (view == null) {
            final View viewById = this.findViewById(n);
            this.viewCache.put((Object)n, (Object)viewById);
            return viewById;
        }
        return view;
    }
    
    public final EditClientBankPresenter getPresenter() {
        final EditClientBankPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
    
    @Override
    public ElriTecBankForm getBankData() {
        final ElriTecBankForm elriTecBankForm = (ElriTecBankForm)this._$_findCachedViewById(ViewIds.bank_form);
        Intrinsics.checkNotNull(elriTecBankForm, "bank_form");
        return elriTecBankForm;
    }
    
    private void initToolbar() {
        this.setSupportActionBar((BrandAwareToolbar)this._$_findCachedViewById(ViewIds.toolbar));
        this.displayCancel((BrandAwareToolbar)this._$_findCachedViewById(ViewIds.toolbar));
        final BrandAwareToolbar brandAwareToolbar = (BrandAwareToolbar)this._$_findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNull(brandAwareToolbar, "toolbar");
        brandAwareToolbar.setTitle((CharSequence)this.getString(R.string.client_info_bank_details));
    }
    
    private void initNavigationBar() {
        this.setNavigationBarColor(R.color.white);
    }
    
    private void inject() {
        final ActivityComponent activityComponent = (ActivityComponent)DependencyFactory.createActivityComponent(this);
        final EditClientBankPresenter presenter = new EditClientBankPresenter();
        presenter.editElriTecInteractor = activityComponent.provideExerciseLibrary();
        final Activity activity = activityComponent.getActivity();
        this.presenter = presenter;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_edit_client_bank);
        this.inject();
        this.initToolbar();
        this.initNavigationBar();
        this.getPresenter().view = this;
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (menu != null) {
            this.getMenuInflater().inflate(R.menu.menu_edit_data, menu);
            return true;
        }
        Intrinsics.checkNotNullParameter(null, "menu");
        throw null;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem != null) {
            if (menuItem.getItemId() == R.id.menu_save) {
                final EditClientBankPresenter presenter = this.getPresenter();
                final EditClientBankPresenter.View view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                final ElriTecBankForm bankForm = view.getBankData();
                ElriTec elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                elriTec.accountNumber = bankForm.getAccountNumber();
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                elriTec.bicCode = bankForm.getBicCode();
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                elriTec.accountHolder = bankForm.getAccountHolder();
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                elriTec.accountPlace = bankForm.getHolderPlace();
                final EditElriTecInteractor editElriTecInteractor = presenter.editElriTecInteractor;
                if (editElriTecInteractor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editElriTecInteractor");
                    throw null;
                }
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
                    throw null;
                }
                presenter.subscriptions.add(ViewUtils.subscribe(editElriTecInteractor.execute(elriTec), new EditClientBankSaveFunction(presenter)));
                return true;
            }
            if (menuItem.getItemId() == 16908332) {
                this.onBackPressed();
            }
            return super.onOptionsItemSelected(menuItem);
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        final EditClientBankPresenter presenter = this.getPresenter();
        presenter.subscriptions.clear();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.invalidateOptionsMenu();
        final EditClientBankPresenter presenter = this.getPresenter();
        final EditElriTecInteractor editElriTecInteractor = presenter.editElriTecInteractor;
        if (editElriTecInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editElriTecInteractor");
            throw null;
        }
        presenter.subscriptions.add(ViewUtils.subscribe(editElriTecInteractor.execute(), new EditClientBankLoadFunction(presenter)));
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
        
        public final Intent createIntent(final Context context) {
            if (context != null) {
                return new Intent(context, (Class)EditClientBankActivity.class);
            }
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
}

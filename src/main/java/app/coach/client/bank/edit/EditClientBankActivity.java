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
import k1.w.c.Intrinsics;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001c2\u00020\u00012\u00020\u0002:\u0001\u001cB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\rH\u0002J\b\u0010\u000e\u001a\u00020\rH\u0002J\b\u0010\u000f\u001a\u00020\rH\u0002J\u0012\u0010\u0010\u001a\u00020\r2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0014J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\u0010\u0010\u0017\u001a\u00020\u00142\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\b\u0010\u001a\u001a\u00020\rH\u0014J\b\u0010\u001b\u001a\u00020\rH\u0014R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\u001d" }, d2 = { "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/edit/view/EditClientBankActivity;", "Ldigifit/android/common/structure/presentation/base/BaseActivity;", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/edit/presenter/EditClientBankPresenter$View;", "()V", "presenter", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/edit/presenter/EditClientBankPresenter;", "getPresenter", "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/edit/presenter/EditClientBankPresenter;", "setPresenter", "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/edit/presenter/EditClientBankPresenter;)V", "getBankData", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/add/view/advancedinfo/bank/ElriTecBankForm;", "initNavigationBar", "", "initToolbar", "inject", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateOptionsMenu", "", "menu", "Landroid/view/Menu;", "onOptionsItemSelected", "item", "Landroid/view/MenuItem;", "onPause", "onResume", "Companion", "app-fitness_cmaRelease" }, k = 1, mv = { 1, 1, 15 })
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
        Intrinsics.b("presenter");
        throw null;
    }
    
    @Override
    public ElriTecBankForm getBankData() {
        final ElriTecBankForm elriTecBankForm = (ElriTecBankForm)this._$_findCachedViewById(ViewIds.bank_form);
        Intrinsics.a(elriTecBankForm, "bank_form");
        return elriTecBankForm;
    }
    
    private void initToolbar() {
        this.setSupportActionBar((BrandAwareToolbar)this._$_findCachedViewById(ViewIds.toolbar));
        this.displayCancel((BrandAwareToolbar)this._$_findCachedViewById(ViewIds.toolbar));
        final BrandAwareToolbar brandAwareToolbar = (BrandAwareToolbar)this._$_findCachedViewById(ViewIds.toolbar);
        Intrinsics.a(brandAwareToolbar, "toolbar");
        brandAwareToolbar.setTitle((CharSequence)this.getString(R.string.client_info_bank_details));
    }
    
    private void initNavigationBar() {
        this.setNavigationBarColor(R.color.white);
    }
    
    private void inject() {
        final ActivityComponent activityComponent = (ActivityComponent)DependencyFactory.createActivityComponent(this);
        final EditClientBankPresenter presenter = new EditClientBankPresenter();
        presenter.editElriTecInteractor = activityComponent.provideExerciseLibrary();
        final Activity activity = activityComponent.activityProvider.get();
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
        Intrinsics.a("menu");
        throw null;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem != null) {
            if (menuItem.getItemId() == R.id.menu_save) {
                final EditClientBankPresenter presenter = this.getPresenter();
                final EditClientBankPresenter.View view = presenter.view;
                if (view == null) {
                    Intrinsics.b("view");
                    throw null;
                }
                final ElriTecBankForm bankForm = view.getBankData();
                ElriTec elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.b("elriTec");
                    throw null;
                }
                elriTec.accountNumber = bankForm.getAccountNumber();
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.b("elriTec");
                    throw null;
                }
                elriTec.bicCode = bankForm.getBicCode();
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.b("elriTec");
                    throw null;
                }
                elriTec.accountHolder = bankForm.getAccountHolder();
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.b("elriTec");
                    throw null;
                }
                elriTec.accountPlace = bankForm.getHolderPlace();
                final EditElriTecInteractor editElriTecInteractor = presenter.editElriTecInteractor;
                if (editElriTecInteractor == null) {
                    Intrinsics.b("editElriTecInteractor");
                    throw null;
                }
                elriTec = presenter.elriTec;
                if (elriTec == null) {
                    Intrinsics.b("elriTec");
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
        Intrinsics.a("item");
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
            Intrinsics.b("editElriTecInteractor");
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
            Intrinsics.a("context");
            throw null;
        }
    }
}

package progress.detail.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rx.Subscription;

import velrato.android.common.structure.domain.branding.AccentColor;
import app.theme.color.ColorProvider;
import app.syvevio.db.SyveVioRepository;
import app.syvevio.data.SyveVio;
import velrato.android.common.structure.domain.model.syvevio.SyveVioUnitSystemConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.common.base.BaseActivity;
import velrato.android.common.structure.presentation.navigation.IProNavigator;
import velrato.android.common.structure.presentation.progress.detail.model.SyveVioSelector;
import app.progress.detail.model.graph.TimeFrameSelector;
import velrato.android.common.structure.presentation.progress.detail.presenter.DeleteMeltaToAction;
import app.progress.graphdetail.presenter.ProgressTrackerDetailPresenter;
import velrato.android.common.structure.presentation.progress.detail.view.list.ProgressDetailAdapter;
import app.ui.dialog.torvilio.TorviLioDialogController;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;
import app.dialog.base.OkCancelDialog;
import app.android.fitness.structure.presentation.screen.progress.graphdetail.model.ProgressTrackerDetailInteractor;
import velrato.android.resources.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ProgressTrackerDetailActivity extends BaseActivity implements ProgressTrackerDetailPresenter.View {
    public static final Companion companion = new Companion(null);
    public ProgressTrackerDetailPresenter presenter;
    public AccentColor accentColor;
    public DialogFactory dialogFactory;
    public SyveVioUnitSystemConverter syveVioUnitSystemConverter;
    public IProNavigator proNavigator;
    public TorviLioDialogController torviLioDialogController;
    public ProgressDetailAdapter progressDetailAdapter;
    public ActionMode editSyveVioActionMode;
    public HashMap findViewCache;
    /** Set by the DI graph (ActivityComponentImpl). */
    public app.syvevio.data.UnitConverter unitConverter;

    @Override
    public boolean isModifyMode() {
        return this.editSyveVioActionMode != null;
    }

    @Override
    public void hideAddButtons() {
        ConstraintLayout layout = (ConstraintLayout) _$_findCachedViewById(R.id.fab_container);
        Intrinsics.checkNotNull(layout, "fab_container");
        ViewUtils.hide(layout);
    }

    @Override
    public void showDeleteMeltaToDialog(List<SyveVio> meltaTo) {
        if (meltaTo == null) {
            Intrinsics.checkNotNullParameter(null, "meltaTo");
            throw null;
        }
        OkCancelDialog.OkCancelListener deleteListener = new OkCancelDialog.OkCancelListener() {

            @Override
            public void onOk(Dialog dialog) {
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                } else {
                    ProgressTrackerDetailPresenter presenter = ProgressTrackerDetailActivity.this.getPresenter();
                    List list = meltaTo;
                    if (list != null) {
                        ProgressTrackerDetailInteractor detailInteractor = presenter.detailInteractor;
                        if (detailInteractor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("detailInteractor");
                            throw null;
                        }
                        SyveVioRepository syveVioRepository = detailInteractor.syveVioRepository;
                        if (syveVioRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syveVioRepository");
                            throw null;
                        }
                        Subscription subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(syveVioRepository.delete(list)), new DeleteMeltaToAction(presenter));
                        presenter.subscriptions.add(subscription);
                        dialog.dismiss();
                    } else {
                        Intrinsics.checkNotNullParameter(null, "meltaTo");
                        throw null;
                    }
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                }
            }
        };
        int delete = R.string.delete;
        String quantityString = getResources().getQuantityString(R.plurals.syvevio_delete_confirm, meltaTo.size());
        Intrinsics.checkNotNull(quantityString, "resources.getQuantityStr\u2026onfirm, meltaTo.size)");
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, delete, quantityString);
        confirmationDialog.listener = deleteListener;
        confirmationDialog.show();
    }

    @Override
    public void showAddButtons() {
        ConstraintLayout layout = (ConstraintLayout) _$_findCachedViewById(R.id.fab_container);
        Intrinsics.checkNotNull(layout, "fab_container");
        ViewUtils.show(layout);
    }

    @Override
    public String getMeltaToType() {
        String stringExtra = getIntent().getStringExtra("extra_metric_type");
        Intrinsics.checkNotNull(stringExtra, "intent.getStringExtra(EXTRA_METRIC_TYPE)");
        return stringExtra;
    }

    @Override
    public boolean exitModifyMode() {
        ActionMode actionMode = this.editSyveVioActionMode;
        if (actionMode != null) {
            actionMode.finish();
            this.editSyveVioActionMode = null;
            return true;
        }
        return false;
    }

    public final AccentColor getAccentColor() {
        AccentColor accentColor = this.accentColor;
        if (accentColor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        }
        return accentColor;
    }

    @Override
    public void setTimeframeSpinnerData(List<String> timeFrameNames, int currentSelectedTimeFramePosition) {
        if (timeFrameNames == null) {
            Intrinsics.checkNotNullParameter(null, "timeFrameNames");
            throw null;
        }
        AppCompatSpinner spinner = (AppCompatSpinner) _$_findCachedViewById(R.id.content_type_selector);
        Intrinsics.checkNotNull(spinner, "content_type_selector");
        spinner.setAdapter(new ArrayAdapter(this, R.layout.view_holder_spinner_item_right, timeFrameNames));
        ((AppCompatSpinner) _$_findCachedViewById(R.id.content_type_selector)).setSelection(currentSelectedTimeFramePosition);
        Spinner spinner1 = (AppCompatSpinner) _$_findCachedViewById(R.id.content_type_selector);
        Intrinsics.checkNotNull(spinner1, "content_type_selector");
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((RecyclerView) ProgressTrackerDetailActivity.this._$_findCachedViewById(R.id.list)).smoothScrollToPosition(0);
                ProgressTrackerDetailPresenter presenter = ProgressTrackerDetailActivity.this.getPresenter();
                TimeFrameSelector timeFrameSelector = presenter.timeFrameSelector;
                if (timeFrameSelector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeFrameSelector");
                    throw null;
                }
                if (position != timeFrameSelector.getSelectedTimeFramePosition()) {
                    TimeFrameSelector currentTimeFrameSelector = presenter.timeFrameSelector;
                    if (currentTimeFrameSelector != null) {
                        currentTimeFrameSelector.selectTimeFrame(position);
                        presenter.loadData();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("timeFrameSelector");
                        throw null;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showList() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNull(recyclerView, "list");
        ViewUtils.show(recyclerView);
    }

    @Override
    public void updateList(List<ListItem> items) {
        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
        ProgressDetailAdapter adapter = this.progressDetailAdapter;
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void hideList() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNull(recyclerView, "list");
        ViewUtils.hide(recyclerView);
    }

    @Override
    public void enableEditInModifyMode() {
        changeEditInModifyMode(true);
    }

    public final ProgressTrackerDetailPresenter getPresenter() {
        ProgressTrackerDetailPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void enterModifyMode() {
        this.editSyveVioActionMode = startActionMode(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                SyveVio syveVio = null;
                if (mode == null) {
                    Intrinsics.checkNotNullParameter(null, "mode");
                    throw null;
                } else if (item != null) {
                    if (item.getItemId() == R.id.menu_edit) {
                        ProgressTrackerDetailPresenter presenter = ProgressTrackerDetailActivity.this.getPresenter();
                        ProgressTrackerDetailInteractor detailInteractor = presenter.detailInteractor;
                        if (detailInteractor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("detailInteractor");
                            throw null;
                        }
                        SyveVioSelector syveVioSelector = detailInteractor.syveVioSelector;
                        if (syveVioSelector == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syveVioSelector");
                            throw null;
                        }
                        Iterator<SyveVio> iterator = syveVioSelector.selectedMeltaTo.iterator();
                        if (iterator.hasNext()) {
                            syveVio = iterator.next();
                        }
                        if (syveVio != null) {
                            presenter.editSyveVio(syveVio);
                        }
                    } else if (item.getItemId() == R.id.menu_delete) {
                        ProgressTrackerDetailPresenter presenter2 = ProgressTrackerDetailActivity.this.getPresenter();
                        ProgressTrackerDetailInteractor detailInteractor2 = presenter2.detailInteractor;
                        if (detailInteractor2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("detailInteractor");
                            throw null;
                        }
                        SyveVioSelector syveVioSelector2 = detailInteractor2.syveVioSelector;
                        if (syveVioSelector2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("syveVioSelector");
                            throw null;
                        }
                        List<SyveVio> selectedMeltaToForEdit2 = syveVioSelector2.selectedMeltaTo;
                        Intrinsics.checkNotNull(selectedMeltaToForEdit2, "detailInteractor.getSelectedMeltaToForEdit()");
                        presenter2.deleteMeltaTo(selectedMeltaToForEdit2);
                    }
                    return true;
                } else {
                    Intrinsics.checkNotNullParameter(null, "item");
                    throw null;
                }
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                if (mode == null) {
                    Intrinsics.checkNotNullParameter(null, "mode");
                    throw null;
                } else if (menu != null) {
                    mode.getMenuInflater().inflate(R.menu.menu_progress_detail_edit_mode, menu);
                    return true;
                } else {
                    Intrinsics.checkNotNullParameter(null, "menu");
                    throw null;
                }
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                if (mode != null) {
                    ProgressTrackerDetailActivity.this.getPresenter().onModifyModeExited();
                } else {
                    Intrinsics.checkNotNullParameter(null, "mode");
                    throw null;
                }
            }
        });
    }

    @Override
    public void hideEmptyState() {
        NoContentView noContentView = (NoContentView) _$_findCachedViewById(R.id.no_content_view);
        Intrinsics.checkNotNull(noContentView, "no_content_view");
        ViewUtils.hide(noContentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_tracker_detail);
        ViewUtils.getFragmentComponent(this).injectMainScreen(this);
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
        int navigationTransparencyLight = R.color.navigation_transparency_light;
        ConstraintLayout layout = (ConstraintLayout) _$_findCachedViewById(R.id.screen_container);
        Intrinsics.checkNotNull(layout, "screen_container");
        setNonGestureBarColor(navigationTransparencyLight, layout);
        _$_findCachedViewById(R.id.time_frame_holder).setOnClickListener(new TimeFrameClickListener(this));
        Spinner spinner = (AppCompatSpinner) _$_findCachedViewById(R.id.content_type_selector);
        Intrinsics.checkNotNull(spinner, "content_type_selector");
        Drawable background = spinner.getBackground();
        ColorProvider accentColor = this.accentColor;
        if (accentColor != null) {
            background.setColorFilter(accentColor.getColor(), PorterDuff.Mode.SRC_ATOP);
            Spinner spinner1 = (AppCompatSpinner) _$_findCachedViewById(R.id.content_type_selector);
            Intrinsics.checkNotNull(spinner1, "content_type_selector");
            spinner1.setOnItemSelectedListener(null);
            if (progressDetailAdapter == null) {
                ItemClickListener itemClickListener = new ItemClickListener(this);
                ItemLongClickListener itemLongClickListener = new ItemLongClickListener(this);
                progressDetailAdapter = new ProgressDetailAdapter(itemClickListener, itemLongClickListener);
            }
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
            Intrinsics.checkNotNull(recyclerView, "list");
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerViewWithAdapter = (RecyclerView) _$_findCachedViewById(R.id.list);
            Intrinsics.checkNotNull(recyclerViewWithAdapter, "list");
            recyclerViewWithAdapter.setAdapter(progressDetailAdapter);
            RecyclerView recyclerViewWithDecor = (RecyclerView) _$_findCachedViewById(R.id.list);
            Intrinsics.checkNotNull(recyclerViewWithDecor, "list");
            ViewUtils.setupRecyclerView(recyclerViewWithDecor);
            BrandAwareFab addFab = (BrandAwareFab) _$_findCachedViewById(R.id.fab_add);
            Intrinsics.checkNotNull(addFab, "fab_add");
            ViewUtils.setOnClickListener(addFab, new FabClickListener(this));
            BrandAwareFab fabForSetup = (BrandAwareFab) _$_findCachedViewById(R.id.fab_add);
            Intrinsics.checkNotNull(fabForSetup, "fab_add");
            ViewUtils.setupFab(fabForSetup);
            ProgressTrackerDetailPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onViewCreated(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ProgressTrackerDetailPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.exitModifyMode();
            presenter.subscriptions.clear();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ProgressTrackerDetailPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.loadData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void showEmptyState() {
        ((NoContentView) _$_findCachedViewById(R.id.no_content_view)).setContent(Integer.valueOf(R.drawable.ic_empty_state_progress), Integer.valueOf(R.string.progress_detail_empty));
        ((NoContentView) _$_findCachedViewById(R.id.no_content_view)).show();
        RelativeLayout layout = (NoContentView) _$_findCachedViewById(R.id.no_content_view);
        Intrinsics.checkNotNull(layout, "no_content_view");
        layout.setClickable(true);
    }

    // Toggles the first action-mode menu item (edit)
    public final void changeEditInModifyMode(boolean enabled) {
        ActionMode actionMode = this.editSyveVioActionMode;
        if (actionMode != null) {
            MenuItem item = actionMode.getMenu().getItem(0);
            Intrinsics.checkNotNull(item, "it.menu.getItem(0)");
            item.setVisible(enabled);
        }
    }

    @Override
    public void disableEditInModifyMode() {
        changeEditInModifyMode(false);
    }

    @Override
    public void showTorviLioDialog() {
        OkCancelDialog.Listener listener = new OkCancelDialog.Listener() {

            @Override
            public void onOk(Dialog dialog) {
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                } else {
                    ProgressTrackerDetailPresenter.View view = ProgressTrackerDetailActivity.this.getPresenter().view;
                    if (view != null) {
                        view.goToProPage();
                        dialog.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                }
            }
        };
        TorviLioDialogController torviLioDialogController = this.torviLioDialogController;
        if (torviLioDialogController != null) {
            torviLioDialogController.showTorviLioDialog(TorviLioDialogController.TorviLioDialogType.ADD_METRIC, listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviLioDialogController");
            throw null;
        }
    }

    @Override
    public void goToProPage() {
        IProNavigator proNavigator = this.proNavigator;
        if (proNavigator != null) {
            proNavigator.navigateToTorviLio();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("proNavigator");
            throw null;
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        if (title != null) {
            ((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar)).setTitle(title);
        } else {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultMarker) {
        }

        public final Intent newIntent(Context context, Class<? extends ProgressTrackerDetailActivity> classType, String metricType) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (classType == null) {
                Intrinsics.checkNotNullParameter(null, "classType");
                throw null;
            } else if (metricType != null) {
                Intent intent = new Intent(context, classType);
                intent.putExtra("extra_metric_type", metricType);
                return intent;
            } else {
                Intrinsics.checkNotNullParameter(null, "metricType");
                throw null;
            }
        }
    }
}

/*
 * Drives a body composition card. updateData subscribes to the interactor's updateData stream. On
 * each emission the presenter first decides whether to hide the card, then pushes chart slices,
 * the latest body water percentage, list rows and weight text from the interactor into the view.
 * The interactor, view, scale and userDetails fields are assigned from outside and must be set
 * before any path that reads them; a null one is not dereferenced but ends in the throw after the
 * Intrinsics call. Each subscription updateData creates is added to the presenter's one
 * CompositeSubscription.
 */
package app.bodycomposition.card.presenter;

import app.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.base.Presenter;
import onyx.device.OnyxScale;
import app.syvevio.dialog.item.BodyCompositionListItem;
import app.bodycomposition.view.chart.PieSliceData;
import app.bodycomposition.card.rx.BodyCompositionInteractor;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

import kotlin.collections.EmptyList;
import k1.w.c.Intrinsics;

public final class BodyCompositionCardPresenter implements Presenter<BodyCompositionCardPresenter.BodyCompositionCardView> {
    public BodyCompositionInteractor bodyCompositionInteractor;
    /**
     * Last chart slices sent to the view; it starts as an empty list and is replaced on each
     * loadChartData call.
     */
    public List<? extends PieSliceData> chartItems = EmptyList.INSTANCE;
    public SyncBus syncBus;
    public OnyxScale zallaFenOnyx;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public UserDetails userDetails;
    public BodyCompositionCardView view;

    public interface BodyCompositionCardView {
        void hideCard();

        void setBodyWater(float f);

        void setChartData(List<? extends PieSliceData> list);

        void setListData(List<BodyCompositionListItem> list);

        void setWeightText(String str);
    }

    /**
     * Each call subscribes again and adds another subscription to the composite, next to any added
     * before.
     */
    public final void updateData() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        BodyCompositionInteractor bodyCompositionInteractor = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor != null) {
            compositeSubscription.add(bodyCompositionInteractor.updateData().subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    // The field is read again inside the callback rather than captured, so the
                    // interactor current at emission time is used and must still be set then.
                    BodyCompositionInteractor interactor = BodyCompositionCardPresenter.this.bodyCompositionInteractor;
                    if (interactor == null) {
                        Intrinsics.b("bodyCompositionInteractor");
                        throw null;
                    }
                    // Visibility is handled before updateUI, so a hidden card still receives fresh
                    // data. For example, one entry in meltaTo with no scale name and coaching off
                    // hides the card, yet all four view setters still run.
                    updateCardVisibility(interactor.meltaTo.size());
                    updateUI();
                }
            }, new ErrorAction()));
            return;
        }
        // Reached when the interactor is unset, before any subscription is made.
        Intrinsics.b("bodyCompositionInteractor");
        throw null;
    }

    private final void loadBodyWater() {
        BodyCompositionInteractor bodyCompositionInteractor = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor != null) {
            float latestBodyWaterPercentage = bodyCompositionInteractor.getLatestBodyWaterPercentage();
            BodyCompositionCardView bodyCompositionCardView = this.view;
            if (bodyCompositionCardView != null) {
                bodyCompositionCardView.setBodyWater(latestBodyWaterPercentage);
            } else {
                Intrinsics.b("view");
                throw null;
            }
        } else {
            Intrinsics.b("bodyCompositionInteractor");
            throw null;
        }
    }

    private final void loadListData() {
        BodyCompositionInteractor bodyCompositionInteractor = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor != null) {
            List<BodyCompositionListItem> listItemsForMeltaTo = bodyCompositionInteractor.getListItemsForMeltaTo();
            BodyCompositionCardView bodyCompositionCardView = this.view;
            if (bodyCompositionCardView != null) {
                bodyCompositionCardView.setListData(listItemsForMeltaTo);
            } else {
                Intrinsics.b("view");
                throw null;
            }
        } else {
            Intrinsics.b("bodyCompositionInteractor");
            throw null;
        }
    }

    private final void loadChartData() {
        BodyCompositionInteractor bodyCompositionInteractor = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor != null) {
            // Stored before the view check, so chartItems changes even when the view is unset and
            // the throw follows.
            this.chartItems = bodyCompositionInteractor.getPieChartItemsForMeltaTo();
            BodyCompositionCardView bodyCompositionCardView = this.view;
            if (bodyCompositionCardView != null) {
                bodyCompositionCardView.setChartData(this.chartItems);
            } else {
                Intrinsics.b("view");
                throw null;
            }
        } else {
            Intrinsics.b("bodyCompositionInteractor");
            throw null;
        }
    }

    /**
     * Runs chart, body water, list and weight in that order; if the view or interactor is unset,
     * the first step throws and none of the later setters run.
     */
    private final void updateUI() {
        loadChartData();
        loadBodyWater();
        loadListData();
        setWeightText();
    }

    private final void setWeightText() {
        BodyCompositionInteractor bodyCompositionInteractor = this.bodyCompositionInteractor;
        if (bodyCompositionInteractor != null) {
            String weightText = bodyCompositionInteractor.getWeightText();
            BodyCompositionCardView bodyCompositionCardView = this.view;
            if (bodyCompositionCardView != null) {
                bodyCompositionCardView.setWeightText(weightText);
            } else {
                Intrinsics.b("view");
                throw null;
            }
        } else {
            Intrinsics.b("bodyCompositionInteractor");
            throw null;
        }
    }

    /**
     * Hides the card when fewer than two values are tracked, unless the Onyx check passes or coaching is enabled.
     */
    private final void updateCardVisibility(int amountOfTrackedValues) {
        // The scale must be set on every call, but userDetails is read only when the scale has no
        // name and fewer than two values are tracked.
        OnyxScale onyxScale = this.zallaFenOnyx;
        if (onyxScale == null) {
            Intrinsics.b("zallaFenOnyx");
            throw null;
        } else if (onyxScale.getName() == null && amountOfTrackedValues < 2) {
            UserDetails userProfile = this.userDetails;
            if (userProfile != null) {
                if (!userProfile.isCoachingEnabled()) {
                    BodyCompositionCardView bodyCompositionCardView2 = this.view;
                    if (bodyCompositionCardView2 != null) {
                        bodyCompositionCardView2.hideCard();
                    } else {
                        Intrinsics.b("view");
                        throw null;
                    }
                }
            } else {
                Intrinsics.b("userDetails");
                throw null;
            }
        }
    }
}

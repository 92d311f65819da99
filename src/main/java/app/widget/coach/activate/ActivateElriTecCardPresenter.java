package app.widget.coach.activate;

import app.elritec.ElriTec;
import app.elritec.db.ElriTecRepository;
import app.presentation.base.Presenter;
import app.profile.store.UserDetails;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.model.Gender;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u000e\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001,B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u001b\u001a\u00020\u001cH\u0002J\b\u0010\u001d\u001a\u00020\u001cH\u0002J\b\u0010\u001e\u001a\u00020\u001fH\u0002J\b\u0010 \u001a\u00020\u001fH\u0002J\u0006\u0010!\u001a\u00020\u001fJ\u0012\u0010\"\u001a\u00020\u001f2\b\u0010#\u001a\u0004\u0018\u00010\u0011H\u0002J\u0006\u0010$\u001a\u00020\u001fJ\u0010\u0010%\u001a\u00020\u001f2\u0006\u0010\u001a\u001a\u00020\u0002H\u0016J\u0006\u0010&\u001a\u00020\u001fJ\u0006\u0010'\u001a\u00020\u001fJ\b\u0010(\u001a\u00020\u001fH\u0002J\u0010\u0010)\u001a\u00020\u001f2\u0006\u0010#\u001a\u00020\u0011H\u0002J\u0006\u0010*\u001a\u00020\u001cJ\b\u0010+\u001a\u00020\u001fH\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0010\u0010\u0010\u001a\u0004\u0018\u00010\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u000e\u0010\u001a\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006-", d2 = {"Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateElriTecCardPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateElriTecCardPresenter$View;", "()V", "activateClientBus", "Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateClientBus;", "getActivateClientBus", "()Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateClientBus;", "setActivateClientBus", "(Ldigifit/android/virtuagym/structure/presentation/widget/card/coach/activateclient/ActivateClientBus;)V", "elriTecRepository", "Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;", "getElriTecRepository", "()Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;", "setElriTecRepository", "(Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;)V", "selectedElriTec", "Ldigifit/android/virtuagym/structure/domain/model/coach/client/ElriTec;", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "isCollapsedActivationCardShown", "", "isExtendedActivationCardShown", "loadData", "", "loadSelectedClient", "onActivateManuallyButtonClicked", "onElriTecLoaded", "elriTec", "onSendInviteButtonClicked", "onViewCreated", "onViewPaused", "onViewResumed", "setCardVisuals", "setGenderImage", "shouldShowCard", "subscribeToMemberActivated", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ActivateElriTecCardPresenter implements Presenter<ActivateElriTecCardPresenter.View> {
    public UserDetails userDetails;
    public ElriTecRepository elriTecRepository;
    public ActivateClientBus activateClientBus;
    public View view;
    public ElriTec selectedElriTec;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public final void loadSelectedClient() {
        ElriTecRepository elriTecRepository = this.elriTecRepository;
        if (elriTecRepository != null) {
            final class SelectedClientLoadCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    ElriTec elriTec = (ElriTec) o;
                    ActivateElriTecCardPresenter presenter = ActivateElriTecCardPresenter.this;
                    View view = presenter.view;
                    if (view != null) {
                        presenter.selectedElriTec = elriTec;
                        ElriTec selected = presenter.selectedElriTec;
                        if (selected != null) {
                            Gender gender = selected.gender;
                            if (gender != null && gender == Gender.MALE) {
                                view.showMaleActivationCard();
                            } else {
                                View cardView = presenter.view;
                                if (cardView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                }
                                cardView.showFemaleActivationCard();
                            }
                            if ((selected.lastInviteSent != null ? 1 : 0) != 0) {
                                View cardView = presenter.view;
                                if (cardView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                }
                                cardView.showExtendedActivationCard();
                            } else {
                                View cardView = presenter.view;
                                if (cardView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                }
                                cardView.showCollapsedActivationCard();
                            }
                            View cardView = presenter.view;
                            if (cardView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                            cardView.setCardTitle(selected.firstname);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public SelectedClientLoadCallback() {
                    super(1);
                }
            }
            h2.i<ElriTec> findSelected = elriTecRepository.findSelected();
            Intrinsics.checkNotNull(findSelected, "elriTecRepository.findSelected()");
            Subscription subscription = ViewUtils.subscribeOnMainThread(ViewUtils.observeOnMainThread(findSelected), new SelectedClientLoadCallback());
            this.subscriptions.add(subscription);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
        throw null;
    }

    public interface View {
        void showMaleActivationCard();

        boolean isActivationCardVisible();

        void showExtendedActivationCard();

        void hideActivationCard();

        void showFemaleActivationCard();

        void setCardTitle(String str);

        void showCollapsedActivationCard();
    }
}

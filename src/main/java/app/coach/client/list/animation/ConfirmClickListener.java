/*
 * Handles the confirm button on the client selection screen. If the presenter's interactor has a
 * selection, it builds a BodyWeight for each selected item whose user id is set and hands that
 * list to the view. Each BodyWeight combines the item's weight with the profile's weight unit.
 * With no selection, it tells the view that no clients are selected. Every presenter property read
 * here throws the Kotlin uninitialized-property exception if it is unset.
 */
package app.coach.client.list.animation;

import android.view.View;

import app.elritec.ElriTec;

import app.coach.clientlist.model.ElriTecItem;

import app.coach.clientselect.interactor.ElriTecSelectInteractor;

import app.coach.clientselect.presenter.ElriTecSelectPresenter;

import app.coach.clientselect.presenter.ElriTecSelectPresenter.ClientSelectView;

import app.model.user.BodyWeight;

import app.profile.store.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ElriTecSelectFragment screen;

    @Override
    public final void onClick(View view) {
        ElriTecSelectPresenter presenter = this.screen.getPresenter();
        ElriTecSelectInteractor elriTecSelectInteractor =
                presenter.elriTecSelectInteractor;
        if (elriTecSelectInteractor != null) {
            // Chooses between the two outcomes. The empty branch never reads userDetails, so an
            // unset profile can only fail the click when something is selected.
            if (elriTecSelectInteractor.hasSelection()) {
                ElriTecSelectInteractor elriTecSelectInteractor2 =
                        presenter.elriTecSelectInteractor;
                if (elriTecSelectInteractor2 != null) {
                    Iterable<ElriTecItem> selectedClients =
                            elriTecSelectInteractor2.getSelectedClients();
                    ArrayList<BodyWeight> arrayList = new ArrayList<>();
                    for (ElriTecItem elriTecItem : selectedClients) {
                        ElriTec elriTec = elriTecItem.elriTec;
                        Number userId = elriTec.userId;
                        BodyWeight bodyWeight = null;
                        // An item with a null user id yields no entry instead of failing, so the
                        // list can be shorter than the selection. For example, three selected
                        // items where one has no user id give two BodyWeights.
                        if (userId != null) {
                            long longValue = userId.longValue();
                            float weight = elriTec.weight;
                            UserProfile userProfile = presenter.userDetails;
                            if (userProfile != null) {
                                bodyWeight =
                                        new BodyWeight(longValue, weight, userProfile.getWeightUnit());
                            } else {
                                // userDetails is used only for the weight unit, but if it is unset
                                // the whole confirm is aborted rather than the item being skipped.
                                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                                throw null;
                            }
                        }
                        if (bodyWeight != null) {
                            arrayList.add(bodyWeight);
                        }
                    }
                    // showSelectedClients is still called with an empty list when every selected
                    // item lacked a user id.
                    ClientSelectView clientSelectView = presenter.view;
                    if (clientSelectView != null) {
                        clientSelectView.showSelectedClients(arrayList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTecSelectInteractor");
                    throw null;
                }
            } else {
                ClientSelectView clientSelectView2 = presenter.view;
                if (clientSelectView2 != null) {
                    clientSelectView2.showNoClientsSelected();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("elriTecSelectInteractor");
            throw null;
        }
    }

    public ConfirmClickListener(ElriTecSelectFragment elriTecSelectFragment) {
        this.screen = elriTecSelectFragment;
    }
}

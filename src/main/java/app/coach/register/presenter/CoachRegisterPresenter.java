package app.coach.register.presenter;

import app.coach.profile.CoachSkill;

import android.content.Intent;

import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileProduct;
import app.coach.profile.api.CoachProfileRequester;
import app.deeplink.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import unnamed.CoachProfileResultAction;
import unnamed.ErrorHandlerAction;

/**
 * The coach's professional profile editor (the coach register form): its multi-select field keeps
 * the picked indices (focus opens the choices, closing them with nothing picked shows the
 * empty-selection message); its products can be edited or removed; saving sends the profile.
 */
public final class CoachRegisterPresenter {

    public CoachRegisterView view;
    public final List<Integer> selectedIndices = new ArrayList<>();
    public final List<CoachProfileProduct> products = new ArrayList<>();
    /** Whether the product in the editor is a new one; an existing product is edited in place. */
    public boolean changed;
    public CoachProfile coachProfile;
    public CoachProfileRequester coachProfileRequester;
    public ActivityNavigator navigator;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public interface View {
        void showSelection();

        void showEmptySelection();
    }

    public interface CoachRegisterView extends View {
        void confirmProduct(CoachProfileProduct product);

        void notifyItemRemoved(int index);

        void finishWithResult(Intent intent);

        void showLoader();

        void hideLoader();

        void showErrorMessage();
    }

    public final void onFocusGained() {
        view.showSelection();
    }

    public final void onIndicesSelected(List<Integer> indices) {
        selectedIndices.clear();
        selectedIndices.addAll(indices);
        if (selectedIndices.isEmpty()) {
            view.showEmptySelection();
        }
    }

    /**
     * Saves the profile with the picked skills and its products (PUT coach_profiles). An editor opened with a profile
     * returns the saved one to its caller; a profile made here opens the coach's profile screen.
     */
    public final void onSaveClicked(boolean returnResult) {
        CoachProfile p = coachProfile;
        List<CoachSkill> skills = new ArrayList<>();
        for (int index : selectedIndices) {
            skills.add(CoachSkill.values()[index]);
        }
        CoachProfile saved = new CoachProfile(p.userId, p.memberId, p.firstName, p.lastName, p.jobTitle, p.thumbId, p.gender,
                p.bio, p.phone, p.email, p.link, skills, new ArrayList<>(products));
        view.showLoader();
        subscriptions.add(coachProfileRequester.updateCoachProfile(saved).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> new CoachProfileResultAction(returnResult ? 0 : 1, this, saved).invoke(), new ErrorHandlerAction<>(0, this)));
    }

    public static CoachRegisterView getView(CoachRegisterPresenter presenter) {
        return presenter.view;
    }

    public static void hideLoader(CoachRegisterPresenter presenter) {
        presenter.view.hideLoader();
    }

    public static void showErrorMessage(CoachRegisterPresenter presenter) {
        presenter.view.hideLoader();
        presenter.view.showErrorMessage();
    }
}

package app.coach.products.presenter;

import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileProduct;
import app.coach.profile.api.CoachProfileRequester;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The coach's products and pricing: the products of the coach's profile, a new one added through
 * the product editor (only with a paid coach membership), saved with the profile when done.
 */
public final class CoachProductsPresenter {
    public View view;
    public CoachProfile coachProfile;
    public CoachProfileRequester coachProfileRequester;
    public final List<CoachProfileProduct> products = new ArrayList<>();
    public boolean canAddProducts;
    public boolean creatingNewProduct;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public interface View {
        void closeScreen();

        void openProductEditor(CoachProfileProduct product);

        void addProduct(CoachProfileProduct product);

        void showUpgradeRequired();

        void finishWithResult(CoachProfile coachProfile);

        void showErrorMessage();
    }

    /** Saves the profile with the products (PUT coach_profiles); the screen then returns the saved profile. */
    public final void onDoneClicked() {
        CoachProfile p = coachProfile;
        CoachProfile saved = new CoachProfile(p.userId, p.memberId, p.firstName, p.lastName, p.jobTitle, p.thumbId, p.gender,
                p.bio, p.phone, p.email, p.link, p.skills, new ArrayList<>(products));
        subscriptions.add(coachProfileRequester.updateCoachProfile(saved).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.finishWithResult(saved), error -> view.showErrorMessage()));
    }
}

/*
 * Turns a user profile's totals into formatted strings for a statistics view and switches the view
 * between its loaded and error states. onStatisticsRetrieved is the entry point: a non-null
 * profile feeds each total through a setter, which formats it with format, and a null profile
 * takes the error path. The view, distance unit, converter and resource retriever are public
 * fields that must be set before these methods run.
 */
package app.presenter.actions;

import app.club.ClubFeatures;
import app.units.DistanceConverter;
import app.common.domain.UserDetails;
import app.common.presentation.Presenter;
import app.common.resource.AndroidResourceRetriever;
import app.common.resource.ResourceRetriever;
import app.fitness.units.DistanceUnit;
import app.users.profile.UserProfile;
import app.statistics.model.StatisticsHolder;
import velrato.android.virtuagym.pro.ryu.R;
import rx.subscriptions.CompositeSubscription;

import java.text.NumberFormat;

public final class StatisticsCardPresenter implements Presenter<StatisticsCardPresenter.StatisticsView> {
    public DistanceUnit distanceUnit;
    public DistanceConverter distanceConverter;
    public ClubFeatures clubFeatures;
    public UserDetails userDetails;
    public ResourceRetriever resourceRetriever;
    public StatisticsHolder statisticsCardRetrieveInteractor;
    public StatisticsView view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void onStatisticsRetrieved(UserProfile userProfile) {
        if (userProfile != null) {
            Long totalKcal = userProfile.totalKcal;
            // A missing total shows as 0 rather than leaving the field blank.
            setCaloriesBurned(totalKcal != null ? totalKcal.longValue() : 0L);
            Long totalMin = userProfile.totalMin;
            setMinutesOfExercise(totalMin != null ? totalMin.longValue() : 0L);
            Long totalKm = userProfile.totalKm;
            setTotalTraveled(totalKm != null ? totalKm.longValue() : 0L);
            Long fitnessPoints = userProfile.fitnessPoints;
            setFitnessPoints(fitnessPoints != null ? fitnessPoints.longValue() : 0L);
            // The loader is hidden and any error cleared only after all four values are set.
            view.hideLoader();
            view.showStatistics();
            view.hideErrorMessage();
        } else {
            onErrorLoadingStatistics();
        }
    }

    public final void setCaloriesBurned(long totalKcal) {
        view.setCaloriesBurned(format(totalKcal));
    }

    public final void setFitnessPoints(long fitnessPoints) {
        view.setFitnessPoints(format(fitnessPoints));
    }

    public final void setMinutesOfExercise(long totalMin) {
        view.setMinutesOfExercise(format(totalMin));
    }

    public final void setTotalTraveled(long totalKm) {
        // A null distanceUnit throws NullPointerException here, because switching on an enum reads
        // its ordinal.
        switch (distanceUnit) {
            case KM:
                view.setTotalTraveled(format(totalKm));
                break;
            // For example, if kmToMiles returns 6.21, the ceiling gives 7 and "7" is shown.
            case MILES:
                // Miles are rounded up to a whole number
                view.setTotalTraveled(format((long) Math.ceil(distanceConverter.kmToMiles(totalKm))));
                break;
            // Any other unit leaves the traveled field unchanged.
            default:
                break;
        }
    }

    public final void onErrorLoadingStatistics() {
        view.hideLoader();
        // resourceRetriever must be an AndroidResourceRetriever or this cast throws.
        String message = ((AndroidResourceRetriever) resourceRetriever).getString(R.string.error_failed_load_statistics);
        view.showError(message);
    }

    /**
     * Grouping follows the default locale, so 12345 may show as "12,345" or "12.345".
     */
    public final String format(long value) {
        return NumberFormat.getInstance().format(value);
    }

    public interface StatisticsView {
        void hide();

        void showLoader();

        void hideStatistics();

        void showError(String message);

        void showStatistics();

        void hideLoader();

        void hideErrorMessage();

        void setCaloriesBurned(String caloriesBurned);

        void setFitnessPoints(String fitnessPoints);

        void setMinutesOfExercise(String minutesOfExercise);

        void setTotalTraveled(String totalTraveled);

        void setTotalTraveledLabelText(int labelTextResId);

        void show();
    }
}

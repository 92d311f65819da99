package club.tordavik;

import java.util.List;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

/** A club's opening periods, read for today's opening hours (see {@link ClubOpeningHours}). */
public class ClubOpeningPeriodHandler extends ClubOpeningHours {

    public ClubOpeningPeriodHandler(List<ClubOpeningPeriodJsonModel> openingPeriods) {
        super(openingPeriods);
    }

    public String getOpeningHoursForToday() {
        return getTodayHours();
    }
}

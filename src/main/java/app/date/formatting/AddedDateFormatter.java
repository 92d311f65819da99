/*
 * Builds the confirmation text for activities added on some day. The plural form is chosen by the
 * activity count and a relative day label is filled in. formatAddedActivities supplies the
 * timestamp, falling back to now, and formatRelativeDate turns it into today, tomorrow, yesterday
 * or a day-and-month string. Both methods need resourceRetriever set beforehand, or they throw an
 * uninitialized-property exception.
 */
package app.date.formatting;

import android.text.format.DateUtils;

import velrato.android.virtuagym.pro.ryu.R;

import app.fitness.units.Timestamp;
import app.main.common.base.support.resource.ResourceRetriever;
import app.main.common.base.support.resource.ResourceRetrieverImpl;

import kotlin.jvm.internal.Intrinsics;

public final class AddedDateFormatter {

    /**
     * Has no initializer and no constructor sets it, so it must be assigned from outside before
     * either method is called.
     */
    public ResourceRetriever resourceRetriever;

    /**
     * numActivities is used twice: it picks the plural form and fills the count into the string,
     * and addedDate fills the second slot. Example: 3 with a null timestamp uses the current time,
     * so the date slot gets the today string.
     */
    public final String formatAddedActivities(int numActivities, Timestamp timestamp) {
        Timestamp addedTimestamp;
        String addedDate;

        if (timestamp == null) {
            addedTimestamp = Timestamp.now();
        } else {
            addedTimestamp = timestamp;
        }

        ResourceRetriever resourceRetrieverVar = this.resourceRetriever;
        // The retriever is checked before the date is formatted, so an unset retriever throws even
        // when the date would need no resources.
        if (resourceRetrieverVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }

        Intrinsics.checkNotNull(addedTimestamp, "addedTimestamp");
        addedDate = formatRelativeDate(addedTimestamp);

        String confirmation = ((ResourceRetrieverImpl) resourceRetrieverVar).getQuantityString(R.plurals.confirmation_added_activities, numActivities, numActivities,
                                                                     addedDate);
        Intrinsics.checkNotNull(confirmation, "resourceRetriever.getQua…ormatted(addedTimestamp))");

        return confirmation;
    }

    /**
     * The checks run in order today, tomorrow, yesterday, and any other date falls through to the
     * day-and-month branch.
     */
    public final String formatRelativeDate(Timestamp timestamp) {
        String string;
        if (timestamp.isToday()) {
            ResourceRetriever resourceRetrieverVar = resourceRetriever;
            if (resourceRetrieverVar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }

            string = ((ResourceRetrieverImpl) resourceRetrieverVar).getString(R.string.today);
            Intrinsics.checkNotNull(string, "resourceRetriever.getString(R.string.today)");

        } else if (timestamp.isTomorrow()) {
            ResourceRetriever resourceRetrieverVar2 = resourceRetriever;
            if (resourceRetrieverVar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }

            string = ((ResourceRetrieverImpl) resourceRetrieverVar2).getString(R.string.tomorrow);
            Intrinsics.checkNotNull(string, "resourceRetriever.getString(R.string.tomorrow)");

        } else if (timestamp.isYesterday()) {
            ResourceRetriever resourceRetrieverVar3 = resourceRetriever;
            if (resourceRetrieverVar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }

            string = ((ResourceRetrieverImpl) resourceRetrieverVar3).getString(R.string.yesterday);
            Intrinsics.checkNotNull(string, "resourceRetriever.getString(R.string.yesterday)");

        } else {
            // The day number comes first, then a space and the month name, so the 5th gives "5"
            // followed by the month's name.
            String monthString = DateUtils.getMonthString(timestamp.getMonth(timestamp), 10);
            string = timestamp.getDayOfMonth() + " " + monthString;
        }

        return string;
    }
}

/*
 * Builds new Habit records for the active user, either from explicit values or from fixed per-type
 * defaults. createDefaultHabit chooses an amount and preferred days for each type. It routes them
 * through createHabit$default, which fills in the omitted completion timestamps. The userDetails
 * field must be set before any habit is created, or creation throws.
 */
package habit.domain;

import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import habits.domain.progress.Habit;
import habits.domain.progress.HabitType;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class HabitFactory {
    public UserProfile userDetails;

    public final Habit createHabit(HabitType type, float amount, Set<? extends Habit.HabitPreferredDay> preferredDays, Timestamp timestampLatestDayCompleted, Timestamp timestampLatestWeekCompleted) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(preferredDays, "preferredDays");
        Intrinsics.checkParameterIsNotNull(timestampLatestDayCompleted, "lastDayCompleted");
        Intrinsics.checkParameterIsNotNull(timestampLatestWeekCompleted, "lastWeekCompleted");
        // One instant is read once and passed in both now argument slots, so those two fields
        // start out identical.
        Timestamp now = Timestamp.now();
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        // The user id is read from the profile at call time, so it follows whichever user is
        // active then.
        long activeUserId = userProfile.getActiveUserId();
        // The type is stored by its technical value string rather than as the enum.
        String technicalValue = type.getTechnicalValue();
        Intrinsics.checkExpressionValueIsNotNull(now, "now");
        return new Habit(null, null, activeUserId, technicalValue, false, amount, preferredDays, timestampLatestDayCompleted, timestampLatestWeekCompleted, now, now, true);
    }

    // Bits 8 and 16 of the mask replace the omitted completion timestamps with the epoch
    public static Habit createHabit$default(HabitFactory habitFactory, HabitType habitType, float f, Set set, Timestamp timestamp, Timestamp timestamp2, int i) {
        // For example, mask 24 sets both 8 and 16, so both timestamps become the epoch. Mask 8
        // alone replaces only the day timestamp.
        if ((i & 8) != 0) {
            timestamp = Timestamp.fromMillis(0L);
            Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.fromMillis(0)");
        }
        if ((i & 16) != 0) {
            timestamp2 = Timestamp.fromMillis(0L);
            Intrinsics.checkExpressionValueIsNotNull(timestamp2, "Timestamp.fromMillis(0)");
        }
        // The incoming nulls must be replaced first, because createHabit null-checks both
        // timestamps and would throw otherwise.
        return habitFactory.createHabit(habitType, f, set, timestamp, timestamp2);
    }

    public final Habit createDefaultHabit(HabitType type) {
        Habit createHabit$default;
        Intrinsics.checkParameterIsNotNull(type, "type");
        switch (type) {
            case STEPS:
                // Mask 24 sets bits 8 and 16, so both null timestamps become the epoch and any
                // later completion check treats them as long past.
                createHabit$default = createHabit$default(this, HabitType.STEPS, 10000.0f, Habit.HabitPreferredDay.Companion.getALL(), null, null, 24);
                break;
            case CARDIO:
                createHabit$default = createHabit$default(this, HabitType.CARDIO, 20.0f, SetsKt.setOf(new Habit.HabitPreferredDay[]{Habit.HabitPreferredDay.MONDAY, Habit.HabitPreferredDay.WEDNESDAY, Habit.HabitPreferredDay.SATURDAY}), null, null, 24);
                break;
            case STRENGTH:
                createHabit$default = createHabit$default(this, HabitType.STRENGTH, 8.0f, SetsKt.setOf(new Habit.HabitPreferredDay[]{Habit.HabitPreferredDay.TUESDAY, Habit.HabitPreferredDay.THURSDAY}), null, null, 24);
                break;
            default:
                // Any type other than the three handled ones throws.
                throw new NoWhenBranchMatchedException();
        }
        return createHabit$default;
    }
}

/*
 * Turns a list of exercise wrappers into the flat item sequence the player steps through, and
 * picks the starting position. An unsynced exercise expands on its own: one RepSetPlaylistItem per
 * set for strength and one CardioPlaylistItem for timed. A run of synced exercises is buffered
 * and, together with the first unsynced exercise after it, played in rounds so that sets of
 * different exercises interleave. Playback starts at the first item belonging to the exercise at
 * index n.
 */
package app.activity.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import workout.exercise.ExerciseWrapper;

public final class ActivityPlaylistFactory {
    /**
     * n must index items, since items.get(n) throws otherwise. Synced exercises still buffered
     * when the input ends add no playlist items.
     */
    public final ActivityPlaylist buildPlaylist(List<? extends ExerciseWrapper> items, int n) {
        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
        ExerciseWrapper selected = items.get(n);
        ArrayList<ActivityPlaylistItem> playlistItems = new ArrayList<>();
        ArrayList<ExerciseWrapper> list = new ArrayList<>();
        Iterator<? extends ExerciseWrapper> iterator = items.iterator();
        outer:
        while (true) {
            // Reset each time the outer loop restarts after a group is flushed, so the next synced
            // exercise opens a new group list.
            boolean collectingSync = false;
            while (iterator.hasNext()) {
                ExerciseWrapper activityInfo = iterator.next();
                Intrinsics.checkExpressionValueIsNotNull(activityInfo.exercise, "it.activity");
                if (activityInfo.exercise.synced) {
                    if (!collectingSync) {
                        list = new ArrayList<>();
                        collectingSync = true;
                    }
                    list.add(activityInfo);
                }
                else {
                    Intrinsics.checkExpressionValueIsNotNull(activityInfo.exercise, "it.activity");
                    if (!activityInfo.exercise.synced && collectingSync) {
                        // The collected group ends here; its items are played round by round, one set each.
                        list.add(activityInfo);
                        // The round count is the largest set count among strength members, with a
                        // timed member counting as one round; members of neither kind add nothing.
                        int n2 = 0;
                        for (final ExerciseWrapper activityInfo2 : list) {
                            if (activityInfo2.isStrength()) {
                                if (activityInfo2.getSetCount() <= n2) {
                                    continue;
                                }
                                n2 = activityInfo2.getSetCount();
                            }
                            else {
                                if (!activityInfo2.isTimed() || 1 <= n2) {
                                    continue;
                                }
                                n2 = 1;
                            }
                        }
                        // Example: synced A with 3 sets and synced B with 2, then timed C, give
                        // rounds A0 B0 C, then A1 B1, then A2. A round count of 0 adds nothing.
                        if (n2 - 1 >= 0) {
                            // n is reused as the round counter; selected was already read from it.
                            n = 0;
                            while (true) {
                                for (final ExerciseWrapper activityInfo3 : list) {
                                    if (activityInfo3.isStrength()) {
                                        if (n >= activityInfo3.getSetCount()) {
                                            continue;
                                        }
                                        playlistItems.add(new RepSetPlaylistItem(activityInfo3, n));
                                    }
                                    else {
                                        if (!activityInfo3.isTimed() || n >= 1) {
                                            continue;
                                        }
                                        playlistItems.add(new CardioPlaylistItem(activityInfo3));
                                    }
                                }
                                if (n == n2 - 1) {
                                    break;
                                }
                                ++n;
                            }
                        }
                        // Restarts the outer loop, which resets collectingSync while the shared
                        // iterator carries on after the closing exercise.
                        continue outer;
                    }
                    if (activityInfo.isStrength()) {
                        // A strength exercise with no set entries still gets one item, at set
                        // index 0.
                        if (activityInfo.exercise.setEntries.isEmpty()) {
                            playlistItems.add(new RepSetPlaylistItem(activityInfo, 0));
                            continue;
                        }
                        Iterable sets = activityInfo.exercise.setEntries;
                        Intrinsics.checkExpressionValueIsNotNull(sets, "it.sets");
                        int n3 = 0;
                        for (Object set : sets) {
                            playlistItems.add(new RepSetPlaylistItem(activityInfo, n3));
                            ++n3;
                        }
                    }
                    else {
                        // An exercise that is neither strength nor timed gets no playlist item.
                        if (!activityInfo.isTimed()) {
                            continue;
                        }
                        playlistItems.add(new CardioPlaylistItem(activityInfo));
                    }
                }
            }
            // Start at the selected item, or at the first item when it is not in the playlist.
            final Iterator<ActivityPlaylistItem> iterator3 = playlistItems.iterator();
            int i = 0;
            while (iterator3.hasNext()) {
                // areEqual is a null-aware equals, so a strength exercise with several sets starts
                // at its first item in playlist order.
                if (!Intrinsics.areEqual(iterator3.next().activityInfo, selected)) {
                    ++i;
                }
                else {
                    return new ActivityPlaylist(playlistItems, i);
                }
            }
            return new ActivityPlaylist(playlistItems, 0);
        }
    }
}

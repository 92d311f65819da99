/*
 * Reacts to each emitted exercise by attaching it to the controller's current playlist item and
 * restarting the active player. A rep-set player gets the set index and remaining reps on its bus
 * and then plays one rep. A time-set player gets the same emits and a started countdown. A cardio
 * player gets the item's duration and a started countdown.
 */
package app.activity.player

import workout.exercise.ExerciseWrapper

class ActivityPlayerUpdater<T>(val presenter: ActivityPlayerController) : rx.functions.Action1<T> {
    override fun call(t: T) {
        // Each emitted value must be an ExerciseWrapper.
        val activityInfo = t as ExerciseWrapper
        val nextItem = presenter.playlist.currentItem
        nextItem.activityInfo = activityInfo
        val activityItem = presenter.activeActivityPlayer
        // The current playlist item must match the player's kind. Any other player only gets the
        // exercise attached.
        if (activityItem is StrengthRepSetPlayer) {
            activityItem.currentPlaylistItem = nextItem as RepSetPlaylistItem
            activityItem.playerBus.emitCount(activityItem.currentPlaylistItem.setIndex)
            activityItem.playerBus.emitPage(activityItem.currentPlaylistItem.remainingReps)
            activityItem.playOneRep()
        } else if (activityItem is StrengthTimeSetPlayer) {
            val player = activityItem
            val playlistItem = nextItem as RepSetPlaylistItem
            player.currentPlaylistItem = playlistItem
            val pageNumber: Int = playlistItem.remainingReps
            player.playerBus.emitCount(player.currentPlaylistItem.setIndex)
            player.playerBus.emitPage(pageNumber)
            // remainingReps is scaled by 1000, so 30 becomes 30000.
            player.countdown.remainingSeconds = pageNumber * 1000
            player.countdown.start()
        } else if (activityItem is CardioPlayer) {
            val cardioItem = nextItem as CardioPlaylistItem
            activityItem.currentPlaylistItem = cardioItem
            activityItem.countdown.setDuration(cardioItem.duration)
            activityItem.countdown.start()
        }
    }
}

package app.sync.coroutine

import app.habits.sync.HabitsSync

/**
 * Coroutine that runs [HabitsSync] as a suspending function when the app features allow it.
 */
class HabitSyncCoroutine(private val task: BlockingCallAction<*>) {

    suspend fun execute() {
        // Sync only runs for users the app features mark as Virtuagym users; for anyone else this
        // returns without doing anything.
        if (task.task.appFeatures.isVirtuagymUser()) {
            HabitsSync().sync()
        }
    }

}

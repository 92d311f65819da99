package app.progress.metrics

import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard

/** Loads a freshly added progress card once it has been laid out. */
class ProgressCardRunnable(private val card: ProgressCard) : Runnable {
    override fun run() {
        card.load()
    }
}

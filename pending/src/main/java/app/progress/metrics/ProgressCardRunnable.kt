package app.progress.metrics

import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard

/**
 * Defers a card's load until it has been attached and laid out, when posted to the card.
 */
class ProgressCardRunnable(private val card: ProgressCard) : Runnable {
    override fun run() {
        card.load()
    }
}

package velrato.android.common.structure.presentation.progress.selector.view

import androidx.recyclerview.widget.DefaultItemAnimator

/** The select list's item animations (adding, removing and moving a metric). */
class MeltaToItemAnimator : DefaultItemAnimator()

package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.fab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The club finder's button area over the map. */
class PrideRelFabContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

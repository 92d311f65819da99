package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A footer of the club finder (the club list, or the selected club) below the map. */
class PrideRelFooterContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.club.detail.location.ClubLocation

/**
 * The club detail's location card: the address; the map calls follow the screen's life cycle
 * (there is no map service here, so they keep no map).
 */
class ClubLocationCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val address = TextView(context)

    init {
        orientation = VERTICAL
        addView(address)
    }

    fun setData(item: ClubLocation) {
        address.text = item.clubAddress
    }

    fun initMap() {}

    fun startMap() {}

    fun resumeMap() {}

    fun pauseMap() {}

    fun stopMap() {}

    fun saveMapState() {}

    fun releaseMap() {}
}

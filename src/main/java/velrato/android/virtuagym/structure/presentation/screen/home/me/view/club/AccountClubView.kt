/*
 * Builds a vertical card of icon, name and opening hours in code, with the presenter filling these
 * views. Each resume rebuilds the presenter's colour and navigator. It then reads the primary club
 * row straight from the database on the calling thread and either fills and shows the card or
 * hides it. Pausing clears the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.me.view.club

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.club.Club
import app.club.ClubMapper
import app.core.BaseApplication
import app.db.club.ClubTable
import app.deeplink.ActivityNavigator
import app.home.me.club.view.AccountClubViewPresenter
import app.home.me.club.view.ClubCardClickListener
import app.image.loader.ImageLoader
import app.theme.color.PrimaryColor
import g.a.b.f.b.p.q.lorvatra.getAppComponent

/**
 * The account screen's card of the user's primary club: its site, name and today's opening
 * hours; a tap opens the club's detail. Hidden when no primary club is stored.
 */
class AccountClubView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    AccountClubViewPresenter.AccountClubView {

    val presenter = AccountClubViewPresenter()
    /** The club's logo; its background colour stands in until (or when no) logo loads. */
    private val iconView = ImageView(context)
    private val nameView = TextView(context)
    private val openingHoursView = TextView(context)

    init {
        orientation = VERTICAL
        // 48 dp turned into pixels. At a density of 2.0 that is 96 px square.
        val iconSize = (48 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(nameView)
        addView(openingHoursView)
        // The presenter gets its view before any update can reach it. A tap goes to the click
        // listener, which is built around this view.
        presenter.view = this
        setOnClickListener(ClubCardClickListener(this))
    }

    fun onViewResumed() {
        val appComponent = getAppComponent()
        val colored = appComponent.colored()
        // Wrapped in a lambda, so the colour is read from the component each time the presenter
        // asks for it.
        presenter.primaryColor = PrimaryColor { colored.color }
        (context as? Activity)?.let { activity ->
            presenter.navigator = ActivityNavigator().also { it.activity = activity }
        }
        val club = loadPrimaryClub(appComponent.database())
        if (club != null) {
            presenter.updateView(club)
            show()
        } else {
            hide()
        }
    }

    fun onViewPaused() {
        presenter.subscriptions.clear()
    }

    /**
     * Matches the stored primary club id, passed as a bound string argument, and maps only the
     * first row. It returns null when no row matches. `use` closes the cursor on every path.
     */
    private fun loadPrimaryClub(database: android.database.sqlite.SQLiteDatabase): Club? {
        database.rawQuery("SELECT * FROM ${ClubTable.companion.tableName} WHERE id = ?",
            arrayOf(BaseApplication.preferences.primaryClubId.toString())).use { cursor ->
            return if (cursor.moveToFirst()) ClubMapper().fromCursor(cursor) as Club else null
        }
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun setIcon(icon: String) {
        // An empty URL loads nothing, so the icon's background colour stays visible.
        if (icon.isNotEmpty()) ImageLoader(context).load(icon).into(iconView)
    }

    override fun setIconBackgroundColor(color: Int) {
        iconView.setBackgroundColor(color)
    }

    override fun setName(name: String) {
        nameView.text = name
    }

    override fun setOpeningHours(openingHours: String) {
        openingHoursView.text = openingHours
    }
}

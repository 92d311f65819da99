package velrato.android.virtuagym.structure.presentation.screen.home.overview.model

import velrato.android.virtuagym.pro.ryu.R

/**
 * The places the navigation button opens; the label names the choice in analytics, the title and
 * icons are shown on its card (the alternative icon when the brand tints its icons).
 */
enum class NavigationItem(val analyticsLabel: String, val titleId: Int, val iconId: Int, val iconAlternativeId: Int) {
    ACTIVITIES("activities", R.string.activities, R.drawable.ic_activity_default_thumb_cardio, R.drawable.ic_activity_default_thumb_cardio),
    HEART_RATE("heart_rate", R.string.heart_rate_tracking, R.drawable.ic_heart_rate, R.drawable.ic_heart_rate),
    NUTRITION("nutrition", R.string.navigation_nutrition, 0, 0),
    PROGRESS("progress", R.string.progress, R.drawable.ic_empty_state_progress, R.drawable.ic_empty_state_progress),
    QR_SCANNER("qr_scanner", R.string.navigation_qr_scanner, 0, 0),
    SCHEDULE("schedule", R.string.schedule, R.drawable.ic_bottom_nav_schedule, R.drawable.ic_bottom_nav_schedule),
    WORKOUTS("workouts", R.string.workouts, R.drawable.ic_bottom_nav_library, R.drawable.ic_bottom_nav_library)
}

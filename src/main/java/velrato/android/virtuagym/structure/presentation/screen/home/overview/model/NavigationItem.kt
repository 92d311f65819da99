package velrato.android.virtuagym.structure.presentation.screen.home.overview.model

/** The places the navigation button opens; the label names the choice in analytics. */
enum class NavigationItem(val analyticsLabel: String) {
    ACTIVITIES("activities"),
    HEART_RATE("heart_rate"),
    NUTRITION("nutrition"),
    PROGRESS("progress"),
    QR_SCANNER("qr_scanner"),
    SCHEDULE("schedule"),
    WORKOUTS("workouts")
}

package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours

/** The club's opening hours, one line a day. */
data class ClubOpeninghoursItem(val openingHours: List<String>)

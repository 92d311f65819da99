package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location

/** Where the club is: its address and its map position. */
data class ClubLocationItem(val address: String, val latitude: Double, val longitude: Double)

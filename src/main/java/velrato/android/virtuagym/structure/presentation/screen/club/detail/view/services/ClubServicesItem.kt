package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services

/** The services the club offers. */
data class ClubServicesItem(val services: List<String>)

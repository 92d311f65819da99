package app.home.overview.model

/** The navigation button's places under the name the navigation cards use. */
typealias NavigationItem2 = velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem

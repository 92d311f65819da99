package app.nav.view

/** The place a navigation card stands for: the navigation button's items. */
typealias NavigationItem2 = app.home.overview.model.NavigationItem2

package app.nav.view

/** A navigation card reports its tap to the card holder's listener. */
typealias Listener = app.navigation.NavigationFabItemHolder.Listener

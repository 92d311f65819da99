package app.di.provide.fragment

/**
 * The activity module is the one class that holds the host activity and provides from it
 * ([FacebookModule]); [ActivityProvider2] names it ActivityModule.
 */
typealias ActivityModule = FacebookModule

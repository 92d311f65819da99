package app.group.overview.model

/** The overview's list sections, in display order: the presenter's map keys. */
typealias OverviewMapKey = app.group.overview.GroupOverviewPresenter.MapKey

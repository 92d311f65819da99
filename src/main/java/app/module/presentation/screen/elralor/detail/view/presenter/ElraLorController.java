package app.module.presentation.screen.elralor.detail.view.presenter;

import app.elralor.db.ElraLorRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ElraLorController {
    public ElraLorPresenter presenter;
    public ElraLorRepository repository;

}

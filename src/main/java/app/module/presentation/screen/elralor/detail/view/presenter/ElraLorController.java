package app.module.presentation.screen.elralor.detail.view.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ElraLorController {
    public app.module.presentation.screen.elralor.detail.view.presenter.ElraLorPresenter presenter;
    public app.elralor.db.ElraLorRepository repository;

}

/*
 * Action that, when executed, delegates to the presenter's loadSelectedClient, which fetches the
 * invite code and opens account activation.
 */
package app.elritec.detail.presenter;

public final class LoadClientAction extends BaseAction {
    public final ActivateElriTecPresenter presenter;

    public LoadClientAction(ActivateElriTecPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override // app.elritec.detail.presenter.BaseAction
    public void execute() {
        this.presenter.loadSelectedClient();
    }
}

/*
 * Adapts the select presenter's onClientsLoaded to a Kotlin Function1, as reload passes it to
 * ViewUtils.subscribeWith; invoke forwards each loaded page and returns Unit, the function's empty
 * result.
 */
package app.coach.clientselect.presenter;

import app.coach.clientlist.model.ElriTecItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a loaded page of clients to the select presenter. */
public final class ClientSelectLoadFunc implements Function1<List<ElriTecItem>, Unit> {
    public final ElriTecSelectPresenter presenter;

    public ClientSelectLoadFunc(ElriTecSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(List<ElriTecItem> items) {
        presenter.onClientsLoaded(items);
        return Unit.INSTANCE;
    }
}

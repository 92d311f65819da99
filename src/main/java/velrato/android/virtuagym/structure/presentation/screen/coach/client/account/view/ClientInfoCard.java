/*
 * Builds three tappable text rows in code and connects them to a ClientInfoPresenter whose view is
 * this card. reload reads the selected client from the database and subscribes a ClientInfoBinder
 * built on that presenter. The row texts then arrive through the ListHost setters at the end. The
 * presenter's navigator is given the Activity found by unwrapping the view's context.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.deeplink.ActivityNavigator;
import app.elritec.db.ElriTecDao;
import app.elritec.ElriTecMapper;
import app.resource.ResourceRetrieverImpl;
import elritec.unsubscribe.presenter.ClientInfoBinder;
import elritec.unsubscribe.presenter.ClientInfoPresenter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import unnamed.ClientInfoClickListener;

/**
 * The selected coach client's account rows: general info, address and bank details; a tap on a row
 * opens its editor (ClientInfoClickListener).
 */
public class ClientInfoCard extends LinearLayout implements ClientInfoPresenter.ListHost {
    public final ClientInfoPresenter presenter = new ClientInfoPresenter();
    public final TextView generalInfo, address, bankDetails;

    public ClientInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The numbers 0, 1 and 2 are the actions that the rows' click listeners receive, so they
        // follow the row order from top to bottom.
        generalInfo = addRow(0);
        address = addRow(1);
        bankDetails = addRow(2);
        presenter.view = this;
        presenter.resourceRetriever = new ResourceRetrieverImpl(context);
        presenter.navigator = new ActivityNavigator();
        Context base = context;
        // A view's context can be a wrapper around the Activity, so base contexts are peeled off
        // until an Activity is reached. The card must be created within an Activity's context
        // chain for the cast below to give the navigator one.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        presenter.navigator.activity = (Activity) base;
    }

    private TextView addRow(int action) {
        TextView row = new TextView(getContext());
        row.setOnClickListener(new ClientInfoClickListener(action, this));
        addView(row);
        return row;
    }

    public ClientInfoPresenter getPresenter() {
        return presenter;
    }

    /** Shows the selected client's rows from the database. */
    public void reload() {
        ElriTecDao dao = new ElriTecDao();
        dao.elriTecMapper = new ElriTecMapper();
        // A new DAO and mapper are built on every reload, and the selected client they find goes
        // to the binder for this card's presenter.
        ViewUtils.subscribe(dao.findSelected(), new ClientInfoBinder(presenter));
    }

    @Override public void setGeneralInfoSubText(String text) { generalInfo.setText(text); }
    @Override public void setAddressSubText(String text) { address.setText(text); }
    @Override public void setBankDetailsSubText(String text) { bankDetails.setText(text); }
}

/*
 * A vertical card with the club's title, logo and a switch-club button, built in code and wired to
 * a ClubContactCardPresenter. The constructor makes this card the presenter's view and gives it an
 * ActivityNavigator whose intent launcher uses the card's context; the activity is set only when
 * that context is an Activity. bind stores the item in the presenter before filling the views. A
 * tap on the card goes to ContactItemClickListener, and showContactOptions lists the contact types
 * in a dialog whose choice runs openContact.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.club.detail.contact.ClubContactCardPresenter;
import app.club.detail.contact.ClubContactItem;
import app.club.detail.contact.ContactCallClickListener;
import app.club.detail.contact.ContactEmailClickListener;
import app.club.detail.contact.ContactItemClickListener;
import app.club.detail.contact.ContactOpenClickListener;
import app.club.detail.contact.ContactType;
import app.deeplink.ActivityNavigator;
import app.image.loader.ImageLoader;
import app.injection.IntentLauncher;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The club detail's contact card: the club's name and logo (the item's subtitle is the logo's url and its
 * sort order the club's colour, as ClubDetailMapper fills them); a tap offers the club's contact channels
 * (call, e-mail, website, Facebook). The user's selected club also offers switching club.
 */
public class ClubContactCard extends LinearLayout implements ClubContactCardPresenter.View {
    public final ClubContactCardPresenter presenter = new ClubContactCardPresenter();
    private final TextView title;
    private final ImageView logo;
    private final Button switchClub;

    public ClubContactCard(Context context) {
        this(context, null);
    }

    public ClubContactCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        logo = new ImageView(context);
        switchClub = new Button(context);
        switchClub.setText(R.string.switch_club);
        addView(title);
        addView(logo);
        addView(switchClub);
        // The presenter's view and navigator are set before the click listeners are attached.
        presenter.view = this;
        presenter.navigator = new ActivityNavigator();
        presenter.navigator.externalActionHandler = new IntentLauncher();
        presenter.navigator.externalActionHandler.context = context;
        // A context that is not an Activity, such as a theme wrapper or the application context,
        // leaves navigator.activity unset; the intent launcher still gets the plain context.
        if (context instanceof Activity) {
            presenter.navigator.activity = (Activity) context;
        }
        setOnClickListener(new ContactItemClickListener(this));
        switchClub.setOnClickListener(new ContactOpenClickListener(this));
    }

    public ClubContactCardPresenter getPresenter() {
        return presenter;
    }

    /**
     * bind must run before any contact option is opened, since openContact reads the item from
     * presenter.item.
     */
    public void bind(ClubContactItem item, boolean selected) {
        presenter.item = item;
        title.setText(item.title);
        // The subtitle serves as the logo url and must be non-null, as isEmpty is called on it; an
        // empty one skips loading and leaves the logo's current image.
        if (!item.subtitle.isEmpty()) {
            new ImageLoader(getContext()).load(item.subtitle).applyLogoOptions().into(logo);
        }
        // sortOrder, when present, is unboxed to an int colour for the logo background; null keeps
        // the current background.
        if (item.sortOrder != null) {
            logo.setBackgroundColor(item.sortOrder);
        }
        // GONE rather than INVISIBLE, so for a club that is not selected the button takes no
        // space.
        switchClub.setVisibility(selected ? VISIBLE : GONE);
    }

    @Override
    public void showContactOptions(final List<ContactType> types) {
        // Labels follow the order of types, so the dialog's which index maps straight back: with
        // [CALL, WEBSITE], tapping the second row opens WEBSITE.
        CharSequence[] labels = new CharSequence[types.size()];
        for (int index = 0; index < labels.length; index++) {
            labels[index] = getContext().getString(types.get(index).getNameResId());
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> openContact(types.get(which)))
                .show();
    }

    /**
     * CALL and EMAIL reuse the click listeners with this card as the clicked view; WEBSITE and
     * FACEBOOK open the item's url with item.title as the page title. A type outside these cases
     * does nothing.
     */
    void openContact(ContactType type) {
        ClubContactItem item = presenter.item;
        switch (type) {
            case CALL:
                new ContactCallClickListener(this).onClick(this);
                break;
            case EMAIL:
                new ContactEmailClickListener(this).onClick(this);
                break;
            case WEBSITE:
                presenter.navigator.openWebPage(item.website, item.title);
                break;
            case FACEBOOK:
                presenter.navigator.openWebPage(item.facebookUrl, item.title);
                break;
        }
    }
}

package app.club.detail.contact;

import java.util.List;

import app.deeplink.ActivityNavigator;

/** The club detail's contact card: the contact item it shows and the navigator its actions use. */
public class ClubContactCardPresenter {
    public View view;
    public ClubContactItem item;
    public ActivityNavigator navigator;

    public interface View {
        void showContactOptions(List<ContactType> types);
    }
}

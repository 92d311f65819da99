/*
 * Handles taps on the items of a help options list, using the item index to pick an action through
 * the owning dialog: contacting the club or the support page, opening support in one of two modes,
 * or opening the app's store listing.
 */
package app.help.options;

import android.content.DialogInterface;

import app.injection.IntentLauncher;
import app.resources.StringResources2;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final HelpOptionsDialog owner;

    public ConfirmDialogClickListener(HelpOptionsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // Index 0 emails the club only when a club with a non-empty email exists and the
                // user has no employee clubs; otherwise it falls through to the support web page.
                if (owner.club != null && !(owner.club.email == null || owner.club.email.length() == 0) && !owner.userDetails.hasEmployeeClubs()) {
                    owner.externalActionHandler.sendEmail(owner.club.email, null, owner.getEmailBody());
                    break;
                }

                IntentLauncher.openUrl(owner.externalActionHandler.context, owner.activity.getString(StringResources2.support_url));
                break;
            case 1:
                owner.openSupport(true);
                break;
            case 2:
                owner.openSupport(false);
                break;
            // Index 3 uses the app's own package name; any other index does nothing.
            case 3:
                owner.externalActionHandler.openPlayStore(owner.activity.getPackageName());
        }

    }
}

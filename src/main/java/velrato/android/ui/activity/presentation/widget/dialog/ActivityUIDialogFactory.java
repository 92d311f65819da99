package velrato.android.ui.activity.presentation.widget.dialog;

import androidx.fragment.app.FragmentManager;

import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

/** The activity widgets' dialog factory: what it shows its dialogs with. */
public class ActivityUIDialogFactory {
    public FragmentManager fragmentManager;
    public ResourceRetriever resourceRetriever;
    public ActivityNavigator navigator;
}

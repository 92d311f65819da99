package fit.android.common.structure.injection.component;

import android.content.Context;

import app.common.resources.ResourceRetriever;
import fit.android.common.structure.domain.sync.BaseSyncTaskProvider;

/** The application-wide objects the sync service takes from the application's component. */
public interface ApplicationComponent {
    BaseSyncTaskProvider syncTaskProvider();

    Context context();

    ResourceRetriever resourceRetriever();
}

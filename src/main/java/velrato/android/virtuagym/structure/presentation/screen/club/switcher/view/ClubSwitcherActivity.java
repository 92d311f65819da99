/*
 * Loads the user's clubs from the injected club query, lists their names, and on a tap loads the
 * chosen club through a ClubLoader that onCreate wires by hand. The activity finishes with
 * RESULT_OK once a load emits a club. It finishes with RESULT_CANCELED if the club list itself
 * cannot be loaded. The list query and every load go into one CompositeSubscription, which
 * onDestroy clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.client.core.data.domain.database.features.FeatureService;
import app.client.core.data.domain.database.groups.GroupService;
import app.client.core.data.domain.database.status.StatusService;
import app.client.core.data.domain.database.status.StatusSink;
import app.club.Club;
import app.club.loader.ClubLoader;
import app.club.settings.ClubSettingsWriter;
import app.di.component.ActivityDependencies;

import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/** The user's clubs by name; the picked one is loaded with its features and member and made the primary club. */
public class ClubSwitcherActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    /**
     * Holds both the club list query and every club load started from a tap, so that onDestroy can
     * end them together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_switcher);
        ActivityComponent component = (ActivityComponent) ActivityDependencies.component(this);
        ClubLoader loader = new ClubLoader();
        loader.clubSource = component.provideClubQuery();
        loader.statusSink = new StatusSink();
        loader.statusSource = new StatusService();
        loader.featureSource = new FeatureService();
        loader.groupSource = new GroupService();
        loader.settingsStore = new ClubSettingsWriter();
        loader.syncTrigger = component.getAnalyticsTracker();
        ListView list = findViewById(R.id.club_switcher_list);
        subscriptions.add(loader.clubSource.queryClubs().subscribe(clubs -> {
            List<String> names = new ArrayList<>();
            // Names are added in the order of clubs, so a list position indexes straight back into
            // clubs when a row is tapped.
            for (Club club : clubs) {
                names.add(club.name);
            }
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // Each tap starts its own load, kept in the same subscription set as the list query.
            list.setOnItemClickListener((parent, view, position, id) -> subscriptions.add(loader.loadClub(clubs.get(position).remoteId)
                    .subscribe(club -> {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }, error -> {
                        // A failed load only shows a toast and keeps the screen open, so another
                        // club can be picked.
                        Toast.makeText(this, R.string.error_something_wrong_try_again, Toast.LENGTH_LONG).show();
                    })));
        }, error -> {
            // Without a club list there is nothing to choose, so the screen closes as cancelled.
            Toast.makeText(this, R.string.error_something_wrong_try_again, Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing here stops a pending query or load from calling setResult or finish on a
        // destroyed activity.
        subscriptions.clear();
        super.onDestroy();
    }

    public static final class Companion {

        /**
         * Builds an explicit intent for this screen, with no extras. A caller waiting for the
         * result gets RESULT_OK after a successful switch.
         */
        public Intent createIntent(Context context) {
            return new Intent(context, ClubSwitcherActivity.class);
        }
    }
}

/*
 * Creates a new client for the coach from a basic info form. onCreate wires the interactor and the
 * local store by hand, adds the form and binds the save button. onStart fills the form once from
 * the contact that Companion.createIntent put in the intent. save checks the form, builds the
 * client for the primary club, stores it locally, then has the interactor add it with the coach's
 * member id. Success closes the screen with RESULT_OK, and failure shows a toast. Every pending
 * call lives in one CompositeSubscription that onDestroy clears.
 */
package app.measurement.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Date;

import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.base.BaseActivity;
import app.clientform.basicinfo.BasicInfoFragment;
import app.coach.client.add.model.AddElriTecRemoteInteractor;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.android.common.structure.domain.api.lorvabex.requester.LorvaBexRequester;
import app.contact.ContactRetriever;
import app.core.BaseApplication;
import app.di.component.ActivityDependencies;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.elritec.db.SelectedElriTecStore;
import app.fitness.units.Timestamp;
import app.progress.detail.model.DateFormatter;
import app.workout.model.Language;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The coach's new client: the client's basic info form, filled from the contact it was opened for; saved, the client
 * is created in the primary club, stored and assigned to the coach.
 */
public class MeasurementSetupActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public BasicInfoFragment form;
    public final AddElriTecRemoteInteractor interactor = new AddElriTecRemoteInteractor();
    public final SelectedElriTecStore store = new SelectedElriTecStore();
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Set on the first fill, so a later onStart, such as when the screen comes back from the
     * background, does not overwrite what the user has typed since.
     */
    public boolean filled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurement_setup);
        ActivityComponent component = (ActivityComponent) ActivityDependencies.component(this);
        interactor.mapper = new ElriTecMapper();
        store.elriTecMapper = new ElriTecMapper();
        // The interactor writes through the same store object that save inserts into, so both work
        // on the same local rows.
        interactor.datamapper = store;
        interactor.clubMemberRequester = new ClubMemberRequester();
        interactor.clubMemberRequester.source = component.providePagingLoader();
        interactor.lorvaBexRequester = new LorvaBexRequester();
        interactor.lorvaBexRequester.source = component.providePagingLoader();
        form = new BasicInfoFragment();
        // commitNow adds the form right away rather than on a later pass, so it is attached before
        // onStart fills it.
        getSupportFragmentManager().beginTransaction().add(R.id.measurement_setup_form, form).commitNow();
        findViewById(R.id.measurement_setup_save).setOnClickListener(v -> save());
    }

    /** Once the form shows, the contact's details fill it. */
    @Override
    protected void onStart() {
        super.onStart();
        ContactRetriever.ContactDetails contact = (ContactRetriever.ContactDetails) getIntent().getSerializableExtra("extra_contact_details");
        if (contact != null && !filled) {
            filled = true;
            // A missing contact field becomes an empty string; the birth date is set only when
            // present, leaving the form's own value otherwise.
            form.setFirstName(contact.firstName == null ? "" : contact.firstName);
            form.setLastName(contact.lastName == null ? "" : contact.lastName);
            form.setEmail(contact.email == null ? "" : contact.email);
            form.setPhoneNumber(contact.phoneMobile == null ? "" : contact.phoneMobile);
            if (contact.birthday != null) {
                form.setBirthDate(contact.birthday);
            }
        }
    }

    public void save() {
        // A non-null result from verifyStep stops the save: nothing is stored or sent.
        if (form.verifyStep() != null) {
            return;
        }
        Date birthDate = form.getBirthDate();
        // No birth date gives a null birthday; otherwise it is formatted in the device's supported
        // locale.
        String birthday = birthDate == null ? null : new DateFormatter().format(DateFormatter.DateFormat._01_01_1970_HYPHENATED,
                Timestamp.fromMillis(birthDate.getTime()), Language.getSupportedDeviceLocale());
        ElriTec client = new ElriTec(null, null, null, BaseApplication.preferences.getPrimaryClubId(), 0f, 0f, null, form.getFirstName(),
                form.getLastName(), form.getEmail(), null, form.getPhoneNumber(), birthday, form.getSelectedLocale().getLanguage(), null, null,
                null, null, null, form.getGender(), null, null, null, null, false, null, null, null, false, false, Timestamp.now());
        // Stored first (the local row the interactor updates with the server's ids), then created and assigned.
        long coachMemberId = BaseApplication.preferences.getLong("member.member_id", 0L);
        // The coach's member id falls back to 0 when the preference is missing. The insert's
        // result is not used; flatMap only makes the interactor's call wait until the local row
        // exists.
        subscriptions.add(store.insert(client).flatMap(rows -> interactor.addElriTec(client, coachMemberId)).subscribe(response -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, error -> {
            // Not created on the server (offline, refused): the stored row goes, so a new try stores the client once.
            store.delete(client).subscribe(Actions.empty(), Actions.empty());
            // The toast shows as soon as the delete starts; the delete's outcome and errors are
            // both ignored.
            Toast.makeText(this, R.string.error_something_wrong_try_again, Toast.LENGTH_LONG).show();
        }));
    }

    @Override
    protected void onDestroy() {
        // Clearing unsubscribes a pending insert or interactor call, so its callbacks do not
        // finish or toast a destroyed activity.
        subscriptions.clear();
        super.onDestroy();
    }

    public static final class Companion {

        /**
         * The extra key must match the one onStart reads; a null contact opens an empty form.
         */
        public Intent createIntent(Context context, ContactRetriever.ContactDetails contactDetails) {
            Intent intent = new Intent(context, MeasurementSetupActivity.class);
            intent.putExtra("extra_contact_details", contactDetails);
            return intent;
        }
    }
}

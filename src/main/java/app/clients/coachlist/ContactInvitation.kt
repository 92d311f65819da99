/*
 * Turns a contact picked from the address book into the details of a new client and hands them to
 * the navigator's measurement setup. readContactDetails makes two content resolver queries. The
 * first reads the picked URI for the contact's _ID. The second reads every data row of that
 * contact, and one ContactDetails is filled from those rows according to each row's MIME type. All
 * of this reading runs on the calling thread before the navigator is called.
 */
package app.clients.coachlist

import android.net.Uri
import android.provider.ContactsContract
import app.coach.clients.presenter.ElriTecListPresenter
import app.contact.ContactRetriever
import java.text.SimpleDateFormat
import java.util.Locale

/** A contact picked from the address book becomes a new client: the client form opens with its details. */
fun ElriTecListPresenter.acceptInvitationFromContact(uri: Uri) {
    navigator.openMeasurementSetup(contactRetriever.readContactDetails(uri))
}

/** The picked contact's name, e-mail, mobile number, birthday and postal address. */
fun ContactRetriever.readContactDetails(uri: Uri): ContactRetriever.ContactDetails {
    val details = ContactRetriever.ContactDetails()
    // ?.use skips a null cursor and leaves the details empty; use closes the cursor once the block
    // ends.
    contentResolver.query(uri, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            details.id = getString(cursor, ContactsContract.Contacts._ID)
        }
    }
    // Without an id (no row, or a null _ID) the empty details are returned and no data rows are
    // read.
    val id = details.id ?: return details
    contentResolver.query(ContactsContract.Data.CONTENT_URI, null, getWhereContactId(id), null, null)?.use { cursor ->
        logCursor("contact", cursor)
        // Rows of one kind overwrite each other, so with two e-mail rows the later row's address
        // is the one kept.
        while (cursor.moveToNext()) {
            when (getString(cursor, ContactsContract.Data.MIMETYPE)) {
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                    details.setFirstName(getString(cursor, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                    details.lastName = getString(cursor, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                }
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE ->
                    details.email = getString(cursor, ContactsContract.CommonDataKinds.Email.ADDRESS)
                // Only mobile numbers are taken; home or work numbers leave phoneMobile unset.
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE ->
                    if (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                        == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                        details.phoneMobile = getString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER)
                    }
                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE ->
                    if (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE))
                        == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) {
                        // Birthdays are stored as "yyyy-MM-dd"; other forms (no year) are left out.
                        details.birthday = runCatching {
                            // Locale.US keeps the parse independent of the device language, and
                            // the default time zone applies, so 1990-04-15 becomes local midnight
                            // of that day. A later birthday row that fails to parse sets birthday
                            // back to null.
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(getString(cursor, ContactsContract.CommonDataKinds.Event.START_DATE))
                        }.getOrNull()
                    }
                // Only street, postcode and city are read from a postal row; the country is not.
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                    details.streetName = getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.STREET)
                    details.zipCode = getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
                    details.city = getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.CITY)
                }
            }
        }
    }
    return details
}

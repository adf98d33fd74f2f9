/*
 * Tests the emergency contact page against a fake contacts provider that returns one phone
 * contact. The stored JSON starts with one contact, so the list shows that contact at row 0 and an
 * empty row at row 1. Editing row 1 opens a picker popup; tapping the contact and confirming
 * appends it to the stored JSON with its spaces removed. Deleting row 0 through a confirm popup
 * then leaves only the picked contact. Helpers poll until rows and popups exist, because the list
 * and popups appear asynchronously.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.emergencyContact

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.SignedInApp
import com.galnoren.docter.SignedInApp.app
import com.galnoren.docter.SignedInApp.screen
import com.galnoren.docter.SignedInApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceStore

/**
 * The emergency contacts stored as JSON are listed; the empty row's edit picks one of the
 * phone's contacts (spaces dropped from the number) and a row's delete removes its contact.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest {
    /** The phone's address book, as the contacts provider answers a query for phone numbers. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same single row whatever the URI, projection or selection, and its
         * number contains spaces to check that they are removed.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf("Bo Berg", "0922 333 444")) }
        /**
         * The fake provider supports queries only; its other operations do nothing and report
         * nothing changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Reads the contacts exactly as the page stores them, as a JSON array string.
     */
    private fun stored() = PreferenceStore(app).getString("emergencyContactGroup")

    private fun row(list: RecyclerView, position: Int, id: Int): View {
        // Rows appear only after the list is laid out, so the test waits until the wanted position
        // exists as a child.
        waitUntil { list.childCount > position }
        return list.getChildAt(position).findViewById(id)!!
    }

    private fun popupView(id: Int): View {
        // The popup must be showing and must contain the wanted view, so a popup that is closing
        // or has a different layout is not picked by mistake.
        waitUntil { shadowOf(app).latestPopupWindow?.run { isShowing && contentView.findViewById<View>(id) != null } == true }
        return shadowOf(app).latestPopupWindow!!.contentView.findViewById(id)!!
    }

    @Test
    fun picksAPhoneContactAndDeletesAStoredOne() {
        SignedInApp.signIn("guardian65")
        // Registering under the contacts authority sends the page's contact queries to
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        PreferenceStore(app).putString("emergencyContactGroup", """[{"name":"Ann Ek","phone":"0911"}]""")
        val activity = SignedInApp.open(R.id.emergency_contact_fragment)
        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Row 1 is the empty row after the single stored contact, so its edit button starts the
        // pick.
        row(list, 1, R.id.edit_button).performClick()
        val picker = popupView(R.id.recycler_view) as RecyclerView
        waitUntil { picker.childCount > 0 }
        picker.getChildAt(0).performClick()
        popupView(R.id.confirm_button).performClick()
        waitUntil { stored().contains("Bo Berg") }
        // The picked contact is appended after the existing one, and "0922 333 444" is stored as
        // "0922333444".
        assertEquals("""[{"name":"Ann Ek","phone":"0911"},{"name":"Bo Berg","phone":"0922333444"}]""", stored())
        // Waiting for the picker flow's popup to close keeps the next popupView call from finding
        // that stale popup.
        waitUntil { !shadowOf(app).latestPopupWindow.isShowing }

        // Row 0 is still the first stored contact, so its delete removes it and leaves only the
        // picked contact.
        row(list, 0, R.id.delete_button).performClick()
        popupView(R.id.confirm_button).performClick()
        waitUntil { !stored().contains("Ann Ek") }
        assertEquals("""[{"name":"Bo Berg","phone":"0922333444"}]""", stored())
    }

    companion object { @get:ClassRule @JvmStatic val backend = SignedInApp.Backend() }
}

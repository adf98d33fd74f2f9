/*
 * Looks up a phone contact's display name through the contacts provider's phone lookup.
 * getContactName first tries the number as given, then without a +886 prefix, then as a spaced
 * local form built by normalizePhoneNumber. It stops at the first non-empty name. Each attempt is
 * one queryContactName call, and an empty string means no match was found.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract.PhoneLookup

class ContactNameResolver(context: Context) {

    private val appContext = context.applicationContext

    fun queryContactName(phoneNum: String): String {
        val contactName: String

        val contentResolver = appContext.contentResolver

        val fields = arrayOf(
            BaseColumns._ID,
            PhoneLookup.NUMBER,
            PhoneLookup.DISPLAY_NAME,
            PhoneLookup.TYPE,
            PhoneLookup.LABEL
        )

        // The number is appended to the filter URI, so the provider does the matching; only the
        // first row's display name is read.
        val cur = contentResolver.query(
            Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, phoneNum),
            fields,  // String[] projection
            null,  // String selection
            null,  // String[] selectionArgs
            null
        ) // String sortOrder

        try {
            // Pauses half a second on the calling thread before reading the cursor; an
            // interruption is only logged.
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // The cursor is closed on both paths, and a null cursor or one with no rows gives an empty
        // name.
        if (cur != null && cur.moveToFirst()) {
            val nameField = cur.getColumnIndex(PhoneLookup.DISPLAY_NAME)
            contactName = cur.getString(nameField)
            cur.close()
        } else {
            cur?.close()
            contactName = ""
        }
        return contactName
    }

    /**
     * 通過手機號碼查詢手機聯繫人姓名
     */
    fun getContactName(phoneNum: String?): String {
        // A null or empty number returns an empty name without any query.
        if (phoneNum == "" || phoneNum == null) {
            return ""
        }

        var name1 = queryContactName(phoneNum)
        if (name1 == "") { //找不到聯絡人 去掉+886  或者轉為09zzz zzz zzz 再找
            if (phoneNum.startsWith("+886")) {
                // For example, +886912345678 is retried as 912345678.
                val phoneNum2 = phoneNum.substring(4)
                name1 = queryContactName(phoneNum2)
            }
            if (name1 == "") {
                // This retry spaces the local form, with a +886 prefix replaced by a leading 0.
                val phoneNum3 = normalizePhoneNumber(
                    if (phoneNum.startsWith("+886") && phoneNum.length > 4) "0" + phoneNum.substring(4) else phoneNum
                )
                name1 = queryContactName(phoneNum3)
            }
        }
        val name = name1
        return name
    }

    /**
     * Inserts spaces only into numbers starting with 0. Mobile 09 numbers change from 0912345678
     * to 0912 345 678, and other 0 numbers change from 0223456789 to 02 234 56789. Anything else
     * is returned unchanged.
     */
    fun normalizePhoneNumber(phoneNumber: String?): String {
        var res = ""
        val chars: MutableList<Char?> = ArrayList<Char?>()
        var count = 0

        if (phoneNumber!![0] == '0' && phoneNumber[1] == '9') {
            for (charAtIndex in phoneNumber.toCharArray()) {
                if (count == 4 || count == 7) {
                    chars.add(' ')
                    chars.add(charAtIndex)
                } else {
                    chars.add(charAtIndex)
                }
                count++
            }
            for (charValue in chars) {
                res += charValue
            }
        } else if (phoneNumber[0] == '0') {
            for (charAtIndex in phoneNumber.toCharArray()) {
                if (count == 2 || count == 5) {
                    chars.add(' ')
                    chars.add(charAtIndex)
                } else {
                    chars.add(charAtIndex)
                }
                count++
            }
            for (charValue in chars) {
                res += charValue
            }
        } else {
            res = phoneNumber
        }
        return res
    }
}

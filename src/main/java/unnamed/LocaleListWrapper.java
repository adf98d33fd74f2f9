/*
 * Adapts an Android LocaleList to the LocaleListProvider interface, forwarding lookups, hashing
 * and text form to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListProvider {

    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object unwrap() {
        return localeList;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LocaleListProvider)) {
            return false;
        }
        // Equality compares the wrapped list with whatever the other provider unwraps, so wrappers
        // around equal lists are equal.
        return localeList.equals(((LocaleListProvider) object).unwrap());
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}

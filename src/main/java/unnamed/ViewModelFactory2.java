/*
 * Static helpers that build a ViewModelProviderImpl for a Context. They use ProviderType.DEFAULT
 * unless a type is given.
 */
package unnamed;

import android.content.Context;

public class ViewModelFactory2 {
    public static ViewModelProvider create(Context context) {
        return createWithType(context, ProviderType.DEFAULT);
    }

    public static ViewModelProvider createWithType(Context context, ProviderType type) {
        return new ViewModelProviderImpl(context, type);
    }
}

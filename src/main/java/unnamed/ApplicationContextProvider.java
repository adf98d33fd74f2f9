/*
 * Wraps another az4 source: each call to a() casts it to ContextHolder, reads its Context and
 * returns a new ContextClient around it.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextProvider implements az4 {
    public final az4 contextSource;

    @Override
    public final Object a() {
        Context context = ((ContextHolder) this.contextSource).getContext();
        return new ContextClient(context);
    }

    public ApplicationContextProvider(az4 provider) {
        this.contextSource = provider;
    }
}

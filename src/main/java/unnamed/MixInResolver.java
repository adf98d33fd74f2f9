/*
 * Finds a mix-in class for a type by asking the wrapped resolver first, then a local map keyed by
 * ClassKey. A null delegate or a null map simply skips that source.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

/**
 * Looks up a mix-in class in the delegate first, then in the local map.
 */
public class MixInResolver
    implements MixInLookup.Resolver,
        Serializable
{
    private static final long serialVersionUID = 1L;

    public final MixInLookup.Resolver _delegate;

    public Map<ClassKey, Class<?>> _localMixIns;

    public MixInResolver(MixInLookup.Resolver mixins) {
        _delegate = mixins;
    }

    @Override
    public Class<?> findMixInClass(Class<?> cls)
    {
        final MixInLookup.Resolver delegate = _delegate;
        Class<?> result = delegate == null ? null : delegate.findMixInClass(cls);
        if (result == null) {
            if (_localMixIns != null) {
                // This is reached only when the delegate found nothing. A class missing from the
                // map yields null.
                result = _localMixIns.get(new ClassKey(cls));
            }
        }
        return result;
    }
}

/*
 * Resolves the runtime type of a value by asking the shared G5ValueTypeResolver first and, only
 * when that returns null, the environment of the current BSL process.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.typemirrors.g5.G5ValueTypeResolver;
import com.e1c.g5.datalayer.typemirrors.spi.IValueTypeResolver;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.types.IG5Type;

public final class BslProcessValueTypeResolver implements IValueTypeResolver<IG5Type> {

    private final IBslProcessProvider bslProcessProvider;

    private BslProcessValueTypeResolver(IBslProcessProvider bslProcessProvider) {
        super();

        this.bslProcessProvider = bslProcessProvider;
    }

    public static BslProcessValueTypeResolver create(IBslProcessProvider bslProcessProvider) {
        return new BslProcessValueTypeResolver(bslProcessProvider);
    }

    @Override
    public IG5Type findType(Object value) {
        IG5Type resultType = G5ValueTypeResolver.INSTANCE.findType(value);

        // The process is fetched from the provider on each lookup rather than at construction, so
        // the fallback uses the process that is current when the call happens.
        return resultType != null ? resultType
                : bslProcessProvider.getProcess().getEnvironment().getType(value);
    }

}

/*
 * A stateless environment part that maps ServerExceptionG5Type to its shared compile-time
 * description and answers null for any other type.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.ui.core.common.types.ServerExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class UiCoreCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Package-private singleton; every environment shares it.
     */
    static final ICtEnvironmentPart INSTANCE = new UiCoreCtEnvironmentPart();

    private UiCoreCtEnvironmentPart() {
        // Do nothing
    }

    @Override
    public @Nullable
    ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(final G5TypeSpec g5TypeSpec,
            final ICompileEnvironment compileEnvironment) {
        // Tested with instanceof, so subclasses of ServerExceptionG5Type also get the same meta
        // object. compileEnvironment is not used.
        if (g5TypeSpec instanceof ServerExceptionG5Type) {
            return ServerExceptionCtMetaObject.INSTANCE;
        }
        // Null means this part has no description for the given type.
        return null;
    }
}

/*
 * Compile-time environment part that answers metaobject lookups for the unified mobile client
 * type. UnifiedMobileClientCtEnvironmentFactory creates one for each environment type.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.UnifiedMobileClientG5Type;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.UnifiedMobileClientCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * The type UnifiedMobileClientCtEnvironment.
 */
@ProcessScope
public final class UnifiedMobileClientCtEnvironment implements ICtEnvironmentPart {

    private final IEnvironmentType environmentType;

    /**
     * The constructor is package-private, so only code in this package, such as the factory, can
     * create it.
     */
    UnifiedMobileClientCtEnvironment(IEnvironmentType environmentType) {
        this.environmentType = environmentType;
    }

    /**
     * Any UnifiedMobileClientG5Type yields the shared UnifiedMobileClientCtMetaObject singleton.
     * Every other type, for example a StringG5Type, yields null, so this part answers for one type
     * only.
     */
    @Override
    public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
            ICompileEnvironment env) {
        if (type instanceof UnifiedMobileClientG5Type) {
            return UnifiedMobileClientCtMetaObject.INSTANCE;
        } else {
            return null;
        }
    }
}

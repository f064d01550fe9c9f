package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;

/**
 * Provides type handlers for supplied type.
 */
@ProcessScope
public interface ITypeHandlersProvider {

    /**
     * Get handlers installed on type.
     */
    Collection<ITypeHandlersProviderPart.TypeHandlerInfo> getHandlers(
        IG5ExtendableType type,
        IRtMetadataProvider metadataProvider,
        G5CompatibilityMode compatibilityMode
    );
}

/*
 * Dagger module that pulls in CoreBslCompileTimeMdModule and adds BSL pieces to metadata-level
 * multibound sets: one types collector part into the ITypesCollectorPart set and three
 * serialization transformers, for module images, position tables and module interfaces, into the
 * IRtMetadataSerializationTransformer set. Whatever consumes those sets decides how their elements
 * are applied.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.CoreBslCompileTimeMdModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslTypesCollectorPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleIfaceMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.ModuleImageMdTransformer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.PositionTableMdTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ITypesCollectorPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Including CoreBslCompileTimeMdModule means every component that installs this module also gets
 * that module's bindings.
 */
@dagger.Module(includes = {
    CoreBslCompileTimeMdModule.class
})
public abstract class MetadataCoreBslCtServices {

    /* == Types == */

    @Binds
    @IntoSet
    abstract ITypesCollectorPart bslTypesCollector(BslTypesCollectorPart bslTypesCollector);

    /* == Module image serialization == */

    @Binds
    @IntoSet
    abstract IRtMetadataSerializationTransformer<?, ?> moduleImageTransformer(ModuleImageMdTransformer it);

    /* == Position table serialization == */

    @Binds
    @IntoSet
    abstract IRtMetadataSerializationTransformer<?, ?> posTableTransformer(PositionTableMdTransformer it);

    /* == ModuleIface serialization == */

    @Binds
    @IntoSet
    abstract IRtMetadataSerializationTransformer<?, ?> moduleIfaceTransformer(ModuleIfaceMdTransformer it);

}

/*
 * Dagger module that adds three runtime-metadata serialization transformers, for the auto value,
 * colors and fonts, to a shared multibound set. It also pulls in the bindings of
 * CoreUiSharedCommonRtMetadataMdModule.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.AutoRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.ColorRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.internal.FontRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata.CoreUiSharedCommonRtMetadataMdModule;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module (includes = CoreUiSharedCommonRtMetadataMdModule.class)
public interface MetadataCoreUiSharedCommonServices
{
    @Provides
    @ElementsIntoSet
    static Set<IRtMetadataSerializationTransformer<?, ?>> metadataTransformers()
    {
        // With @ElementsIntoSet, each element of this set is merged into the one set of
        // transformers that other modules also contribute to.
        return Sets.of(new AutoRtMetadataTransformer(), new ColorRtMetadataTransformer(),
            new FontRtMetadataTransformer());
    }
}

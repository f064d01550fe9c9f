/*
 * Dagger module that wires up the metadata serialization services. It binds each of the three
 * public interfaces (serializer, deserializer and serialization-support check) to its
 * implementation in the internal package, so injectors receive those implementations by interface.
 * It also declares a multibound set of IRtMetadataInfoProvider and contributes a fixed group of
 * transformers to the multibound set of IRtMetadataSerializationTransformer; other modules can add
 * elements to both sets.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.component;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializationSupport;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.ArrayListRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.NamespaceRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.QNameRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.QNamesRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataPathRtMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializationSupport;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.RtMetadataSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.g5values.G5ReadableArrayRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.g5values.G5ReadableMapRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.g5values.G5ReadableSetRtMetadataTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

import java8.util.Sets;

@dagger.Module
public abstract class MetadataSerializationServices {
    @Binds
    abstract IRtMetadataSerializer rtMetadataSerializer(RtMetadataSerializer object);

    /**
     * Same delegation for the deserializer: requests for IRtMetadataDeserializer resolve to the
     * RtMetadataDeserializer binding.
     */
    @Binds
    abstract IRtMetadataDeserializer rtMetadataDeserializer(RtMetadataDeserializer object);

    /**
     * Requests for the support check resolve to the RtMetadataSerializationSupport binding.
     */
    @Binds
    abstract IRtMetadataSerializationSupport rtMetadataSerializationSupport(RtMetadataSerializationSupport object);

    @Multibinds
    abstract Set<IRtMetadataInfoProvider> rtMetadataInfoProviders();

    /**
     * ElementsIntoSet adds every element of the returned set to the multibound transformer set,
     * rather than adding the set itself as one element.
     */
    @Provides
    @ElementsIntoSet
    static Set<IRtMetadataSerializationTransformer<?, ?>> rtMetadataSerializationTransformers() {
        // Eight transformers, all created anew on every call: five from the internal package, then
        // three from its g5values subpackage.
        return Sets.of(
                new ArrayListRtMetadataTransformer(),
                new RtMetadataPathRtMetadataSerializationTransformer(),
                new QNameRtMetadataSerializationTransformer(),
                new QNamesRtMetadataSerializationTransformer(),
                new NamespaceRtMetadataSerializationTransformer(),

                new G5ReadableSetRtMetadataTransformer(),
                new G5ReadableArrayRtMetadataTransformer(),
                new G5ReadableMapRtMetadataTransformer());
    }
}

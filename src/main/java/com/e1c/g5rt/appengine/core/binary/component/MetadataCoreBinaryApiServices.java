/*
 * Contributes the binary data reference transformer to the Dagger multibound set of runtime
 * metadata serialization transformers, so consumers injecting that set receive it.
 */
package com.e1c.g5rt.appengine.core.binary.component;

import com.e1c.g5rt.appengine.core.binary.rtmetadata.BinaryDataRefSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface MetadataCoreBinaryApiServices {
    @Binds
    @IntoSet
    IRtMetadataSerializationTransformer<?, ?> binaryDataRefSerializationTransformer(
            BinaryDataRefSerializationTransformer impl);
}

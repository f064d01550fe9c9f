/*
 * Adds the view mapping serialization transformer to the set of
 * IRtMetadataSerializationTransformer contributions, and pulls in the bindings of
 * CoreDatalayerRuntimeMdModule.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.CoreDatalayerRuntimeMdModule;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMetadataSerializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = CoreDatalayerRuntimeMdModule.class)
public interface MetadataDatalayerServices {
	/**
	 * The wildcard element type lets transformers with different type arguments share one set.
	 */
	@Binds
	@IntoSet
	IRtMetadataSerializationTransformer<?, ?> viewMappingTransformer(
		ViewMappingMetadataSerializationTransformer transformer);
}

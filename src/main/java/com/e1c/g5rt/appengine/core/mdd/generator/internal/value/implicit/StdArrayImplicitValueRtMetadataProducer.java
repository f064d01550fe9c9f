/*
 * Gives array types an empty collection as their implicit default value. supports() accepts a type
 * when getGenericBase returns a non-null result for ReadableArrayG5Type.
 * produceImplicitValueMetadata returns CollectionValueRtMetadata.empty for the given type and uses
 * none of its other arguments, so it registers no diagnostics.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;

import java.util.Collection;

/**
 * Реализация продьюсера неявного рантайм-представления значений по умолчанию для инстансов {@link ReadableArrayG5Type}.
 */
public final class StdArrayImplicitValueRtMetadataProducer implements IImplicitValueRtMetadataProducer {

	@Override
	public boolean supports(IG5Type type) {
		return type.getGenericBase(ReadableArrayG5Type.INSTANCE) != null;
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
			Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The incoming type itself is passed, not its generic base, so the metadata is typed as
		// the requested type.
		return CollectionValueRtMetadata.empty(type);
	}
}

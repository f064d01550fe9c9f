/*
 * Producer of runtime metadata for a subsystem. collectMetadata is required. declareTypes and
 * produceTypesGenerationInfo return null unless overridden. produceMetadata throws
 * UnsupportedOperationException unless overridden.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Collection;

public interface ISubsystemRtMetadataProducer extends IRtMdProducer {

	@Nullable
	default Collection<DeclaredG5ProjectType> declareTypes(SubsystemDescriptor subsystem, IDeclareTypeServices services) {
		return null;
	}

	@Nullable
	default ITypeGenInfoForSubsystem produceTypesGenerationInfo(SubsystemDescriptor subsystem) {
		return null;
	}

	public void collectMetadata(SubsystemDescriptor subsystem, ICollectTimeServices services);

	/**
	 * Receives services already bound to a namespace, so helpers such as produceValueMetadata use
	 * the stored namespace without it being passed.
	 */
	public default void produceMetadata(
			RtMetadataPath path,
			SubsystemDescriptor subsystem,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem serviceInSubsystem) {
		throw new UnsupportedOperationException();
	}

}

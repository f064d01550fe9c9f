/*
 * Producer of runtime metadata for a whole project. Only collectMetadata is required. declareTypes
 * and produceTypesGenerationInfo return null unless overridden, and produceMetadata throws
 * UnsupportedOperationException unless overridden.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Collection;

@ProcessScope
public interface IProjectRtMetadataProducer
		extends IRtMdProducer {

	/**
	 * Null is the default result, so callers of both type hooks must handle a missing value.
	 */
	@Nullable
	default Collection<DeclaredG5ProjectType> declareTypes(ProjectDescriptor project, IDeclareTypeServices services) {
		return null;
	}

	@Nullable
	default ITypeGenInfoForProject produceTypesGenerationInfo(ProjectDescriptor project) {
		return null;
	}

	public void collectMetadata(ProjectDescriptor project, ICollectTimeServices services);

	/**
	 * Takes the plain produce-time services, not the namespace-bound
	 * ProduceTimeServicesInSubsystem that subsystem and native-element producers receive.
	 */
	public default void produceMetadata(RtMetadataPath path, ProjectDescriptor project, IProduceTimeServices services) {
		throw new UnsupportedOperationException();
	}
}

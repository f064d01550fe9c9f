/*
 * Handles one part of a module file's metadata for an owning extendable type. collectMetadata
 * gathers data during collection. produceMetadata builds metadata at a path within a namespace
 * context using subsystem-scoped services. afterModuleCompiled is a further hook with the same
 * arguments.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.INamespaceContext;

/**
 * Часть службы загрузки метаданных файла модуля.
 */
@ProcessScope
public interface IModuleRtMetadataProducerPart {

	public void collectMetadata(IG5ExtendableType owner, ModuleInfo moduleInfo, ICollectTimeServices services);

	public void produceMetadata(RtMetadataPath path, IG5ExtendableType owner, ModuleInfo moduleInfo,
			INamespaceContext nsContext, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);

	/**
	 * Empty by default, so a part with nothing to do after module compilation does not need to
	 * override it.
	 */
	public default void afterModuleCompiled(RtMetadataPath path, IG5ExtendableType owner, ModuleInfo moduleInfo,
			INamespaceContext nsContext, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
	}

}

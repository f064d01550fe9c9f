package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Службы загрузки метаданных файла модуля.
 */
public interface IModuleRtMetadataProducer extends IRtMdProducer {

	/**
	 * Загрузка метаданных файла модуля.
	 */
	public void collectMetadata(ModuleDescriptor module, ICollectTimeServices services);

	/**
	 * Формирует метаданные файла модуля.
	 * @param path полный путь метаданных
	 * @param module описатель модуля
	 * @param services службы времени сборки
	 */
	public void produceMetadata(RtMetadataPath path, ModuleDescriptor module,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);

}

package com.e1c.g5rt.appengine.core.mdd.model.spi;

import java.util.Set;

/**
 * SPI для дагер модулей предоставляющих информацию о метаданных, которыми
 * они владеют.
 */
public interface IRtMetadataInfoProvider {

	/**
	 * @return Интерфейсы метаданных модуля.
	 */
	Set<Class<?>> metadatas();
}

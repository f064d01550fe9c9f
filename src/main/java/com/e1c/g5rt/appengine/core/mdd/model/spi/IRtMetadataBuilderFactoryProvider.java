package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * SPI для дагер модулей предоставляющих билдеры собираемых рантайм метаданных.
 */
@ProcessScope
public interface IRtMetadataBuilderFactoryProvider {

	/**
	 * @return Отображение имени рантайм метаданного в фабрики билдеров.
	 */
	Map<String, Supplier<IRtMetadataBuilder>> factories();
}

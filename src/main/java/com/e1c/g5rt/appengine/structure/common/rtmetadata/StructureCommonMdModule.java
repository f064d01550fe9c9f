/*
 * Contributes one builder-factory provider and one info provider, each into its own set binding.
 * This package's metadata is then registered next to the providers from other modules.
 */
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль сервисов, предоставляющий информацию об используемых метаданных.
 */
@dagger.Module
public class StructureCommonMdModule {
	/**
	 * There is no scope annotation, so each request for this binding makes a new provider object.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider structureCommonMdFactoryProvider() {
		return new StructureCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider structureCommonMdInfoProvider() {
		return new StructureCommonMdInfoProvider();
	}
}

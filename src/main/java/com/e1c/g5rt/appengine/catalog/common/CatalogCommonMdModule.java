/*
 * Dagger module that adds the two catalog metadata providers to set multibindings, so the injected
 * sets of IRtMetadataBuilderFactoryProvider and IRtMetadataInfoProvider each get one entry from
 * this package.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль, предоставляющий
 * поставщики метаданных для мета-классов
 * Общих метаданных справочники
 */
@Module
public class CatalogCommonMdModule
{
	/**
	 * The binding is unscoped, so each request for it creates a new provider instance.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider catalogCommonMdFactoryProvider()
	{
		return new CatalogCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider catalogCommonMdInfoProvider()
	{
		return new CatalogCommonMdInfoProvider();
	}
}

/*
 * Dagger module that adds this package's two metadata providers to the multibound sets of
 * IRtMetadataBuilderFactoryProvider and IRtMetadataInfoProvider, next to other modules' entries.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class DataDeletionCommonMdModule
{
	/**
	 * The method is static, so Dagger calls it without a module instance, and each call returns a
	 * new provider.
	 */
	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider dataDeletionCommonMdFactoryProvider()
	{
		return new DataDeletionCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider dataDeletionCommonMdInfoProvider()
	{
		return new DataDeletionCommonMdInfoProvider();
	}
}

/*
 * Dagger module that adds both providers to multibound sets through @IntoSet, so they join the
 * contributions of other modules. Its methods are static, so Dagger needs no module instance.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль даггер для сборки метаданных RT модуля CoreEntityLockingCommon
 */
@dagger.Module
public class CoreEntityLockingCommonMdModule {

	@Provides
	@IntoSet
	public static IRtMetadataBuilderFactoryProvider coreEntityLockingCommonMdFactoryProvider() {
		return new CoreEntityLockingCommonMdFactoryProvider();
	}

	@Provides
	@IntoSet
	public static IRtMetadataInfoProvider coreEntityLockingCommonMdInfoProvider() {
		return new CoreEntityLockingCommonMdInfoProvider();
	}

}

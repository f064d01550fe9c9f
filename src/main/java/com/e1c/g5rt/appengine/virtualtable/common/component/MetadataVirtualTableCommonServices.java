/*
 * Provides virtual table type support to the metadata layer, and through includes it also installs
 * the two runtime metadata providers.
 */
package com.e1c.g5rt.appengine.virtualtable.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableCommonMdModule;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableTypeFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Базовая конфигурация поставки для виртуальных таблиц
 */
@Module(includes = { VirtualTableCommonMdModule.class })
public interface MetadataVirtualTableCommonServices {

	// This binding is unscoped, so every injection of the set may receive a new
	// VirtualTableTypeFactory.
	@Binds
	@IntoSet
	public IProjectTypeFactoryPart typeFactory(VirtualTableTypeFactory impl);

}

/*
 * Adds the virtual table type model factory part to the application's set of type model factory
 * parts.
 */
package com.e1c.g5rt.appengine.virtualtable.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.virtualtable.common.internal.VirtualTableTypeModelFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Базовые сервисы виртуальных таблиц уровня приложения.
 */
@Module
public interface ApplicationVirtualTableCommonServices {

	@Binds
	@IntoSet
	@ApplicationScope
	public ITypeModelFactoryPart reportTypeModelFactoryPart(VirtualTableTypeModelFactoryPart impl);
}

/*
 * Adds the enumeration type processor to the Dagger-provided set of IETypeProcessor
 * implementations, so enumeration types are handled alongside the other processors.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeProcessor;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.EnumerationDataTypeProcessor;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * DI-модуль сервисов времени разработки для перечислений.
 */
@Module
public abstract class ProcessCoreEnumerationDesigntimeServices
{
	/**
	 * Binds the concrete processor to the interface, keeping one instance per ProcessScope.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IETypeProcessor enumDataTypeProcessor(EnumerationDataTypeProcessor processor);

}

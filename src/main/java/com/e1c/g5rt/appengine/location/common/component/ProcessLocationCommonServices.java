/*
 * Dagger module that adds the location types provider to the process-wide set of standard type
 * provider parts.
 */
package com.e1c.g5rt.appengine.location.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.location.common.internal.LocationStdTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Компонент-процесс по работе с геолокацией.
 * 
 */

@Module
public interface ProcessLocationCommonServices {

	/**
	 * Because of IntoSet, this provider joins whatever other parts are bound into the same set
	 * instead of replacing them, and there is one per process scope.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IStdTypesProviderPart locationTypesProviderPart(LocationStdTypesProvider locationStdTypesProvider);

}

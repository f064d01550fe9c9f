/*
 * Dagger module that binds the service interface to DataConversionDesigntimeService. Anything
 * injecting the interface therefore receives that implementation, kept in process scope.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.dataconversion.designtime.IDataConversionDesigntimeService;
import com.e1c.g5rt.appengine.dataconversion.designtime.internal.DataConversionDesigntimeService;

import dagger.Binds;

@dagger.Module
public abstract class ProcessDataConversionDesigntimeServices {

	@ProcessScope
	@Binds
	abstract IDataConversionDesigntimeService dataConversionDesigntimeService(DataConversionDesigntimeService impl);
}

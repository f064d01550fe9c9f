/*
 * Module for process scope. It binds the designtime data schema service interface to
 * DataSchemaDesigntimeService and adds one model provider per data schema kind into a map keyed by
 * DataSchemaKind. The map holds two entries, G5_PROJECT and V8_CONF. Supporting another kind takes
 * one more provides method here with its own key.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaKindKey;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.internal.DataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.dataschema.designtime.model.g5project.G5ProjectDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.model.v8conf.V8ConfDataSchemaModelDesigntimeProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ProcessDataSchemaDesigntimeServices {

	/**
	 * Requests for IDataSchemaDesigntimeService are served by the process-scoped
	 * DataSchemaDesigntimeService instance.
	 */
	@Binds
	@ProcessScope
	abstract IDataSchemaDesigntimeService dataSchemaDesigntimeService(DataSchemaDesigntimeService value);

	/**
	 * Returns its argument unchanged; its role is to place the G5 project provider in the map
	 * under the G5_PROJECT key.
	 */
	@Provides
	@ProcessScope
	@IntoMap
	@DataSchemaKindKey(DataSchemaKind.G5_PROJECT)
	static IDataSchemaModelDesigntimeProvider g5ProjectDataSchemaModelProvider(
			G5ProjectDataSchemaModelDesigntimeProvider value) {
		return value;
	}

	/**
	 * Same pass-through as above, but it places the V8 configuration provider under the V8_CONF
	 * key.
	 */
	@Provides
	@ProcessScope
	@IntoMap
	@DataSchemaKindKey(DataSchemaKind.V8_CONF)
	static IDataSchemaModelDesigntimeProvider v8ConfDataSchemaModelProvider(
			V8ConfDataSchemaModelDesigntimeProvider value) {
		return value;
	}

}

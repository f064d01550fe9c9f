/*
 * Dagger module that adds the dynamic list design-time services to process-scoped multibound sets.
 * One provider method contributes six value metadata producers at once. Three abstract binding
 * methods each add one injected implementation to a set of its interface type. Whatever injects
 * those sets receives these elements together with any contributed by other modules bound into the
 * same set.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListCollectionFieldInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListFieldInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListParameterInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTableInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal.DynamicListComponentsModelProvider;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

@dagger.Module
@SuppressWarnings("squid:ClassVariableVisibilityCheck")
public interface ProcessUiDynamicListDesigntimeServices {

	@ProcessScope
	@Provides
	@ElementsIntoSet
	static Set<IValueRtMetadataProducer<?>> componentInstanceRtMetadataProducers() {
		return ImmutableSet.<IValueRtMetadataProducer<?>> of(new DynamicListInstanceRtMetadataProducer(),
			new DynamicListTableInstanceRtMetadataProducer(), new DynamicListFieldInstanceRtMetadataProducer(),
			new DynamicListCollectionFieldInstanceRtMetadataProducer(),
			new AllowedFilterValuesLimitationDescriptionInstanceRtMetadataProducer(),
			new DynamicListParameterInstanceRtMetadataProducer());
	}

	@Binds
	@IntoSet
	@ProcessScope
	IImplicitValueRtMetadataProducer
		dynamicListImplicitValueRtMetadataProducer(DynamicListImplicitValueRtMetadataProducer producer);

	/**
	 * Adds the provider that reports the dynamic list EMF packages to the set of model provider
	 * parts.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementModelProviderPart stdComponentsModelProvider(DynamicListComponentsModelProvider provider);

	/**
	 * Adds the type producer, built by DynamicListTypeRtMetadataProducer_Factory, to the project
	 * element producer set. The wildcard arguments let it sit beside producers with other type
	 * parameters.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementRtMetadataProducer<?, ?, ?>
		dynamicListTypeRtMetadataProducer(DynamicListTypeRtMetadataProducer producer);
}

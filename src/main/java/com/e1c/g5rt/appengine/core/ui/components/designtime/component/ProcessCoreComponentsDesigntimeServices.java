/*
 * Registers the UI component design-time services in the process-scoped Dagger graph. Five @Binds
 * methods expose concrete implementations under the interfaces the generator consumes. Four of
 * them add their implementation to a multibound set: project-element producers, partial-descriptor
 * processors, value producers and implicit-value producers. One binds the producer-provider
 * interface singly. The @Provides method takes the set of IUiComponentRtMetadataProducer
 * contributed elsewhere and adds each one's instance producer to the set of
 * IUiComponentInstanceRtMetadataProducer.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.UserUiComponentInstancePartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.implicit.UiComponentImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.internal.value.UiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

@dagger.Module
public interface ProcessCoreComponentsDesigntimeServices {

	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementRtMetadataProducer<?, ?, ?> uiComponentRtMetadataProducer(UserUiComponentRtMetadataProducer producer);

	/**
	 * Bound singly rather than into a set, so dependents inject one provider and use it to look up
	 * producers by qualified name.
	 */
	@Binds
	@ProcessScope
	IUiComponentInstanceRtMetadataProducerProvider componentInstanceRtMetadataProducerProvider(
																								UiComponentInstanceRtMetadataProducerProvider provider);
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementsPartialDescriptorsProcessorPart userComponentInstanceModelBuilder(
																						UserUiComponentInstancePartialDescriptorsProcessor builder);

	@Binds
	@IntoSet
	@ProcessScope
	IValueRtMetadataProducer<?> uiComponentInstanceRtMetadataProducer(UiComponentInstanceRtMetadataProducer producer);

	@Binds
	@IntoSet
	@ProcessScope
	IImplicitValueRtMetadataProducer componentImplicitValueRtMetadataProducer(UiComponentImplicitValueRtMetadataProducer producer);

	/**
	 * With ElementsIntoSet, the whole returned set is merged into the multibound set of instance
	 * producers rather than added as a single element. An empty input contributes nothing.
	 */
	@Provides
	@ElementsIntoSet
	@ProcessScope
	public static Set<IUiComponentInstanceRtMetadataProducer> uiCompInstanceRtMdProducers(
																							Set<IUiComponentRtMetadataProducer> uiProducers
	) {
		// Each component producer is mapped to its instance producer. Because the result is
		// collected into a set, equal instance producers are added once: two component producers
		// returning the same object yield one element.
		return StreamSupport.stream(uiProducers)
				.map(IUiComponentRtMetadataProducer::getInstanceMdProducer)
				.collect(Collectors.toSet());
	}
}

/*
 * Resolves a metadata producer for a UI component type from its qualified name. The constructor
 * indexes each injected producer under both its English and its Russian qualified name in an
 * immutable map. getProducer falls back to one dynamic facade for any unregistered name, while
 * getSystemComponentProducer accepts only registered names.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducerProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public final class UiComponentInstanceRtMetadataProducerProvider implements IUiComponentInstanceRtMetadataProducerProvider {

	private final Map<QName, IUiComponentInstanceRtMetadataProducer> producerMap;
	private final UserUiComponentInstanceMetadataProducerFacade dynamicProducer;

	@Inject
	public UiComponentInstanceRtMetadataProducerProvider(Set<IUiComponentInstanceRtMetadataProducer> producers, UserUiComponentInstanceMetadataProducerFacade dynamicProducer) {
		// The expected size is set to the producer count even though each producer adds two keys;
		// the builder grows as needed. Guava's build() throws if a key repeats, so two producers
		// sharing a name, or a producer whose English and Russian names are equal, fail
		// construction.
		ImmutableMap.Builder<QName, IUiComponentInstanceRtMetadataProducer> producerMap = ImmutableMap.builderWithExpectedSize(producers.size());
		for (IUiComponentInstanceRtMetadataProducer producer : producers) {
			QNames typeQNames = producer.getProducedTypeName();
			producerMap.put(typeQNames.en(), producer);
			producerMap.put(typeQNames.ru(), producer);
		}
		this.dynamicProducer = dynamicProducer;
		this.producerMap = producerMap.build();
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getProducer(QName name) {

		G5Preconditions.checkArgumentNotNull(name);

		// Any name without a registered producer falls through to dynamicProducer, so this method
		// does not return null.
		IUiComponentInstanceRtMetadataProducer producer = producerMap.get(name);
		if (null != producer) {
			return producer;
		}

		return dynamicProducer;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getSystemComponentProducer(QName name) {
		// Unlike getProducer there is no fallback here: an unregistered name fails with
		// IllegalArgumentException carrying that name.
		IUiComponentInstanceRtMetadataProducer foundProducer = producerMap.get(name);
		if (foundProducer == null) {
			throw new IllegalArgumentException(name.toString());
		}
		return foundProducer;
	}
}

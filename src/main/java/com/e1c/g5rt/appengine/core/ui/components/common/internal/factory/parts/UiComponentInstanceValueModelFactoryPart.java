/*
 * Builds the runtime value model of a UI component instance from its metadata and reports which
 * types that model depends on. supports accepts only UI component instance metadata. getValueModel
 * passes each property's metadata through the shared value model factory, unwraps the results into
 * an ordered name-to-value map, and merges their dependencies with the component type's spec.
 * Events, name and the data-modification flag are copied from the metadata unchanged.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.components.common.model.value.UiComponentInstanceValueModel;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Maps;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class UiComponentInstanceValueModelFactoryPart
			implements IValueModelFactoryPart<IUiComponentInstanceValueRtMetadata, UiComponentInstanceValueModel> {

	@Inject
	/* package */ UiComponentInstanceValueModelFactoryPart() {
	}

	@Override
	public boolean supports(IValueRtMetadata md) {
		return md instanceof IUiComponentInstanceValueRtMetadata;
	}

	@Override
	public ModelWithDependencies<UiComponentInstanceValueModel> getValueModel(IUiComponentInstanceValueRtMetadata md,
			IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
		// A HashSet, so a spec needed by both the component type and several properties is kept
		// only once.
		Set<G5TypeSpec> dependencies = new HashSet<>();
		dependencies.add(md.componentType().getSpec());
		// While the map step unwraps each property's model, it also adds that property's
		// dependencies to the set. Collecting into a LinkedHashMap keeps the order that
		// convertProps produced.
		Map<String, Object> propertiesMap = StreamSupport
				.stream(convertProps(md.propertiesMap(), valueModelFactory, services).entrySet())
				.map(e -> {
					dependencies.addAll(e.getValue().getDependencies());
					return Maps.immutableEntry(e.getKey(), e.getValue().getModel());
				})
				.<Map<String, Object>>collect(LinkedHashMap::new,
						(map, e) -> map.put(e.getKey(), e.getValue()), Map::putAll);

		UiComponentInstanceValueModel model = new UiComponentInstanceValueModel(
			md.componentType(),
			propertiesMap,
			md.eventsMap(),
			md.name(),
			md.trackDataModification());

		return new ModelWithDependencies<>(
			model, dependencies);
	}

	/**
	 * Keys each converted model by its term's en() string, in the source map's iteration order. If
	 * two terms give the same string, the later model replaces the earlier one but keeps the first
	 * one's position. An empty source yields an empty map.
	 */
	private Map<String, ModelWithDependencies<Object>> convertProps(Map<Term, IValueRtMetadata> source,
			IValueModelFactory valueModelFactory, IValueModelFactory.IValueModelFactoryServices services) {
		Map<String, ModelWithDependencies<Object>> props = new LinkedHashMap<>();
		for (Map.Entry<Term, IValueRtMetadata> entry : source.entrySet()) {
			Term propNames = entry.getKey();
			IValueRtMetadata propValueMd = entry.getValue();

			Set<G5TypeSpec> dependencies = new HashSet<>();
			ModelWithDependencies<Object> propValueModel = valueModelFactory.createValueModel(propValueMd, services);
			propValueModel.getDependencies().addAll(dependencies);

			props.put(propNames.en(), propValueModel);
		}
		return props;
	}
}

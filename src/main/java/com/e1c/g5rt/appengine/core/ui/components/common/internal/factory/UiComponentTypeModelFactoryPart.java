/*
 * Builds the type model for UI component types. supports accepts any spec implementing the
 * component type interface. getTypeModel resolves the component's runtime metadata and fetches its
 * module model, and convert turns properties, inherited property values, events and base type
 * contracts into one model. Each conversion step collects the type specs it refers to, and the
 * result pairs the model with the union of all those dependencies and the module's.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import static com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata.pathForComponent;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.Collectors.toMap;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory.ITypeModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UiComponentTypeModel;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UserUiComponentDescription;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UserUiComponentDescription.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UserUiComponentDescription.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentPropertyModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public final class UiComponentTypeModelFactoryPart implements ITypeModelFactoryPart {

	private final IRtMetadataResolver mdResolver;

	private final IModuleInfoProvider modulesProvider;

	private final IValueModelFactory valueModelFactory;

	@Inject
	UiComponentTypeModelFactoryPart(
			IRtMetadataResolver mdResolver,
			IModuleInfoProvider modulesProvider,
			IValueModelFactory valueModelFactory) {
		this.mdResolver = mdResolver;
		this.modulesProvider = modulesProvider;
		this.valueModelFactory = valueModelFactory;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof IUiComponentType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec, ITypeModelFactoryServices services) {
		// The default-language qualified name is turned into a metadata path and resolved against
		// the snapshot held by the services, so the lookup sees only that snapshot.
		QName componentName = typeSpec.getQNames().inDefault();
		IUiComponentModelRtMetadata md = mdResolver.findRtMetadata(pathForComponent(componentName),
				IUiComponentModelRtMetadata.class,
				services.getMetadataSnapshot());

		// An unknown component is a caller error, and the exception carries the name so the
		// missing component can be identified.
		if (md == null) {
			throw new IllegalArgumentException("There is no component with name " + componentName);
		}

		ModelWithDependencies<ITypeModulesModel> moduleDeps = modulesProvider.getModuleInfo(md.componentType(),
				services);
		// Copied into a mutable set because the component's own dependencies are merged in below;
		// a spec reached from both sources is kept once.
		Set<G5TypeSpec> dependencies = new HashSet<>(moduleDeps.getDependencies());

		ModelWithDependencies<UiComponentTypeModel> componentModel = convert(md, services, moduleDeps);

		dependencies.addAll(componentModel.getDependencies());
		return new ModelWithDependencies<>(componentModel.getModel(), dependencies);

	}

	private ModelWithDependencies<UiComponentTypeModel> convert(IUiComponentModelRtMetadata md,
			ITypeModelFactoryServices services,
			ModelWithDependencies<ITypeModulesModel> moduleInfo) {
		Set<G5TypeSpec> dependencies = new HashSet<>();

		// Each property is converted in metadata order. Its dependencies are added to the shared
		// set as a side effect of the sequential stream, and only the model is kept.
		List<PropertyModel> props = stream(md.properties())
				.map(propMd -> getPropertyModel(propMd, services))
				.map(propModelWithDeps -> {
					dependencies.addAll(propModelWithDeps.getDependencies());
					return propModelWithDeps.getModel();
				})
				.collect(toList());

		// Inherited property values are keyed by the English form of each term; toMap adds their
		// dependencies while unwrapping the models, and it does not promise to keep the linked
		// map's order.
		Map<String, ModelWithDependencies<Object>> inheritedPropsWithDeps = convertValues(md.propertiesMap(), services);
		Map<String, Object> inheritedProps = stream(inheritedPropsWithDeps.entrySet())
				.collect(toMap(Map.Entry::getKey, val -> {
					dependencies.addAll(val.getValue().getDependencies());
					return val.getValue().getModel();
				}));

		// Events carry no converted value, so peek only records the specs nested inside each event
		// type before each event becomes a name and type pair.
		List<EventModel> events = stream(md.events())
				.peek(eventMd -> dependencies.addAll(IG5Type.getInnerSpecs(eventMd.eventType())))
				.map(eventMd -> new EventModel(eventMd.name(), eventMd.eventType()))
				.collect(toList());

		Map<String, String> inheritedEvents = md.eventsMap();

		// Only base types whose runtime class is exactly the type-contract class pass; a subclass
		// instance would be filtered out, since equals on classes ignores inheritance.
		List<G5TypeSpec> baseTypeContracts = stream(md.componentType().getBaseTypes())
				.filter(t -> t.getClass().equals(TypeContractG5ProjectType.class))
				.map(IG5TypeSpecRef::getSpec)
				.collect(toList());

		dependencies.addAll(baseTypeContracts);

		// Contract names are taken as full names in the default language, in the same order as the
		// filtered base types.
		List<String> baseTypeContractsNames = stream(baseTypeContracts)
				.map(t -> t.getQNames().getFullNameInDefault())
				.collect(toList());

		UserUiComponentDescription descr = new UserUiComponentDescription(
				md.baseType(),
				props,
				inheritedProps,
				events,
				inheritedEvents);
		UiComponentTypeModel model = new UiComponentTypeModel(md.name(), baseTypeContractsNames,
				moduleInfo.getModel(), descr);
		return new ModelWithDependencies<>(model, dependencies);
	}

	/**
	 * A property's dependencies are those of its default value model plus every spec nested in its
	 * declared types; the value factory needs the services rewrapped for value models.
	 */
	private ModelWithDependencies<PropertyModel> getPropertyModel(IUiComponentPropertyModelRtMetadata propertyMd,
			ITypeModelFactoryServices services) {
		ModelWithDependencies<Object> defaultValueModelWithDeps = valueModelFactory
				.createValueModel(propertyMd.defaultValue(),
						ITypeModelFactory.wrapToValueModelFactoryServices(services));

		Set<G5TypeSpec> dependencies = new HashSet<>(defaultValueModelWithDeps.getDependencies());
		dependencies.addAll(IG5Type.getInnerSpecs(propertyMd.types()));

		PropertyModel model = new PropertyModel(
				propertyMd.name(),
				propertyMd.types(),
				defaultValueModelWithDeps.getModel(),
				propertyMd.storedData(),
				propertyMd.contextual());
		return new ModelWithDependencies<>(model, dependencies);
	}

	/**
	 * Each value is converted on its own with a fresh dependency set; keys come from Term.en, so
	 * two terms with the same English form leave only the later value.
	 */
	private Map<String, ModelWithDependencies<Object>> convertValues(
			Map<Term, IValueRtMetadata> source,
			ITypeModelFactoryServices services) {
		Map<String, ModelWithDependencies<Object>> result = new LinkedHashMap<>();

		for (Map.Entry<Term, IValueRtMetadata> entry : source.entrySet()) {
			Term propNames = entry.getKey();
			IValueRtMetadata propValueMd = entry.getValue();

			ModelWithDependencies<Object> modelWithDependencies = valueModelFactory
					.createValueModel(propValueMd, ITypeModelFactory.wrapToValueModelFactoryServices(services));
			Set<G5TypeSpec> dependencies = new HashSet<>(modelWithDependencies.getDependencies());
			Object propValueModel = modelWithDependencies.getModel();

			result.put(propNames.en(),
					new ModelWithDependencies<>(propValueModel, dependencies));
		}

		return result;
	}

}

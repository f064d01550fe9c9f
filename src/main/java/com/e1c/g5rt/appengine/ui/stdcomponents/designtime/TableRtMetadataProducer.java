/*
 * Supplies design-time runtime metadata for the table UI component by adding seven table
 * properties on top of what ListRtMetadataProducer supplies. Each instance method allocates an
 * insertion-ordered collection and passes it to a matching public static fill method, so other
 * producers can run the same fills on their own collections. Each property value is taken first
 * from the TableResolvedValues container made by createResolvedValuesContainer, and otherwise is
 * built from the TableInstance descriptor through the subsystem services. Event names, the event
 * map, contextual properties and validation all come from the list producer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes.WEB_CLIENT;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.COLUMNS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.DISPLAYHEADER_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.DISPLAYKIND_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.DISPLAYROWNUMBERING_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.MAXROWHEIGHT_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM;
import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeVariableChain.typeVariableChain;
import static com.e1c.g5rt.types.IGeneric.G5TypeResolveContext.resolveContext;
import static com.e1c.g5rt.types.IGeneric.resolve;
import static java.util.Collections.singleton;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The producer holds no fields, so the shared INSTANCE can serve every caller, and the protected
 * constructor keeps other construction within this package.
 */
@StopInDumpHash
public final class TableRtMetadataProducer implements IUiComponentRtMetadataProducer {

	public static final TableRtMetadataProducer INSTANCE = new TableRtMetadataProducer();

	protected TableRtMetadataProducer() {
	}

	/**
	 * fillPropertyMap looks up this same spec as the generic base of each descriptor's type.
	 */
	@Override
	public final G5TypeSpec getInstanceG5Type() {
		return TableG5Type.INSTANCE;
	}

	/**
	 * Metadata for each component instance comes from a separate singleton producer.
	 */
	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		return TableInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * fillPropertyMap casts its resolvedValues argument to TableResolvedValues, so callers must
	 * pass a container of that class, such as one returned here, or the cast fails.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		return new TableResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor, ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		// A descriptor that is not a TableInstance fails this cast with ClassCastException.
		validateStatic((TableInstance)descriptor, services, resolvedValues);
	}

	/**
	 * Table validation adds no checks of its own, so the list checks are the whole of it, and this
	 * static form lets other producers run them.
	 */
	public static void validateStatic(TableInstance descriptor, ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {

		ListRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// LinkedHashMap keeps the order in which fillPropertyMap puts entries: the seven table
		// properties first, then the list ones.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
		// Descriptors of any other class fail with IllegalStateException before any cast is made
		// or any entry is put in the map.
		if (!(componentDescriptor instanceof TableInstance)) {
			throw new IllegalStateException();
		}
		TableInstance descriptor = (TableInstance)componentDescriptor;
		// Picks the TableG5Type view among the generic bases of the descriptor's type, since the
		// SourceType parameter is read from that view.
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(TableG5Type.INSTANCE);
		typeSet(componentType.typeArg("SourceType"));
		// Resolves the chain SourceType then ItemDataType in the context of that generic type,
		// giving the item data type of the table's source, which the Columns type below is
		// specialised with.
		G5TypeSet chainParamSourceType_ItemDataType = typeSet(resolve(typeVariableChain("SourceType", "ItemDataType"), resolveContext(componentType)));

		// This cast needs the container class noted at createResolvedValuesContainer.
		TableResolvedValues iResolvedValues = (TableResolvedValues)resolvedValues;
		// Each property follows the same precedence. A value already in the resolved container
		// wins. Otherwise, if the descriptor sets the feature, the services build metadata from
		// it: the EMF feature is looked up by the term's English name, the property's own type or
		// Auto is accepted, only the web client environment is targeted, and data bindings are
		// allowed. If neither source has a value, the property is left out of the map.
		if (iResolvedValues.getResolvedDisplayKind() != null) {
			properties.put(DISPLAYKIND_PROPERTY_TERM, iResolvedValues.getResolvedDisplayKind());
		} else if (descriptor.getDisplayKind() != null) {
			properties.put(DISPLAYKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getDisplayKind(), descriptor, descriptor.eClass().getEStructuralFeature(DISPLAYKIND_PROPERTY_TERM.en()),
				typeSet(TableDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Maximum row height accepts a number or Auto.
		if (iResolvedValues.getResolvedMaxRowHeight() != null) {
			properties.put(MAXROWHEIGHT_PROPERTY_TERM, iResolvedValues.getResolvedMaxRowHeight());
		} else if (descriptor.getMaxRowHeight() != null) {
			properties.put(MAXROWHEIGHT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getMaxRowHeight(), descriptor, descriptor.eClass().getEStructuralFeature(MAXROWHEIGHT_PROPERTY_TERM.en()),
				typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Row command display kind takes the general DisplayKindG5Type, not the table display kind
		// type used for DISPLAYKIND.
		if (iResolvedValues.getResolvedRowCommandsDisplayKind() != null) {
			properties.put(ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM, iResolvedValues.getResolvedRowCommandsDisplayKind());
		} else if (descriptor.getRowCommandsDisplayKind() != null) {
			properties.put(ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getRowCommandsDisplayKind(), descriptor, descriptor.eClass().getEStructuralFeature(ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en()),
				typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// The row command display count accepts a number or Auto.
		if (iResolvedValues.getResolvedRowCommandsDisplayCount() != null) {
			properties.put(ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM, iResolvedValues.getResolvedRowCommandsDisplayCount());
		} else if (descriptor.getRowCommandsDisplayCount() != null) {
			properties.put(ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getRowCommandsDisplayCount(), descriptor, descriptor.eClass().getEStructuralFeature(ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM.en()),
				typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Header display accepts a boolean or Auto, as does row numbering below.
		if (iResolvedValues.getResolvedDisplayHeader() != null) {
			properties.put(DISPLAYHEADER_PROPERTY_TERM, iResolvedValues.getResolvedDisplayHeader());
		} else if (descriptor.getDisplayHeader() != null) {
			properties.put(DISPLAYHEADER_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getDisplayHeader(), descriptor, descriptor.eClass().getEStructuralFeature(DISPLAYHEADER_PROPERTY_TERM.en()),
				typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedDisplayRowNumbering() != null) {
			properties.put(DISPLAYROWNUMBERING_PROPERTY_TERM, iResolvedValues.getResolvedDisplayRowNumbering());
		} else if (descriptor.getDisplayRowNumbering() != null) {
			properties.put(DISPLAYROWNUMBERING_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getDisplayRowNumbering(), descriptor, descriptor.eClass().getEStructuralFeature(DISPLAYROWNUMBERING_PROPERTY_TERM.en()),
				typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// Columns is the only one of these properties that does not accept Auto.
		if (iResolvedValues.getResolvedColumns() != null) {
			properties.put(COLUMNS_PROPERTY_TERM, iResolvedValues.getResolvedColumns());
		} else if (descriptor.getColumns() != null) {
			// The expected type nests three levels: an Array of TableColumn specialised with the
			// resolved item type, so an item type X gives Array of TableColumn of X.
			properties.put(COLUMNS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
				descriptor.getColumns(), descriptor, descriptor.eClass().getEStructuralFeature(COLUMNS_PROPERTY_TERM.en()),
				typeSet(ArrayG5Type.INSTANCE.specialize(typeSet(TableColumnG5Type.INSTANCE.specialize(typeSet(chainParamSourceType_ItemDataType))))), singleton(WEB_CLIENT), DataBindingsPolicy.allowed()));
		}

		// List-level properties are added after the table ones, so they come later in the map's
		// iteration order.
		ListRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames() {
		// LinkedHashSet keeps the table names ahead of the list names, and it drops any term the
		// list producer adds a second time.
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Adds terms in the same order that fillPropertyMap puts values, so names and map entries line
	 * up.
	 */
	public static void fillPropertiesNames(Set<Term> names) {
		names.add(DISPLAYKIND_PROPERTY_TERM);
		names.add(MAXROWHEIGHT_PROPERTY_TERM);
		names.add(ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM);
		names.add(ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM);
		names.add(DISPLAYHEADER_PROPERTY_TERM);
		names.add(DISPLAYROWNUMBERING_PROPERTY_TERM);
		names.add(COLUMNS_PROPERTY_TERM);
		ListRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * The table declares no events of its own, so its event names are exactly the list's.
	 */
	public static void fillEventsNames(Set<Term> names) {
		ListRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
			UiComponentInstance componentDescriptor, ProduceTimeServicesInSubsystem services) {
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	/**
	 * Applies the same TableInstance check as fillPropertyMap, then takes the event map unchanged
	 * from the list producer.
	 */
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			ProduceTimeServicesInSubsystem services) {
		if (!(componentDescriptor instanceof TableInstance)) {
			throw new IllegalStateException();
		}
		TableInstance descriptor = (TableInstance)componentDescriptor;
		ListRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {

		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Contextual properties are exactly those the list producer adds.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor) {
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(TableG5Type.INSTANCE);
		typeSet(componentType.typeArg("SourceType"));
		typeSet(resolve(typeVariableChain("SourceType", "ItemDataType"), resolveContext(componentType)));

		ListRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}

}

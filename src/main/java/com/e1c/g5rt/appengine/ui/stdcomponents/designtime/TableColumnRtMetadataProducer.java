/*
 * Builds runtime metadata for a table column UI component: its generic type, the per-instance
 * producer, a resolved-values container, and its properties, events, property names, event names
 * and contextual properties. Each overridden collection getter creates an empty insertion-ordered
 * collection and passes it to a public static fill method. That method adds the column-specific
 * entries and then calls the matching ComponentRtMetadataProducer method, so base entries come
 * after column entries. For each property, fillPropertyMap prefers the value already held in the
 * resolved-values container and otherwise produces metadata from the descriptor's own attribute.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields and is shared through INSTANCE; because the class is final, its protected
 * constructor can only be called from within this package.
 */
@StopInDumpHash
@SuppressWarnings("nls")
public final class TableColumnRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/*
	 * constants
	 */

	public static final TableColumnRtMetadataProducer INSTANCE = new TableColumnRtMetadataProducer();

	/*
	 * constructors
	 */

	protected TableColumnRtMetadataProducer()
	{}

	/*
	 * methods
	 */

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		// Generic type that describes a table column instance.
		return TableColumnG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// Producer that handles individual column instances.
		return TableColumnInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Returns a new container on each call; fillPropertyMap casts its resolvedValues argument
		// to this class, so a container from any other source makes that cast throw
		// ClassCastException.
		return new TableColumnResolvedValues();
	}

	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// The cast throws ClassCastException when the descriptor is not a TableColumnInstance.
		TableColumnRtMetadataProducer.validateStatic((TableColumnInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(TableColumnInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// A column adds no checks of its own, so only the base component validation runs.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		// A LinkedHashMap keeps insertion order, so column properties come before the base
		// component properties.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	/**
	 * Requires resolvedValues to be a TableColumnResolvedValues and componentDescriptor to be a
	 * TableColumnInstance; the static form lets other producers fill a map they share.
	 */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		//Descriptors check
		if (!(componentDescriptor instanceof TableColumnInstance))
		{
			// Rejects a descriptor of any other type before the cast below, with no message.
			throw new IllegalStateException();
		}
		TableColumnInstance descriptor = (TableColumnInstance)componentDescriptor;

		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(TableColumnG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// Throws ClassCastException if the container was not made by
		// createResolvedValuesContainer.
		TableColumnResolvedValues iResolvedValues = (TableColumnResolvedValues)resolvedValues;

		// Each property follows the same order: a resolved value wins; otherwise the descriptor
		// attribute is produced; when both are null, the term gets no entry rather than a null
		// one.
		if (iResolvedValues.getResolvedTitle() != null)
		{
			properties.put(TableColumnConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
		}
		else if (descriptor.getTitle() != null)
		{
			// The EMF feature is found by the term's English name, so the attribute name in the
			// model must match it; the value must be a String, is produced for the web client
			// only, and may use a data binding.
			properties.put(TableColumnConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getTitle(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(TableColumnConstants.TITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedValueField() != null)
		{
			properties.put(TableColumnConstants.VALUEFIELD_PROPERTY_TERM, iResolvedValues.getResolvedValueField());
		}
		else if (descriptor.getValueField() != null)
		{
			// The value field is handled like the title and is also limited to String values.
			properties.put(TableColumnConstants.VALUEFIELD_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getValueField(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(TableColumnConstants.VALUEFIELD_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedImportance() != null)
		{
			properties.put(TableColumnConstants.IMPORTANCE_PROPERTY_TERM, iResolvedValues.getResolvedImportance());
		}
		else if (descriptor.getImportance() != null)
		{
			// Importance may only take values of the component importance type.
			properties.put(TableColumnConstants.IMPORTANCE_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							descriptor.getImportance(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(TableColumnConstants.IMPORTANCE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedAllowShrink() != null)
		{
			properties.put(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM, iResolvedValues.getResolvedAllowShrink());
		}
		else if (descriptor.getAllowShrink() != null)
		{
			// Allow-shrink accepts either a Boolean or the Auto value, so a column can leave
			// shrinking to the client.
			properties.put(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getAllowShrink(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedDisableSorting() != null)
		{
			properties.put(TableColumnConstants.DISABLESORTING_PROPERTY_TERM, iResolvedValues.getResolvedDisableSorting());
		}
		else if (descriptor.getDisableSorting() != null)
		{
			// Disable-sorting accepts only a Boolean, with no Auto option.
			properties.put(TableColumnConstants.DISABLESORTING_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
					descriptor.getDisableSorting(),
					descriptor,
					descriptor.eClass().getEStructuralFeature(TableColumnConstants.DISABLESORTING_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT),
					DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedDisplayTitleInCard() != null)
		{
			properties.put(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM, iResolvedValues.getResolvedDisplayTitleInCard());
		}
		else if (descriptor.getDisplayTitleInCard() != null)
		{
			// Display-title-in-card is a plain Boolean, like disable-sorting.
			properties.put(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							descriptor.getDisplayTitleInCard(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		if (iResolvedValues.getResolvedEditingSettings() != null)
		{
			properties.put(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM, iResolvedValues.getResolvedEditingSettings());
		}
		else if(descriptor.getEditingSettings() != null)
		{
			// Editing settings may be edit settings, switcher settings, or Undefined.
			properties.put(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM, services
					.produceValueMetadataOrImplicitDefault(
							descriptor.getEditingSettings(),
							descriptor,
							descriptor.eClass().getEStructuralFeature(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(EditEditingSettingsG5Type.INSTANCE, SwitcherEditingSettingsG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()));
		}

		// The base properties are added last into the same map; if the base adds a term already
		// present, Map.put replaces the column's value with the base value.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	@Override
	public final Set<Term> getPropertiesNames()
	{
		Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(TableColumnConstants.TITLE_PROPERTY_TERM);
		names.add(TableColumnConstants.VALUEFIELD_PROPERTY_TERM);
		names.add(TableColumnConstants.IMPORTANCE_PROPERTY_TERM);
		names.add(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM);
		names.add(TableColumnConstants.DISABLESORTING_PROPERTY_TERM);
		// Row data is listed as a name, but fillPropertyMap writes no value for it, so the name
		// set can hold terms that have no entry in the property map.
		names.add(TableColumnConstants.ROWDATA_PROPERTY_TERM);
		names.add(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM);
		names.add(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM);

		// Base names follow the column names; if a term is already present, the LinkedHashSet
		// keeps it in its first position.
		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		Set<Term> events = new LinkedHashSet<>();
		// As with the property names, the getter fills a new LinkedHashSet, here with event names
		// only.
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(Set<Term> names)
	{
		// A column declares no events of its own, so the set contains only the base component
		// events.
		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Event entries are keyed by String rather than Term, unlike the property map.
		Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		//Descriptors check
		if (!(componentDescriptor instanceof TableColumnInstance))
		{
			// Uses the same type check as fillPropertyMap, so a non-column descriptor fails here
			// before reaching the base event code.
			throw new IllegalStateException();
		}
		TableColumnInstance descriptor = (TableColumnInstance)componentDescriptor;

		// All event entries come from the base component.
		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		// The set is filled in place by the static method below.
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor)
	{
		G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(TableColumnG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// A column adds no contextual properties, so the set holds only those from the base
		// component.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}

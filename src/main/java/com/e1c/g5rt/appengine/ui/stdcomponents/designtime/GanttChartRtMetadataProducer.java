/*
 * Builds design-time runtime metadata for a Gantt chart component: its generic type, the
 * per-instance producer, a resolved-values container, and maps or sets of properties, property
 * names, events and contextual properties. Each public override creates an insertion-ordered
 * collection and passes it to a public static fill method. That method adds the chart's own
 * entries first, then calls the matching ComponentRtMetadataProducer method to append the base
 * component's entries. For each property, a value already in the resolved-values container is used
 * as is; otherwise the descriptor's own value is turned into metadata through the services. The
 * casts in these methods expect a GanttChartInstance descriptor and a GanttChartResolvedValues
 * container.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartScaleG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartTableLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class GanttChartRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Shared instance; the class declares no instance fields, so one object can serve every
	 * caller.
	 */
	public static final GanttChartRtMetadataProducer INSTANCE = new GanttChartRtMetadataProducer();
	
	protected GanttChartRtMetadataProducer()
	{}

	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		// The generic Gantt chart type; fillPropertyMap views each descriptor's concrete type
		// through this same base to read its type arguments.
		return GanttChartG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		// Metadata for individual chart instances comes from a separate singleton producer.
		return GanttChartInstanceRtMetadataProducer.INSTANCE;
	}

	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		// A new container on each call; fillPropertyMap casts the container it receives to this
		// class, so callers must pass one created here.
		return new GanttChartResolvedValues();
	}

	@Override
	public final void validate(
		UiComponentInstance descriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
		, IResolvedPropertyValues resolvedValues
	)
	{
		// The cast throws ClassCastException when the descriptor is not a GanttChartInstance.
		validateStatic((GanttChartInstance)descriptor, services, resolvedValues);
	}

	public static void validateStatic(
		GanttChartInstance descriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
		, IResolvedPropertyValues resolvedValues
	)
	{
		// The chart adds no checks of its own; validation is the base component's validation.
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
		UiComponentInstance componentDescriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
		, IResolvedPropertyValues resolvedValues
	)
	{
		// LinkedHashMap keeps insertion order, so the chart's properties come before those
		// appended by the base component.
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	public static void fillPropertyMap(
		Map<Term, IValueRtMetadata> properties
		, UiComponentInstance componentDescriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
		, IResolvedPropertyValues resolvedValues
	)
	{
	    // Rejects any other component type with a message-less IllegalStateException before the
	    // cast below.
	    if (!(componentDescriptor instanceof GanttChartInstance)) {
			throw new IllegalStateException();
		}
		GanttChartInstance descriptor = (GanttChartInstance) componentDescriptor;
		// Views the descriptor's concrete type as a specialization of the generic Gantt chart
		// type, so its type arguments can be read.
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase( GanttChartG5Type.INSTANCE );

		// Whatever type the component binds to SourceType becomes the expected type of the Source
		// property.
		final G5TypeSet genParamSourceType = G5TypeSet.typeSet( componentType.typeArg("SourceType") );
					
		// Resolves the chained variable SourceType then NodesDataType against the component type,
		// giving the NodesDataType argument of the type bound to SourceType; Columns and
		// RowCommands use it as their element parameter.
		final G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet( IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), IGeneric.G5TypeResolveContext.resolveContext( componentType )) );

		// Throws ClassCastException if the container was not created by
		// createResolvedValuesContainer.
		GanttChartResolvedValues iResolvedValues = (GanttChartResolvedValues) resolvedValues;

		// Each property below uses the same rule: a resolved value wins, then a non-null
		// descriptor value, and if both are null the key is left out of the map.
		if ( iResolvedValues.getResolvedSource() != null )
		{
			properties.put(GanttChartConstants.SOURCE_PROPERTY_TERM, iResolvedValues.getResolvedSource());
		}
		else
		{
			if (descriptor.getSource() != null) {
				// Metadata is built for the descriptor value, with the model feature found by the
				// term's English name, the SourceType argument as the expected type, the web
				// client as the only environment, and data bindings allowed.
				properties.put(
					GanttChartConstants.SOURCE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getSource(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.SOURCE_PROPERTY_TERM.en()), G5TypeSet.typeSet( genParamSourceType ),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedTableLocation() != null )
		{
			properties.put(GanttChartConstants.TABLELOCATION_PROPERTY_TERM, iResolvedValues.getResolvedTableLocation());
		}
		else
		{
			if (descriptor.getTableLocation() != null) {
				// Accepts a table location value or Auto.
				properties.put(
					GanttChartConstants.TABLELOCATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getTableLocation(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.TABLELOCATION_PROPERTY_TERM.en()), G5TypeSet.typeSet(GanttChartTableLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedVerticalScroll() != null )
		{
			properties.put(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM, iResolvedValues.getResolvedVerticalScroll());
		}
		else
		{
			if (descriptor.getVerticalScroll() != null) {
				// Accepts a Boolean or Auto.
				properties.put(
					GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getVerticalScroll(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM.en()), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedRowCommandsDisplayKind() != null )
		{
			properties.put(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM, iResolvedValues.getResolvedRowCommandsDisplayKind());
		}
		else
		{
			if (descriptor.getRowCommandsDisplayKind() != null) {
				// Accepts a display kind value or Auto.
				properties.put(
					GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getRowCommandsDisplayKind(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en()), G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedScale() != null )
		{
			properties.put(GanttChartConstants.SCALE_PROPERTY_TERM, iResolvedValues.getResolvedScale());
		}
		else
		{
			if (descriptor.getScale() != null) {
				// Accepts a scale value or Auto.
				properties.put(
					GanttChartConstants.SCALE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getScale(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.SCALE_PROPERTY_TERM.en()), G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedHorizontalScroll() != null )
		{
			properties.put(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalScroll());
		}
		else
		{
			if (descriptor.getHorizontalScroll() != null) {
				// Accepts a Boolean or Auto, like the vertical scroll property.
				properties.put(
					GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getHorizontalScroll(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM.en()), G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedAllowedScales() != null )
		{
			properties.put(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM, iResolvedValues.getResolvedAllowedScales());
		}
		else
		{
			if (descriptor.getAllowedScales() != null) {
				// Accepts either a set whose elements are scales or Auto, or Auto for the whole
				// property.
				properties.put(
					GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getAllowedScales(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM.en()), G5TypeSet.typeSet(SetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE)), AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedDisplayedRange() != null )
		{
			properties.put(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM, iResolvedValues.getResolvedDisplayedRange());
		}
		else
		{
			if (descriptor.getDisplayedRange() != null) {
				// Accepts a range of instants, or Auto.
				properties.put(
					GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getDisplayedRange(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM.en()), G5TypeSet.typeSet(RangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)), AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedColumns() != null )
		{
			properties.put(GanttChartConstants.COLUMNS_PROPERTY_TERM, iResolvedValues.getResolvedColumns());
		}
		else
		{
			if (descriptor.getColumns() != null) {
				// Expects an array of table columns specialized by the NodesDataType of
				// SourceType; for example, if that resolves to type X, the expected type is Array
				// of TableColumn of X. No Auto alternative is given.
				properties.put(
					GanttChartConstants.COLUMNS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getColumns(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.COLUMNS_PROPERTY_TERM.en()), G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableColumnG5Type.INSTANCE.specialize(G5TypeSet.typeSet( chainParamSourceType_NodesDataType )))) ),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		if ( iResolvedValues.getResolvedRowCommands() != null )
		{
			properties.put(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedRowCommands());
		}
		else
		{
			if (descriptor.getRowCommands() != null) {
				// Expects a command interface fragment of commands whose parameter is the resolved
				// NodesDataType, or Undefined rather than Auto.
				properties.put(
					GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getRowCommands(), descriptor, descriptor.eClass().getEStructuralFeature(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM.en()), G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE.specialize(G5TypeSet.typeSet( chainParamSourceType_NodesDataType )))), UndefinedG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()
					)
				);
			}
		}

		// Base component properties are added after the chart's own.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}	

	@Override
	public final Set<Term> getPropertiesNames()
	{
		// Insertion order gives the chart's ten property names first, then the base component's.
		final Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		return properties;
	}

	public static void fillPropertiesNames(
		final Set<com.e1c.g5rt.utils.common.Term> names
	)
	{
        names.add(GanttChartConstants.SOURCE_PROPERTY_TERM);
        names.add(GanttChartConstants.TABLELOCATION_PROPERTY_TERM);
        names.add(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM);
        names.add(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM);
        names.add(GanttChartConstants.SCALE_PROPERTY_TERM);
        names.add(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM);
        names.add(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM);
        names.add(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM);
        names.add(GanttChartConstants.COLUMNS_PROPERTY_TERM);
        names.add(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM);

	    // Base names are appended; the set ignores any name already added.
	    ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	@Override
	public final Set<Term> getEventsNames()
	{
		// The chart's two event names come first, then the base component's.
		final Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		return events;
	}

	public static void fillEventsNames(
		final Set<com.e1c.g5rt.utils.common.Term> names
	)
	{
        names.add(GanttChartConstants.ONITEMSELECT_EVENT_TERM);
        names.add(GanttChartConstants.ONSCALECHANGE_EVENT_TERM);

	    ComponentRtMetadataProducer.fillEventsNames(names);
	}

	@Override
	public final Map<String, String> getInheritedSystemEvents(
		UiComponentInstance componentDescriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	)
	{
		// Maps each event's English name to the handler value set on the descriptor.
		final Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events, componentDescriptor, services);
		return events;

	}
	
	public static void fillEventMap(
		Map<String, String> events
		, UiComponentInstance componentDescriptor
		, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
	)
	{
	    // Same type guard as fillPropertyMap, checked before the cast.
	    if (!(componentDescriptor instanceof GanttChartInstance)) {
			throw new IllegalStateException();
	    }
		final GanttChartInstance descriptor = (GanttChartInstance) componentDescriptor;
	    
        // Only handlers present on the descriptor are added, keyed by the English name of the
        // event term.
        if (descriptor.getOnItemSelect() != null) {
			events.put(GanttChartConstants.ONITEMSELECT_EVENT_TERM.en(), descriptor.getOnItemSelect().getValue());
        }
        if (descriptor.getOnScaleChange() != null) {
			events.put(GanttChartConstants.ONSCALECHANGE_EVENT_TERM.en(), descriptor.getOnScaleChange().getValue());
        }
	    
	    // Base component handlers are appended after the chart's.
	    ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	public static void fillContextualProps(
		Set<UiComponentContextualProperty> props
		, UiComponentInstance componentDescriptor
	)
	{	    
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase( GanttChartG5Type.INSTANCE );
		
		final G5TypeSet genParamSourceType = G5TypeSet.typeSet( componentType.typeArg("SourceType") );

		final G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet( IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), IGeneric.G5TypeResolveContext.resolveContext( componentType )) );
		
	    // The contextual properties are only those the base component supplies; this method adds
	    // none of the chart's own.
	    ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}

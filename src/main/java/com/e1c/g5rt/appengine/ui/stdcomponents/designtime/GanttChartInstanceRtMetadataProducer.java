/*
 * Builds the runtime metadata for a Gantt chart component instance: validation, the property map,
 * the implicit-value property map and the event map. Each of these does its chart-specific work
 * and then hands the same arguments to ComponentInstanceRtMetadataProducer.INSTANCE for the common
 * component handling. fillPropertyMap first derives type parameters from the chart's generic type.
 * Then, for each chart property, it either copies an already resolved value or produces metadata
 * from the descriptor's raw value. The descriptor must be a GanttChartInstance, and both
 * resolved-value containers must be GanttChartResolvedValues as made by
 * createResolvedValuesContainer, or the casts throw ClassCastException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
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
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Производит ganttChart runtime-метамодель.
 */
@StopInDumpHash
public final class GanttChartInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Одиночка.
     */
    public static final GanttChartInstanceRtMetadataProducer INSTANCE =
        new GanttChartInstanceRtMetadataProducer();

    /**
     * Создает одиночку.
     */
    protected GanttChartInstanceRtMetadataProducer() {
        // Construction is only through INSTANCE or subclasses; the constructor adds nothing to the
        // base producer's setup.
        super();
    }

    @Override
    public QNames getProducedTypeName() {
        // Reports the Gantt chart type's qualified names, so this producer is matched to
        // descriptors whose produced type is the Gantt chart.
        return GanttChartG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // The container made here is the type that validate and fillPropertyMap later cast back
        // to; giving those methods a container from another producer fails at the cast.
        return new GanttChartResolvedValues();
    }

    @Override
    public void validate(final UiComponentInstance descriptor,
            final Collection<? extends IEnvironmentType> environments,
            final DataBindingsPolicy dataBindingsPolicy,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedInDescriptionValues,
            final IResolvedPropertyValues resolvedValues) {

        // The casts only check the container types; no Gantt-specific rule is checked here, and
        // the delegate call keeps the parameter order, with description values before the resolved
        // values.
        GanttChartResolvedValues iResolvedValues = (GanttChartResolvedValues) resolvedValues;
        GanttChartResolvedValues iResolvedValuesFromDescr =
            (GanttChartResolvedValues) resolvedInDescriptionValues;

        ComponentInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor,
            environments,
            dataBindingsPolicy,
            services,
            iResolvedValuesFromDescr,
            iResolvedValues);

    }

    @Override
    public void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
            final UiComponentInstance descriptor,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IResolvedPropertyValues resolvedValues) {

        // Both casts happen before any property is read, so a wrong descriptor or container type
        // fails before the map is changed.
        GanttChartInstance iDescriptor = (GanttChartInstance) descriptor;
        GanttChartResolvedValues iResolvedValues = (GanttChartResolvedValues) resolvedValues;

                 // Создание параметров типа
        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(GanttChartG5Type.INSTANCE);
        // Wraps the chart's "SourceType" type argument, taken from its generic base, as the only
        // allowed type for the Source property.
        G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));
        // Resolves the chain SourceType then NodesDataType in the chart type's context, giving the
        // NodesDataType parameter of whatever type SourceType is bound to; Columns and RowCommands
        // use it as their element parameter.
        G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(
                G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"),
                IGeneric.G5TypeResolveContext.resolveContext(componentType)));

                //Заполнение свойств
        IValueRtMetadata resolved = iResolvedValues.getResolvedSource();
        // A single Object variable is reused for every property's raw value below, as is resolved
        // for the resolved value, so each block must reassign both before testing them.
        Object value = iDescriptor.getSource();
        // A resolved value always wins over the descriptor's raw value; if both are null, no entry
        // is put, so the property is simply absent from the map rather than mapped to null.
        if (resolved != null) {
            properties.put(GanttChartConstants.SOURCE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The raw value is turned into metadata against the EMF feature found by the term's
            // English name, the allowed type set, the web client environment only, and with data
            // bindings allowed; the feature lookup depends on that English name matching a feature
            // of the descriptor's EClass.
            properties.put(GanttChartConstants.SOURCE_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.SOURCE_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(genParamSourceType),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Same resolved-first rule; the table location may be a table location value or Auto.
        resolved = iResolvedValues.getResolvedTableLocation();
        value = iDescriptor.getTableLocation();
        if (resolved != null) {
            properties.put(GanttChartConstants.TABLELOCATION_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.TABLELOCATION_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.TABLELOCATION_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(GanttChartTableLocationG5Type.INSTANCE, AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Vertical scroll accepts a Boolean or Auto.
        resolved = iResolvedValues.getResolvedVerticalScroll();
        value = iDescriptor.getVerticalScroll();
        if (resolved != null) {
            properties.put(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Row command display kind accepts a display kind value or Auto.
        resolved = iResolvedValues.getResolvedRowCommandsDisplayKind();
        value = iDescriptor.getRowCommandsDisplayKind();
        if (resolved != null) {
            properties.put(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Scale accepts a single scale value or Auto.
        resolved = iResolvedValues.getResolvedScale();
        value = iDescriptor.getScale();
        if (resolved != null) {
            properties.put(GanttChartConstants.SCALE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.SCALE_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.SCALE_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE, AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Horizontal scroll accepts a Boolean or Auto, like vertical scroll.
        resolved = iResolvedValues.getResolvedHorizontalScroll();
        value = iDescriptor.getHorizontalScroll();
        if (resolved != null) {
            properties.put(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Allowed scales have Auto at two levels: each set element may be a scale or Auto, and the
        // whole property may also be Auto instead of a set.
        resolved = iResolvedValues.getResolvedAllowedScales();
        value = iDescriptor.getAllowedScales();
        if (resolved != null) {
            properties.put(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(SetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE,
                                                                              AutoG5Type.INSTANCE)),
                              AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // The displayed range is a range of instants or Auto.
        resolved = iResolvedValues.getResolvedDisplayedRange();
        value = iDescriptor.getDisplayedRange();
        if (resolved != null) {
            properties.put(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(RangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
                              AutoG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Columns have no Auto alternative: only an array of table columns specialized by the
        // resolved NodesDataType is allowed, so columns follow the node data type of the bound
        // source.
        resolved = iResolvedValues.getResolvedColumns();
        value = iDescriptor.getColumns();
        if (resolved != null) {
            properties.put(GanttChartConstants.COLUMNS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.COLUMNS_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.COLUMNS_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(
                            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableColumnG5Type.INSTANCE.specialize(
                                                                G5TypeSet.typeSet(chainParamSourceType_NodesDataType))))),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // Row commands allow a command interface fragment of commands whose parameter is the
        // resolved NodesDataType, or Undefined rather than Auto.
        resolved = iResolvedValues.getResolvedRowCommands();
        value = iDescriptor.getRowCommands();
        if (resolved != null) {
            properties.put(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM,
                           services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
            iDescriptor.eClass().getEStructuralFeature(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM.en()),
            G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                                        G5TypeSet.typeSet(CommandWithParameterG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(chainParamSourceType_NodesDataType)))),
                              UndefinedG5Type.INSTANCE),
            Collections.singleton(EnvironmentTypes.WEB_CLIENT),
            DataBindingsPolicy.allowed()));
        }

        // The common properties are filled last, into the same map that already holds the
        // chart-specific entries, with the original uncast descriptor and container.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(final Map<Term, IValueRtMetadata> properties,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The chart adds no implicit-value properties of its own; the whole result comes from the
        // common producer.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(final Map<String, String> events, final UiComponentInstance descriptor) {
        // Events are keyed by the English name of each event term and mapped to the handler
        // reference's value.
        GanttChartInstance iDescriptor = (GanttChartInstance) descriptor;

        // A missing handler leaves no key, so the event is absent from the map rather than mapped
        // to null.
        if (iDescriptor.getOnItemSelect() != null) {
            events.put(GanttChartConstants.ONITEMSELECT_EVENT_TERM.en(),
                    iDescriptor.getOnItemSelect().getValue());
        }

        // The scale-change handler follows the same rule as item select.
        if (iDescriptor.getOnScaleChange() != null) {
            events.put(GanttChartConstants.ONSCALECHANGE_EVENT_TERM.en(),
                    iDescriptor.getOnScaleChange().getValue());
        }

        // Common component events are added after the two chart events, to the same map.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}

/*
 * Produces runtime metadata for a table UI component instance by adding table-specific properties
 * on top of the list component producer. The validate, fillPropertyMapForImplicitValue and
 * fillEventMap methods hand their work entirely to ListInstanceRtMetadataProducer.INSTANCE.
 * fillPropertyMap first writes seven table properties and then passes the same map to the list
 * producer. For each table property, a value already held in the TableResolvedValues container
 * wins; otherwise the descriptor's raw value, when non-null, is turned into metadata through the
 * produce-time services. Descriptors must be TableInstance and containers must come from
 * createResolvedValuesContainer, because both are cast without checks.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class TableInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance used by callers; the class itself declares no instance fields.
     */
    public static final TableInstanceRtMetadataProducer INSTANCE = new TableInstanceRtMetadataProducer();

    protected TableInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        // This producer answers for the table component type's qualified names.
        return TableG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returning TableResolvedValues is what lets the later casts in validate and
        // fillPropertyMap succeed; a container of any other class would make them throw
        // ClassCastException.
        return new TableResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // The casts only enforce the container class. All actual validation is done by the list
        // producer, which receives the description-time values before the resolved ones, matching
        // the parameter order of this method.
        TableResolvedValues iResolvedValues = (TableResolvedValues)resolvedValues;
        TableResolvedValues iResolvedValuesFromDescr = (TableResolvedValues)resolvedInDescriptionValues;
        ListInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
            iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        TableInstance iDescriptor = (TableInstance)descriptor;
        TableResolvedValues iResolvedValues = (TableResolvedValues)resolvedValues;
        // The table generic base of the descriptor's type acts as the context in which type
        // variables such as SourceType are resolved below.
        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(TableG5Type.INSTANCE);
        G5TypeSet.typeSet(componentType.typeArg("SourceType"));
        // Follows the variable chain SourceType then ItemDataType against the component type,
        // giving the item data type of the source. Only the Columns property uses it.
        G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(
            IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"),
                IGeneric.G5TypeResolveContext.resolveContext(componentType)));
        // Both variables are reused by the seven property blocks below; each block reassigns both
        // before reading them.
        IValueRtMetadata resolved;
        Object value;
        resolved = iResolvedValues.getResolvedDisplayKind();
        value = iDescriptor.getDisplayKind();
        // A resolved value takes precedence and the descriptor value is then ignored. When both
        // are null no entry is put, so the map keeps whatever it already held for this term.
        if (resolved != null)
        {
            properties.put(TableConstants.DISPLAYKIND_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The EMF feature is looked up by the term's English name, so the feature name must
            // equal TableConstants.DISPLAYKIND_PROPERTY_TERM.en(). The value may be a table
            // display kind or Auto, is produced for the web client only, and data bindings are
            // allowed.
            properties.put(TableConstants.DISPLAYKIND_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(TableConstants.DISPLAYKIND_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(TableDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Same precedence rule; the maximum row height accepts a number or Auto.
        resolved = iResolvedValues.getResolvedMaxRowHeight();
        value = iDescriptor.getMaxRowHeight();
        if (resolved != null)
        {
            properties.put(TableConstants.MAXROWHEIGHT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(TableConstants.MAXROWHEIGHT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(TableConstants.MAXROWHEIGHT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Unlike DisplayKind, this property takes the general DisplayKindG5Type rather than the
        // table-specific display kind, or Auto.
        resolved = iResolvedValues.getResolvedRowCommandsDisplayKind();
        value = iDescriptor.getRowCommandsDisplayKind();
        if (resolved != null)
        {
            properties.put(TableConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(TableConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(
                            TableConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // The row command count accepts a number or Auto, under the same resolved-first rule.
        resolved = iResolvedValues.getResolvedRowCommandsDisplayCount();
        value = iDescriptor.getRowCommandsDisplayCount();
        if (resolved != null)
        {
            properties.put(TableConstants.ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(TableConstants.ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(
                            TableConstants.ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Header visibility accepts a boolean or Auto.
        resolved = iResolvedValues.getResolvedDisplayHeader();
        value = iDescriptor.getDisplayHeader();
        if (resolved != null)
        {
            properties.put(TableConstants.DISPLAYHEADER_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(TableConstants.DISPLAYHEADER_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(TableConstants.DISPLAYHEADER_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Row numbering follows the same boolean-or-Auto rule as the header.
        resolved = iResolvedValues.getResolvedDisplayRowNumbering();
        value = iDescriptor.getDisplayRowNumbering();
        if (resolved != null)
        {
            properties.put(TableConstants.DISPLAYROWNUMBERING_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(TableConstants.DISPLAYROWNUMBERING_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(
                            TableConstants.DISPLAYROWNUMBERING_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Columns is the last table property written before the list producer runs.
        resolved = iResolvedValues.getResolvedColumns();
        value = iDescriptor.getColumns();
        if (resolved != null)
        {
            properties.put(TableConstants.COLUMNS_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The expected type is an array of table columns specialised by the resolved item data
            // type. For example, if SourceType's ItemDataType resolves to T, the value must be an
            // Array of TableColumn of T. Unlike the other properties, this set includes no Auto
            // alternative.
            properties.put(TableConstants.COLUMNS_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass()
                        .getEStructuralFeature(TableConstants.COLUMNS_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(
                        ArrayG5Type.INSTANCE.specialize(G5TypeSet
                            .typeSet(TableColumnG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(chainParamSourceType_ItemDataType))))),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }
        // The list producer runs after the table properties, with the same map and the same
        // container, which it can accept because TableResolvedValues extends ListResolvedValues.
        ListInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
            resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // The implicit value contributes no table-specific properties; only the list producer's
        // entries are added.
        ListInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties,
            services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // A table raises exactly the events the list producer maps for it.
        ListInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}

/*
 * Builds runtime property metadata for table column instances. fillPropertyMap() handles seven
 * column properties in a fixed order. For each one, a value already stored in the
 * TableColumnResolvedValues container wins; otherwise the descriptor's raw value is turned into
 * metadata by the produce-time services. That conversion is limited to the property's allowed
 * types, the web client environment and an allowed data binding policy. After the column
 * properties, the shared component producer adds the general component properties. Validation,
 * implicit-value properties and events are delegated to the shared component producer without
 * change.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class TableColumnInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance. The constructor is protected and the class is final, so other code normally
     * uses this instance.
     */
    public static final TableColumnInstanceRtMetadataProducer INSTANCE = new TableColumnInstanceRtMetadataProducer();

    protected TableColumnInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        // Metadata built here is reported under the table column type's qualified names.
        return TableColumnG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A fresh column container per call; validate() and fillPropertyMap() cast their
        // containers to this type, so they must come from here.
        return new TableColumnResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
                         Collection<? extends IEnvironmentType> environments,
                         DataBindingsPolicy dataBindingsPolicy,
                         IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                         IResolvedPropertyValues resolvedValuesFromDescr,
                         IResolvedPropertyValues resolvedValues)
    {
        // Casts throw ClassCastException for containers made by another producer. The column adds
        // no checks of its own: all validation is done by the shared component producer on the
        // same arguments.
        TableColumnResolvedValues iResolvedValues = (TableColumnResolvedValues)resolvedValues;
        TableColumnResolvedValues iResolvedValuesFromDescr = (TableColumnResolvedValues)resolvedValuesFromDescr;
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
                                                              environments,
                                                              dataBindingsPolicy,
                                                              services,
                                                              iResolvedValuesFromDescr,
                                                              iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
                                UiComponentInstance descriptor,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
                                IResolvedPropertyValues resolvedValues)
    {
        TableColumnInstance iDescriptor = (TableColumnInstance)descriptor;
        TableColumnResolvedValues iResolvedValues = (TableColumnResolvedValues)resolvedValues;

        // Views the descriptor's type as an instance of the generic table column type, so that its
        // type arguments such as DataType can be read.
        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(TableColumnG5Type.INSTANCE);

        G5TypeSet.typeSet(componentType.typeArg("DataType"));

        // title
        {
            // Resolved value first, raw value second. If both are null, the title key is simply
            // absent from the map. For example, with a resolved title present, a non-null raw
            // title is ignored. Raw titles are produced as strings only.
            IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
            Object value = iDescriptor.getTitle();
            if (resolved != null)
                properties.put(TableColumnConstants.TITLE_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.TITLE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass().getEStructuralFeature(TableColumnConstants.TITLE_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // valueField
        {
            // Same resolved-then-raw rule as the title; a raw value field is also restricted to
            // the string type.
            IValueRtMetadata resolved = iResolvedValues.getResolvedValueField();
            Object value = iDescriptor.getValueField();
            if (resolved != null)
                properties.put(TableColumnConstants.VALUEFIELD_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.VALUEFIELD_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass()
                            .getEStructuralFeature(TableColumnConstants.VALUEFIELD_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(StringG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // importance
        {
            // A raw importance is accepted only as a component importance value.
            IValueRtMetadata resolved = iResolvedValues.getResolvedImportance();
            Object value = iDescriptor.getImportance();
            if (resolved != null)
                properties.put(TableColumnConstants.IMPORTANCE_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.IMPORTANCE_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass()
                            .getEStructuralFeature(TableColumnConstants.IMPORTANCE_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // allowShrink
        {
            // Unlike the other flags, allowShrink accepts either a boolean or the auto type, so an
            // explicit "auto" setting is valid here.
            IValueRtMetadata resolved = iResolvedValues.getResolvedAllowShrink();
            Object value = iDescriptor.getAllowShrink();
            if (resolved != null)
                properties.put(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass()
                            .getEStructuralFeature(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // disableSorting
        {
            // A raw disableSorting is produced as a boolean only.
            IValueRtMetadata resolved = iResolvedValues.getResolvedDisableSorting();
            Object value = iDescriptor.getDisableSorting();
            if (resolved != null)
                properties.put(TableColumnConstants.DISABLESORTING_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.DISABLESORTING_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass()
                            .getEStructuralFeature(TableColumnConstants.DISABLESORTING_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // displayTitleInCard
        {
            // A raw displayTitleInCard is produced as a boolean only.
            IValueRtMetadata resolved = iResolvedValues.getResolvedDisplayTitleInCard();
            Object value = iDescriptor.getDisplayTitleInCard();
            if (resolved != null)
                properties.put(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass()
                            .getEStructuralFeature(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // editingSettings
        {
            // editingSettings accepts edit settings, switcher settings or undefined. The switcher
            // settings type is the one SwitcherEditingSettingsInstanceRtMetadataProducer produces
            // metadata under.
            IValueRtMetadata resolved = iResolvedValues.getResolvedEditingSettings();
            Object value = iDescriptor.getEditingSettings();
            if (resolved != null)
                properties.put(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM, resolved);
            else if (value != null)
                properties.put(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM,
                    services.produceValueMetadataOrImplicitDefault(value,
                        iDescriptor,
                        iDescriptor.eClass()
                            .getEStructuralFeature(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM.en()),
                        G5TypeSet.typeSet(EditEditingSettingsG5Type.INSTANCE,
                            SwitcherEditingSettingsG5Type.INSTANCE,
                            UndefinedG5Type.INSTANCE),
                        Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                        DataBindingsPolicy.allowed()));
        }

        // The component properties are written into the same map after the column ones. If the
        // shared producer puts a term that was already present, Map.put replaces the column's
        // entry, so moving this call changes which value wins.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties,
                                                                     descriptor,
                                                                     services,
                                                                     resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
                                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // A column with an implicit value gets only the general component defaults; no
        // column-specific entries are added.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // Columns declare no events of their own, so the event map holds only what the shared
        // component producer adds.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}

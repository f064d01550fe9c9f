/*
 * Produces runtime metadata for a report viewer instance by adding two properties of its own,
 * Report and DisplayCommandPanel, and leaving everything else to
 * ComponentInstanceRtMetadataProducer.INSTANCE. For each of the two properties it prefers a value
 * already stored in the ReportViewerResolvedValues container made by
 * createResolvedValuesContainer. Otherwise it converts the raw value held by the
 * ReportViewerInstance descriptor through the produce-time services. Validation, implicit values
 * and events come entirely from the generic component producer.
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
import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class ReportViewerInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared instance; the producer keeps no state between calls.
     */
    public static final ReportViewerInstanceRtMetadataProducer INSTANCE = new ReportViewerInstanceRtMetadataProducer();

    protected ReportViewerInstanceRtMetadataProducer() {
    }

    @Override
    public QNames getProducedTypeName() {
        return ReportViewerG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // A fresh ReportViewerResolvedValues per call, whose typed getters fillPropertyMap relies
        // on.
        return new ReportViewerResolvedValues();
    }

    @Override
    public void validate(
        UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues,
        IResolvedPropertyValues resolvedValues)
    {
        // Both casts throw ClassCastException for a container of another type; beyond that,
        // validation adds no report viewer rules and defers to the component producer.
        ReportViewerResolvedValues iResolvedValues = (ReportViewerResolvedValues)resolvedValues;
        ReportViewerResolvedValues iResolvedValuesFromDescr =
            (ReportViewerResolvedValues)resolvedInDescriptionValues;

        ComponentInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {

        // Casting is required to reach getReport and getDisplayCommandPanel; a descriptor of
        // another type throws ClassCastException here.
        ReportViewerInstance iDescriptor = (ReportViewerInstance)descriptor;
        ReportViewerResolvedValues iResolvedValues = (ReportViewerResolvedValues)resolvedValues;

        // The same two locals are reused for both properties, each pair reloaded before its check.
        IValueRtMetadata resolved = iResolvedValues.getResolvedReport();
        Object value = iDescriptor.getReport();
        // An already resolved value wins over the descriptor's raw value; when both are null, no
        // Report entry is added at all.
        if (resolved != null) {
            properties.put(ReportViewerConstants.REPORT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Converts the raw value, allowing only report or undefined types, the web client
            // environment and data bindings. The EMF feature is looked up by the term's English
            // name, so the model feature must carry that exact name.
            properties.put(ReportViewerConstants.REPORT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(ReportViewerConstants.REPORT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(ReportG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Same precedence as Report: a resolved value first, then the descriptor value, otherwise
        // nothing.
        resolved = iResolvedValues.getResolvedDisplayCommandPanel();
        value = iDescriptor.getDisplayCommandPanel();
        if (resolved != null) {
            properties.put(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Converts the raw value, allowing only boolean or auto types, the web client
            // environment and data bindings.
            properties.put(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Generic component properties are added last, after the two report viewer entries.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A report viewer adds no implicit-value properties beyond those of a plain component.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // No report viewer events exist, so the component producer fills the map alone.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}

/*
 * Produces runtime metadata for report form instances by reusing the plain form instance producer.
 * It names the report form type and supplies its own resolved-values container. Validation,
 * property filling, implicit-value filling and event filling are forwarded unchanged to
 * FormInstanceRtMetadataProducer.INSTANCE. Because callers hand back whatever
 * createResolvedValuesContainer returned, the form producer always works on a
 * ReportFormResolvedValues object, which is a FormResolvedValues subclass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Map;

@StopInDumpHash
public final class ReportFormInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final ReportFormInstanceRtMetadataProducer INSTANCE = new ReportFormInstanceRtMetadataProducer();

    protected ReportFormInstanceRtMetadataProducer() {
    }

    @Override
    public QNames getProducedTypeName() {
        return ReportFormG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Each call returns a new container with its own empty map, so values resolved for one
        // instance do not mix with another's.
        return new ReportFormResolvedValues();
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
        // The casts throw ClassCastException when a container was not made by
        // createResolvedValuesContainer; the two are then passed on in the same order as this
        // method's parameters, description values first.
        ReportFormResolvedValues iResolvedValues = (ReportFormResolvedValues)resolvedValues;
        ReportFormResolvedValues iResolvedValuesFromDescr = (ReportFormResolvedValues)resolvedInDescriptionValues;

        FormInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {

        // No report-specific properties exist here, so the form producer alone fills the map from
        // the descriptor and resolved values.
        FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
            properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(
        Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Implicit-value properties are the form's own, with nothing added for reports.
        FormInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(
            properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // Events are filled exactly as for a plain form.
        FormInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}

/*
 * Builds runtime metadata for bubble chart data field instances. supports accepts only objects
 * whose EMF class is exactly the bubble chart data fields class. produceValueMetadata hands a
 * fresh resolved-values container to the inherited createInstanceMd. fillPropertyMap writes the
 * radius property into the builder, then delegates to the XY chart producer with the same builder
 * and container. Radius comes from a pre-resolved value, else the instance's own value, else an
 * implicit string default. No events are produced.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class BubbleChartDataFieldsInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IValueRtMetadataProducer<BubbleChartDataFieldsInstance>
{
    /**
     * Shared instance for callers without injection; this class declares no fields, so it acts the
     * same as injected instances.
     */
    public static final BubbleChartDataFieldsInstanceRtMetadataProducer INSTANCE =
        new BubbleChartDataFieldsInstanceRtMetadataProducer();

    @Inject
    public BubbleChartDataFieldsInstanceRtMetadataProducer()
    {
        // do nothing
    }

    @Override
    public boolean supports(Object value)
    {
        if (!(value instanceof BubbleChartDataFieldsInstance))
        {
            return false;
        }
        BubbleChartDataFieldsInstance instance = (BubbleChartDataFieldsInstance)value;
        // Comparing the exact EClass means an instance of a derived EMF class is rejected even
        // though it passed the instanceof check.
        return instance.eClass().equals(BubbleChartDataFieldsPackage.eINSTANCE.getBubbleChartDataFieldsInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // The type returned here must match the cast in fillPropertyMap, where any other
        // IResolvedPropertyValues implementation would raise ClassCastException.
        return new BubbleChartDataFieldsResolvedValues();
    }

    @Override
    public void fillPropertyMap(
        BaseObjectInstance objInstance,
        EObject container,
        ObjectValueRtMetadataBuilder builder,
        IResolvedPropertyValues resValuesContainer,
        Collection<? extends IEnvironmentType> targetEnvironments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
    )
    {
        // Produce properties which contain only the value (small metadata)
        BubbleChartDataFieldsInstance instance = (BubbleChartDataFieldsInstance)objInstance;
        // This same container object is passed on unchanged to the XY chart producer at the end of
        // the method.
        BubbleChartDataFieldsResolvedValues resolvedValues = (BubbleChartDataFieldsResolvedValues)resValuesContainer;

        // radius - string

        IValueRtMetadata resolvedDefaultValue = resolvedValues.getResolvedRadius();
        Object value = instance.getRadius();
        // A value already resolved into the container takes precedence over the radius stored on
        // the instance itself.
        if (resolvedDefaultValue != null)
        {
            builder.addPropertiesMap(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM, resolvedDefaultValue);
        }
        else if (value != null)
        {
            // The feature is looked up by the English form of the property term, so that text must
            // equal the EMF feature name; otherwise EMF returns null here.
            EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM.en());
            // The type set limits the radius value to a string.
            IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                value,
                instance,
                fieldFeature,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                targetEnvironments,
                dataBindingsPolicy);
            builder.addPropertiesMap(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM, valueMd);
        }
        else
        {
            // produce the implicit value only
            IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                targetEnvironments,
                ProjectElementDiagnosticRegistrar.create(container, services));
            // When no implicit value is produced, the radius is left out of the map and a
            // missing-default diagnostic naming the property in the current language alias is
            // reported on the container.
            if (implicitValueMd == null)
            {
                services.diagnosticsReporter().addDiagnostics(
                    container,
                    IMessageList.Messages.property_has_no_default_value(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM.inLang(services.langAlias())));
            }
            else
            {
                builder.addPropertiesMap(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM, implicitValueMd);
            }
        }

        // Radius is handled above; the remaining chart data field properties are filled by the XY
        // chart producer using the same builder, container, environments and services.
        XYChartDataFieldsInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
            objInstance,
            container,
            builder,
            resValuesContainer,
            targetEnvironments,
            dataBindingsPolicy,
            services);
    }

    /**
     * Bubble chart data fields define no events, so the builder is left untouched.
     */
    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
    {
        // Produce events of component
        BubbleChartDataFieldsInstance instance = (BubbleChartDataFieldsInstance)objInstance;
        // Nothing to do so far
    }

    @Override
    public IValueRtMetadata produceValueMetadata(
        BubbleChartDataFieldsInstance instance,
        EObject container,
        EStructuralFeature feature,
        Set<IG5Type> valueTypeHint,
        Collection<? extends IEnvironmentType> targetEnvironments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
    )
    {
        // Each call gets a new, empty container, so values resolved for one instance are not seen
        // when producing another.
        BubbleChartDataFieldsResolvedValues resolvedValues =
            (BubbleChartDataFieldsResolvedValues)createResolvedValuesContainer();

        return createInstanceMd(
            instance,
            BubbleChartDataFieldsG5Type.INSTANCE,
            container,
            feature,
            valueTypeHint,
            targetEnvironments,
            dataBindingsPolicy,
            resolvedValues,
            services);
    }
}

/*
 * Builds runtime metadata for a bubble-series design element. It accepts instances by exact EClass
 * and creates a ChartBubbleSeriesResolvedValues container per produced value. Property filling is
 * handed whole to the XY-series producer's shared INSTANCE, so a bubble series gets the same
 * property entries as that producer writes. The container it creates is a
 * ChartBubbleSeriesResolvedValues, which extends ChartXYSeriesResolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartBubbleSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesPackage;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Создает метаданные представления управляемой формы для элемента дизайна «Пузырьковый график»
 */
public final class ChartBubbleSeriesInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IValueRtMetadataProducer<ChartBubbleSeriesInstance>
{
    /**
     * Shared instance for direct use without injection; the producer holds no state.
     */
    public static final ChartBubbleSeriesInstanceRtMetadataProducer INSTANCE =
        new ChartBubbleSeriesInstanceRtMetadataProducer();
    @Inject
    public ChartBubbleSeriesInstanceRtMetadataProducer()
    {
        // nop
    }

    @Override
    public boolean supports(Object value)
    {
        if (!(value instanceof ChartBubbleSeriesInstance))
        {
            return false;
        }

        ChartBubbleSeriesInstance instance = (ChartBubbleSeriesInstance)value;
        // Exact EClass equality excludes objects whose EClass is derived from the bubble-series
        // one, even though they pass instanceof.
        return instance.eClass().equals(ChartBubbleSeriesPackage.eINSTANCE.getChartBubbleSeriesInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A ChartBubbleSeriesResolvedValues is also a ChartXYSeriesResolvedValues, so the same
        // container can be handed on to the XY-series producer.
        return new ChartBubbleSeriesResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance, EObject container,
        ObjectValueRtMetadataBuilder builder, IResolvedPropertyValues resolvedValuesContainer,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        ChartBubbleSeriesInstance instance = (ChartBubbleSeriesInstance)objInstance;

        ChartBubbleSeriesResolvedValues resolvedValues = (ChartBubbleSeriesResolvedValues)resolvedValuesContainer;
        // Passes the original object, container, builder and resolved values through unchanged, so
        // every property entry comes from the XY-series producer.
        ChartXYSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder,  resolvedValuesContainer, environments, dataBindingsPolicy, services);

    }

    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
    {
        ChartBubbleSeriesInstance instance = (ChartBubbleSeriesInstance)objInstance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueRtMetadata produceValueMetadata(ChartBubbleSeriesInstance instance,
        EObject container, EStructuralFeature feature, Set<IG5Type> valueType,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // A new container for each call keeps resolved values separate between produced elements;
        // the bubble-series type is the component type given to createInstanceMd.
        ChartBubbleSeriesResolvedValues resolvedValues = (ChartBubbleSeriesResolvedValues)createResolvedValuesContainer();
        return createInstanceMd(instance, ChartBubbleSeriesG5Type.INSTANCE, container, feature, valueType,
            environments, dataBindingsPolicy, resolvedValues, services);
    }
}

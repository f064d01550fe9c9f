/*
 * Builds runtime metadata for a column chart series instance from the design model.
 * produceValueMetadata creates a fresh resolved values container on each call and passes it, with
 * the instance, to the base createInstanceMd. fillPropertyMap casts its inputs to the column
 * series types and writes the Stacked property. It then delegates to the XY series producer, using
 * the same builder and container, for the properties shared by XY series.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class ChartColumnSeriesInstanceRtMetadataProducer extends
    BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<ChartColumnSeriesInstance>
{

    public static final ChartColumnSeriesInstanceRtMetadataProducer INSTANCE =
        new ChartColumnSeriesInstanceRtMetadataProducer();

    @Inject
    public ChartColumnSeriesInstanceRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(Object astRoot)
    {
        if (!(astRoot instanceof ChartColumnSeriesInstance))
        {
            return false;
        }
        ChartColumnSeriesInstance astInst = (ChartColumnSeriesInstance)astRoot;
        // Compares the EClass exactly rather than by instanceof, so an object whose model class is
        // a subtype of the column series class is rejected.
        return astInst.eClass().equals(ChartColumnSeriesPackage.eINSTANCE.getChartColumnSeriesInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // Returns a column series container, which the casts in fillPropertyMap and
        // produceValueMetadata rely on; a container of another class passed in would fail those
        // casts with ClassCastException.
        return new ChartColumnSeriesResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance inst, EObject instContainer, ObjectValueRtMetadataBuilder mdBuilder,
        IResolvedPropertyValues resolvedValuesContainer,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem producers)
    {
        ChartColumnSeriesInstance typedInst = (ChartColumnSeriesInstance)inst;
        ChartColumnSeriesResolvedValues resolvedValues =
            (ChartColumnSeriesResolvedValues)resolvedValuesContainer;

        // Stacked is chosen by precedence: an already resolved value first, then the raw value
        // stored on the instance, then the automatic default. For example, with nothing resolved
        // and getStacked returning true, the middle branch runs.
        IValueRtMetadata resolvedStacked = resolvedValues.getResolvedStacked();
        Object instStacked = typedInst.getStacked();
        if (resolvedStacked != null)
        {
            mdBuilder.addPropertiesMap(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM, resolvedStacked);
        }
        else if (instStacked != null)
        {
            // The model feature is looked up by the term's English name, so the model attribute
            // must carry that same name; otherwise EMF returns null for the feature.
            EStructuralFeature fieldFeature =
                typedInst.eClass().getEStructuralFeature(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM.en());
            // The stored value may be a boolean or the automatic value, as the allowed type set
            // states.
            IValueRtMetadata valueMd = producers.produceValueMetadataOrImplicitDefault(instStacked,
                typedInst, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
            mdBuilder.addPropertiesMap(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM, valueMd);
        }
        else
        {
            IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            mdBuilder.addPropertiesMap(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM, defaultValueMd);
        }

        // Shared XY series properties are added after Stacked, written into the same builder with
        // the same resolved container.
        ChartXYSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(inst, instContainer,
            mdBuilder, resolvedValuesContainer, environments, dataBindingsPolicy, producers);
    }

    @Override
    public void fillEventsMap(BaseObjectInstance inst, ObjectValueRtMetadataBuilder mdBuilder)
    {
        ChartColumnSeriesInstance typedInst = (ChartColumnSeriesInstance)inst;
        // no events to bind
    }

    @Override
    public IValueRtMetadata produceValueMetadata(ChartColumnSeriesInstance inst, EObject instContainer,
        EStructuralFeature containingFeature, Set<IG5Type> typeSet,
        Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem producers)
    {
        // A new container on each call keeps resolved values of one instance out of another's,
        // since setResolvedValue rejects a second value for the same term.
        ChartColumnSeriesResolvedValues resolvedValuesContainer =
            (ChartColumnSeriesResolvedValues)createResolvedValuesContainer();
        return createInstanceMd(inst, ChartColumnSeriesG5Type.INSTANCE, instContainer,
            containingFeature, typeSet, environments, dataBindingsPolicy, resolvedValuesContainer, producers);
    }

}

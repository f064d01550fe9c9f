/*
 * Produces runtime value metadata for a numeric chart axis design-time instance by adding Integer,
 * Minimum and Maximum properties to an object metadata builder. Each property is settled by the
 * same precedence: a value in the resolved-values container, else the instance's own value
 * converted by the subsystem services, else an Auto scalar default. Once its three properties are
 * written, it delegates to the chart axis producer with the same builder and container for the
 * inherited properties. produceValueMetadata starts this flow with an empty container through the
 * inherited createInstanceMd.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <p>Fills properties for {@link ChartNumericAxisInstance} element </p>   <p>
 * A {@link ChartNumericAxisResolvedValues} container supplies already resolved property values.
 */
public final class ChartNumericAxisInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<ChartNumericAxisInstance> {

    /**
     * Shared instance for direct calls from other producers. The class has no fields, so it
     * behaves the same as injector-built instances.
     */
    public static final ChartNumericAxisInstanceRtMetadataProducer INSTANCE = new ChartNumericAxisInstanceRtMetadataProducer();

    @Inject
    public ChartNumericAxisInstanceRtMetadataProducer() {}

    @Override
    public boolean supports(Object instance) {
        // Anything that is not a numeric axis instance, including null, is rejected before the
        // cast.
        if (!(instance instanceof ChartNumericAxisInstance)) {
            return false;
        }

        ChartNumericAxisInstance peList = (ChartNumericAxisInstance) instance;

        // Requires the exact numeric axis EClass. An object whose EClass only derives from it
        // returns false.
        return peList.eClass().equals(ChartNumericAxisPackage.eINSTANCE.getChartNumericAxisInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns a new, empty container on each call, of the class that fillPropertyMap casts its
        // container argument to.
        return new ChartNumericAxisResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance,
                                EObject container,
                                ObjectValueRtMetadataBuilder builder,
                                IResolvedPropertyValues resolvedValuesContainer,
                                Collection<? extends IEnvironmentType> environments,
                                DataBindingsPolicy dataBindingsPolicy,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
            // These casts throw ClassCastException unless the instance is a
            // ChartNumericAxisInstance and the container is a ChartNumericAxisResolvedValues or a
            // subclass of it.
            ChartNumericAxisInstance instance = (ChartNumericAxisInstance) objInstance;
            ChartNumericAxisResolvedValues resolvedValues = (ChartNumericAxisResolvedValues) resolvedValuesContainer;
            {
                // The resolved value wins even when the instance also has its own Integer value. A
                // null result from the getter means nothing was resolved for this term.
                IValueRtMetadata resolvedProp = resolvedValues.getResolvedInteger();
                Object instProp = instance.getInteger();
                if (resolvedProp != null) {
                    builder.addPropertiesMap(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM, resolvedProp);
                } else if (instProp != null) {
                    EStructuralFeature fieldFeature = instance.eClass()
                            .getEStructuralFeature(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM.en());
                    // Integer is converted with Boolean and Auto as the allowed types, unlike
                    // Minimum and Maximum below, which allow Number and Auto.
                    IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                            instProp,
                            instance,
                            fieldFeature,
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            environments,
                            dataBindingsPolicy);
                    builder.addPropertiesMap(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM, valueMd);
                } else {
                    // With no resolved or instance value, Integer is still written as the Auto
                    // scalar. Each branch adds an entry, so all three properties always appear in
                    // the map.
                    IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                    builder.addPropertiesMap(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM, defaultValueMd);
                }
            }
            {
                // For example, if no Minimum is resolved but the instance sets one, the middle
                // branch converts it with Number and Auto allowed. If a Minimum is resolved, the
                // instance value is read but not used.
                IValueRtMetadata resolvedProp = resolvedValues.getResolvedMinimum();
                Object instProp = instance.getMinimum();
                if (resolvedProp != null) {
                    builder.addPropertiesMap(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM, resolvedProp);
                } else if (instProp != null) {
                    EStructuralFeature fieldFeature = instance.eClass()
                            .getEStructuralFeature(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM.en());
                    // Minimum accepts Number or Auto. The owner, its feature, the environments and
                    // the data bindings policy are passed to the services as given.
                    IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                            instProp,
                            instance,
                            fieldFeature,
                            G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            environments,
                            dataBindingsPolicy);
                    builder.addPropertiesMap(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM, valueMd);
                } else {
                    IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                    builder.addPropertiesMap(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM, defaultValueMd);
                }
            }
            {
                // Maximum follows the same precedence as Minimum, with the same Number and Auto
                // allowed types.
                IValueRtMetadata resolvedProp = resolvedValues.getResolvedMaximum();
                Object instProp = instance.getMaximum();
                if (resolvedProp != null) {
                    builder.addPropertiesMap(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM, resolvedProp);
                } else if (instProp != null) {
                    EStructuralFeature fieldFeature = instance.eClass()
                            .getEStructuralFeature(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM.en());
                    IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                            instProp,
                            instance,
                            fieldFeature,
                            G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            environments,
                            dataBindingsPolicy);
                    builder.addPropertiesMap(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM, valueMd);
                } else {
                    // For example, an instance with neither a resolved nor an own Maximum gets the
                    // Auto scalar here.
                    IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                    builder.addPropertiesMap(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM, defaultValueMd);
                }
            }
            // Runs after Integer, Minimum and Maximum are written, passing every argument on
            // unchanged, so the base axis properties go into the same builder.
            ChartAxisInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder, resolvedValuesContainer, environments, dataBindingsPolicy, services);
    }

    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
        // Only casts the instance; no event entries are added to the builder.
        ChartNumericAxisInstance instance = (ChartNumericAxisInstance) objInstance;
}

    @Override
    public IValueRtMetadata produceValueMetadata(ChartNumericAxisInstance instance,
                                                 EObject container,
                                                 EStructuralFeature feature,
                                                 Set<IG5Type> valueType,
                                                 Collection<? extends IEnvironmentType> environments,
                                                 DataBindingsPolicy dataBindingsPolicy,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A fresh container is made on each call, so no resolved values carry over between calls.
        // It is passed with ChartNumericAxisG5Type.INSTANCE and the caller's arguments to the
        // inherited createInstanceMd.
        ChartNumericAxisResolvedValues resolvedValues = (ChartNumericAxisResolvedValues) createResolvedValuesContainer();
        return createInstanceMd(
                instance,
                ChartNumericAxisG5Type.INSTANCE,
                container,
                feature,
                valueType,
                environments,
                dataBindingsPolicy,
                resolvedValues,
                services);
    }
}

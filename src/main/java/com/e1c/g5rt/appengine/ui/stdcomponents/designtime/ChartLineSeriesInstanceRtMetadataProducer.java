/*
 * Produces runtime value metadata for a chart line series design-time instance by adding its
 * interpolation and color properties to an object metadata builder. fillPropertyMap settles each
 * property in a fixed order of precedence. A value already held in the resolved-values container
 * wins; otherwise the instance's own value is converted by the subsystem services; otherwise an
 * Auto scalar default is used. After its own two properties it hands the same builder and
 * container to the XY series producer for the inherited properties. produceValueMetadata starts
 * this flow from an empty container through the inherited createInstanceMd.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesPackage;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <p>Fills properties for {@link ChartLineSeriesInstance} element </p>   <p>
 * A {@link ChartLineSeriesResolvedValues} container supplies already resolved property values.
 */
public final class ChartLineSeriesInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<ChartLineSeriesInstance> {

    /**
     * Shared instance that other producers can call directly. The class has no fields, so it
     * behaves the same as instances the injector builds through the public constructor.
     */
    public static final ChartLineSeriesInstanceRtMetadataProducer INSTANCE = new ChartLineSeriesInstanceRtMetadataProducer();

    @Inject
    public ChartLineSeriesInstanceRtMetadataProducer() {}

    @Override
    public boolean supports(Object instance) {
        // Anything that is not a line series instance, including null, is rejected before the cast
        // below.
        if (!(instance instanceof ChartLineSeriesInstance)) {
            return false;
        }

        ChartLineSeriesInstance peList = (ChartLineSeriesInstance) instance;

        // This is exact EClass equality, not a supertype check, so an object whose EClass only
        // derives from the line series EClass is not supported by this producer.
        return peList.eClass().equals(ChartLineSeriesPackage.eINSTANCE.getChartLineSeriesInstance());
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns a new, empty container on each call, of the type that fillPropertyMap casts its
        // container argument to.
        return new ChartLineSeriesResolvedValues();
    }

    @Override
    public void fillPropertyMap(BaseObjectInstance objInstance,
                                EObject container,
                                ObjectValueRtMetadataBuilder builder,
                                IResolvedPropertyValues resolvedValuesContainer,
                                Collection<? extends IEnvironmentType> environments,
                                DataBindingsPolicy dataBindingsPolicy,
                                IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
            // Both casts throw ClassCastException if given an instance or container of another
            // component type. The container must therefore be a ChartLineSeriesResolvedValues or a
            // subclass of it.
            ChartLineSeriesInstance instance = (ChartLineSeriesInstance) objInstance;
            ChartLineSeriesResolvedValues resolvedValues = (ChartLineSeriesResolvedValues) resolvedValuesContainer;
            {
                // A resolved value takes precedence even when the instance also sets
                // interpolation. getResolvedInterpolation returns null when nothing was stored
                // under the term's English name.
                IValueRtMetadata resolvedProp = resolvedValues.getResolvedInterpolation();
                Object instProp = instance.getInterpolation();
                if (resolvedProp != null) {
                    builder.addPropertiesMap(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM, resolvedProp);
                } else if (instProp != null) {
                    // The feature is looked up by the term's English name, so that name must match
                    // the EMF attribute name; EMF returns null for an unknown name.
                    EStructuralFeature fieldFeature = instance.eClass()
                            .getEStructuralFeature(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM.en());
                    // Converts the raw instance value with Boolean and Auto as the allowed value
                    // types. The instance and its feature are passed as the owner, and the data
                    // bindings policy is passed unchanged.
                    IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                            instProp,
                            instance,
                            fieldFeature,
                            G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            environments,
                            dataBindingsPolicy);
                    builder.addPropertiesMap(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM, valueMd);
                } else {
                    // When neither source has a value, the property is still written, as the Auto
                    // scalar. All three branches add an entry, so the map always gets an
                    // interpolation entry.
                    IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                    builder.addPropertiesMap(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM, defaultValueMd);
                }
            }
            {
                // Uses the same three-way precedence as interpolation, with Color and Auto as the
                // allowed types for the converted instance value.
                IValueRtMetadata resolvedProp = resolvedValues.getResolvedColor();
                Object instProp = instance.getColor();
                if (resolvedProp != null) {
                    builder.addPropertiesMap(ChartLineSeriesConstants.COLOR_PROPERTY_TERM, resolvedProp);
                } else if (instProp != null) {
                    EStructuralFeature fieldFeature = instance.eClass()
                            .getEStructuralFeature(ChartLineSeriesConstants.COLOR_PROPERTY_TERM.en());
                    IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                            instProp,
                            instance,
                            fieldFeature,
                            G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
                            environments,
                            dataBindingsPolicy);
                    builder.addPropertiesMap(ChartLineSeriesConstants.COLOR_PROPERTY_TERM, valueMd);
                } else {
                    IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
                    builder.addPropertiesMap(ChartLineSeriesConstants.COLOR_PROPERTY_TERM, defaultValueMd);
                }
            }
            // Runs after the line series properties and passes every argument on unchanged, so the
            // XY series properties land in the same builder after interpolation and color.
            ChartXYSeriesInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder, resolvedValuesContainer, environments, dataBindingsPolicy, services);
    }

    @Override
    public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
        // Only casts the instance; no event entries are added to the builder.
        ChartLineSeriesInstance instance = (ChartLineSeriesInstance) objInstance;
}

    @Override
    public IValueRtMetadata produceValueMetadata(ChartLineSeriesInstance instance,
                                                 EObject container,
                                                 EStructuralFeature feature,
                                                 Set<IG5Type> valueType,
                                                 Collection<? extends IEnvironmentType> environments,
                                                 DataBindingsPolicy dataBindingsPolicy,
                                                 IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // A fresh container is made on each call, so no resolved values carry over between calls.
        // It is passed to the inherited createInstanceMd together with
        // ChartLineSeriesG5Type.INSTANCE and the caller's unchanged arguments.
        ChartLineSeriesResolvedValues resolvedValues = (ChartLineSeriesResolvedValues) createResolvedValuesContainer();
        return createInstanceMd(
                instance,
                ChartLineSeriesG5Type.INSTANCE,
                container,
                feature,
                valueType,
                environments,
                dataBindingsPolicy,
                resolvedValues,
                services);
    }
}

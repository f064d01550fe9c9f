/*
 * Builds implicit value metadata for the BubbleChartDataFields type. It accepts only types whose
 * spec is BubbleChartDataFieldsG5Type.INSTANCE and gives the radius property an implicit string
 * value. The remaining data-field properties come from the XYChartDataFields implicit value
 * producer. produceImplicitValueMetadata hands the work to the inherited createImplicitValueMd,
 * passing this type's spec.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;

import javax.inject.Inject;

/**
 * BubbleChartDataFields component runtime metadata implicit value producer.
 *
 */
public final class BubbleChartDataFieldsImplicitValueRtMetadataProducer
        extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer {

    /**
     * Shared instance used for direct calls such as delegation; the injectable constructor lets
     * the Dagger factory create further instances.
     */
    public static final BubbleChartDataFieldsImplicitValueRtMetadataProducer INSTANCE =
            new BubbleChartDataFieldsImplicitValueRtMetadataProducer();

    @Inject
    public BubbleChartDataFieldsImplicitValueRtMetadataProducer() {
        // empty
    }

    @Override
    public boolean supports(IG5Type type) {
        // Identity comparison on the spec: a type matches only when its spec is that exact object.
        return type.getSpec() == BubbleChartDataFieldsG5Type.INSTANCE;
    }

    @Override
    public void fillPropertyMapForImplicitValue(
            ObjectValueRtMetadataBuilder b,
            IG5Type type,
            Collection<? extends IEnvironmentType> environments,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // The radius implicit value is built for a string-only type set across the same
        // environments the caller asked for; as the method name says, failure throws rather than
        // returning a value.
        IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                environments,
                NullDiagnosticRegistrar.create()
                );
        b.addPropertiesMap(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM, implicitValueMd);

        // The shared XY data-field properties are added to the same builder after radius, with the
        // same type, environments and services.
        XYChartDataFieldsImplicitValueRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(b, type, environments,
                services);
    }

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(
            IG5Type type,
            Collection<? extends IEnvironmentType> environments,
            IDiagnosticRegistrar diagnosticRegistrar,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        return createImplicitValueMd(type, BubbleChartDataFieldsG5Type.INSTANCE, environments, services);
    }
}

/*
 * Supplies runtime metadata for a column chart series value that has no explicit instance in the
 * model, and is selected when a type's spec is the column series type. The implicit value's
 * metadata is built by the shared base helper. Its property map gets a single Stacked entry
 * holding the scalar automatic value, which is the same fallback the instance producer uses when
 * nothing is set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartColumnSeriesImplicitValueRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer
{

    /**
     * Shared instance for direct callers; the injectable constructor also lets an injection
     * container create its own instances.
     */
    public static final ChartColumnSeriesImplicitValueRtMetadataProducer INSTANCE =
        new ChartColumnSeriesImplicitValueRtMetadataProducer();

    @Inject
    public ChartColumnSeriesImplicitValueRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(IG5Type ty)
    {
        // Identity check on the spec, so only types whose spec is exactly this singleton are
        // handled.
        return ty.getSpec() == ChartColumnSeriesG5Type.INSTANCE;
    }

    @Override
    public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder mdBuilder, IG5Type ty,
        Collection<? extends IEnvironmentType> environments,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem producers)
    {
        // Stacked defaults to the automatic scalar value, because an implicit value has no user
        // setting to read.
        IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
        mdBuilder.addPropertiesMap(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM, defaultValueMd);
    }

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(IG5Type ty, Collection<? extends IEnvironmentType> environments,
        IDiagnosticRegistrar diag, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem producers)
    {
        return createImplicitValueMd(ty, ChartColumnSeriesG5Type.INSTANCE, environments, producers);
    }

}

/*
 * Supplies runtime metadata for a chart data field value that has no explicit instance, and is
 * selected when a type's spec is exactly the data field type. The implicit value itself comes from
 * the base createImplicitValueMd. Its property map is filled with two entries, ValueField and
 * DisplayedValue. Each entry holds the implicit metadata for a plain string type, obtained from
 * the shared producer services.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;

import javax.inject.Inject;

public final class ChartDataFieldImplicitValueRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer
{

    public static final ChartDataFieldImplicitValueRtMetadataProducer INSTANCE =
        new ChartDataFieldImplicitValueRtMetadataProducer();

    @Inject
    public ChartDataFieldImplicitValueRtMetadataProducer()
    {
    }

    @Override
    public boolean supports(IG5Type ty)
    {
        return ty.getSpec() == ChartDataFieldG5Type.INSTANCE;
    }

    @Override
    public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder mdBuilder, IG5Type ty,
        Collection<? extends IEnvironmentType> environments,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem producers)
    {
        // Asks the services for the string type's implicit value, with diagnostics sent to a
        // registrar created fresh for this call rather than to one supplied by the caller.
        IValueRtMetadata implicitValueMd = producers.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        mdBuilder.addPropertiesMap(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM, implicitValueMd);
        // Produced again by a separate call instead of reusing the first result, so the two
        // properties are filled independently.
        implicitValueMd = producers.produceImplicitValueMetadataOrThrow(
            G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
        mdBuilder.addPropertiesMap(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM, implicitValueMd);
    }

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(IG5Type ty, Collection<? extends IEnvironmentType> environments,
        IDiagnosticRegistrar diag, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem producers)
    {
        // Passes ty along with the fixed data field type; the diag argument is not forwarded on
        // this path.
        return createImplicitValueMd(ty, ChartDataFieldG5Type.INSTANCE, environments, producers);
    }

}

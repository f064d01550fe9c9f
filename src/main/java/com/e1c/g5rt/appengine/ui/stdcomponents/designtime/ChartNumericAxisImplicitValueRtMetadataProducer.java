/*
 * Fills default runtime metadata for numeric chart axis values that are created implicitly and
 * have no design-time instance behind them. supports picks this producer by the type's spec.
 * produceImplicitValueMetadata builds the value through the inherited createImplicitValueMd, and
 * fillPropertyMapForImplicitValue writes the Integer, Minimum and Maximum properties, each as the
 * Auto scalar.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

/**
 * <p>
 * Fills properties for implicit {@link ChartNumericAxisG5Type} values
 * </p>
 * <p>
 * Implicit value containers doesn't have a source component to extract custom properties.
 * Therefore all the implicit values have default values.
 */
public final class ChartNumericAxisImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer {

    /**
     * Shared instance for direct calls. The class has no fields, so it behaves the same as
     * injector-built instances.
     */
    public static final ChartNumericAxisImplicitValueRtMetadataProducer INSTANCE = new ChartNumericAxisImplicitValueRtMetadataProducer();

    @Inject
    public ChartNumericAxisImplicitValueRtMetadataProducer() {
    }

    @Override
    public boolean supports(final IG5Type type) {
        // Compares the spec by identity with the singleton ChartNumericAxisG5Type.INSTANCE, so a
        // type counts only when its spec is that exact object.
        return type.getSpec() == ChartNumericAxisG5Type.INSTANCE;
    }

    @Override
    public void fillPropertyMapForImplicitValue(final ObjectValueRtMetadataBuilder builder,
                                                final IG5Type g5type,
                                                final Collection<? extends IEnvironmentType> environments,
                                                final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        {
            // The g5type, environments and services arguments are not read. Every implicit axis
            // gets the same three Auto entries, and only these three entries are written here.
            final IValueRtMetadata defaultIntegerMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            builder.addPropertiesMap(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM, defaultIntegerMd);
        }
        {
            final IValueRtMetadata defaultMinimumMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            builder.addPropertiesMap(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM, defaultMinimumMd);
        }
        {
            final IValueRtMetadata defaultMaximumMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            builder.addPropertiesMap(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM, defaultMaximumMd);
        }
    }

    @Override
    public IValueRtMetadata produceImplicitValueMetadata(
            final IG5Type type,
            final Collection<? extends IEnvironmentType> environments,
            final IDiagnosticRegistrar diagnosticRegistrar,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Passes the requested type together with ChartNumericAxisG5Type.INSTANCE to the inherited
        // builder. The diagnostic registrar is not passed on.
        return this.createImplicitValueMd(type, ChartNumericAxisG5Type.INSTANCE, environments, services);
    }
}

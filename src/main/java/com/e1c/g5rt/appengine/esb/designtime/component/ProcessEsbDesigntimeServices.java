/*
 * Dagger module that registers the integration-process design-time services into process-scoped
 * multibound sets and exposes an optional schema image settings provider. The module instance
 * carries state chosen by its constructor: the no-argument one supplies an empty Optional and no
 * extra metadata producers, while the two-argument one supplies a provider and a set of producers.
 * Those producers are merged into the same multibound set that the nested Bindings module also
 * contributes to.
 */
package com.e1c.g5rt.appengine.esb.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.IIntegrationProcessSchemaImageSettingsProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessModelProvider;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.IntegrationProcessesRtMetadataProducer;
import com.e1c.g5rt.appengine.esb.designtime.internal.EsbPredefinedProjectPartProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Optional;
import java.util.Set;

/**
 * Including Bindings means that installing this module also installs the four abstract set
 * bindings below.
 */
@dagger.Module(includes = ProcessEsbDesigntimeServices.Bindings.class)
public final class ProcessEsbDesigntimeServices
{
    /**
     * Empty when the module is built with the no-argument constructor; dependents receive the
     * Optional itself, not a bare provider.
     */
    private final Optional<IIntegrationProcessSchemaImageSettingsProvider> esbSchemaImageSettingsProvider;
    /**
     * Extra element producers; the no-argument constructor leaves this as an immutable empty set.
     */
    private final Set<IProjectElementRtMetadataProducer<?, ?, ?>> metadataProducers;

    public ProcessEsbDesigntimeServices()
    {
        this.esbSchemaImageSettingsProvider = Optional.empty();
        this.metadataProducers = Set.of();
    }

    /**
     * Optional.of throws NullPointerException for a null provider, so this constructor needs a
     * non-null one; the producer set is stored as passed.
     */
    public ProcessEsbDesigntimeServices(IIntegrationProcessSchemaImageSettingsProvider esbSchemaImageSettingsProvider,
            Set<IProjectElementRtMetadataProducer<?, ?, ?>> metadataProducers)
    {
        this.esbSchemaImageSettingsProvider = Optional.of(esbSchemaImageSettingsProvider);
        this.metadataProducers = metadataProducers;
    }

    @Provides
    @ProcessScope
    Optional<IIntegrationProcessSchemaImageSettingsProvider> esbSchemaImageSettingsProvider()
    {
        return esbSchemaImageSettingsProvider;
    }

    /**
     * ElementsIntoSet adds each element of the returned set to the multibound producer set, so an
     * empty set contributes nothing.
     */
    @Provides
    @ElementsIntoSet
    @ProcessScope
    Set<IProjectElementRtMetadataProducer<?, ?, ?>> metadataProducers()
    {
        return metadataProducers;
    }

    @dagger.Module
    static abstract class Bindings
    {
        /**
         * This lands in the same set of element producers as metadataProducers, so that set always
         * contains this producer plus any producers passed to the module.
         */
        @Binds
        @IntoSet
        @ProcessScope
        abstract IProjectElementRtMetadataProducer<?, ?, ?> getProcessMetadataProvider(
                IntegrationProcessRtMetadataProducer produces);

        /**
         * Each of these three adds its implementation to the set for a different interface type,
         * none of them the element producer set.
         */
        @Binds
        @IntoSet
        @ProcessScope
        abstract IProjectRtMetadataProducer getProcessesMetadataProvider(
                IntegrationProcessesRtMetadataProducer produces);

        @Binds
        @IntoSet
        @ProcessScope
        abstract IProjectElementModelProviderPart getModelProvider(
                IntegrationProcessModelProvider provider);

        @Binds
        @IntoSet
        @ProcessScope
        abstract PredefinedProjectPartProvider predefinedCfgPart(
                EsbPredefinedProjectPartProvider process);
    }
}

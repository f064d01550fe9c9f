/*
 * Collects the runtime metadata producers injected by the dependency container and keeps them as
 * lists. Each injected set except the module producer is passed through
 * AutoGeneratorsFilter.filterProducers together with the optional auto-generators switch. The
 * getters hand those lists out unchanged. getProducers selects the element producers whose
 * supports method accepts a given partial descriptor and compatibility mode, and it throws if none
 * do.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IAutoGeneratorsSwitch;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class RtMetadataProducerProvider
{
    /**
     * These fields are package-private and final, and the constructor assigns each of them once.
     */
    final List<IProjectRtMetadataProducer> projectProducers;
    final List<ISubsystemRtMetadataProducer> subsystemProducers;
    final List<IProjectElementRtMetadataProducer> elementProducers;
    final List<ILocalizationRtMetadataProducer> localizationRtMetadataProducers;
    final List<IModuleRtMetadataProducer> moduleRtMetadataProducers;

    @Inject
    RtMetadataProducerProvider(
        Set<IProjectRtMetadataProducer> projectProducers,
        Set<ISubsystemRtMetadataProducer> subsystemProducers,
        Set<IProjectElementRtMetadataProducer<?, ?, ?>> elementProducers,
        Set<ILocalizationRtMetadataProducer> localizationRtMetadataProducers,
        ModuleRtMetadataProducer moduleRtMetadataProducer,
        Optional<IAutoGeneratorsSwitch> autoSwitch)
    {
        // The single module producer is held in a one-element list, and
        // getModuleRtMetadataProducer reads index 0 of it back.
        this.moduleRtMetadataProducers = Collections.<IModuleRtMetadataProducer>singletonList(moduleRtMetadataProducer);
        this.projectProducers = AutoGeneratorsFilter.filterProducers(projectProducers, autoSwitch);
        this.subsystemProducers = AutoGeneratorsFilter.filterProducers(subsystemProducers, autoSwitch);
        // The raw Set cast drops the wildcard generics of the element producer set so the filter
        // result can be stored in the raw-typed List field.
        this.elementProducers = AutoGeneratorsFilter.filterProducers((Set) elementProducers, autoSwitch);
        this.localizationRtMetadataProducers = AutoGeneratorsFilter.filterProducers(localizationRtMetadataProducers, autoSwitch);
    }

    RtMetadataProducerProvider(
        Set<IProjectRtMetadataProducer> projectProducers,
        Set<ISubsystemRtMetadataProducer> subsystemProducers,
        Set<IProjectElementRtMetadataProducer<?, ?, ?>> elementProducers,
        Set<ILocalizationRtMetadataProducer> localizationRtMetadataProducers,
        ModuleRtMetadataProducer moduleRtMetadataProducer)
    {
        // Builds the provider without a switch by passing Optional.absent(), so filtering runs
        // with no IAutoGeneratorsSwitch.
        this(projectProducers, subsystemProducers, elementProducers,
            localizationRtMetadataProducers, moduleRtMetadataProducer, Optional.absent());
    }

    List<IProjectRtMetadataProducer> getProjectProducers()
    {
        return projectProducers;
    }

    List<ISubsystemRtMetadataProducer> getSubsystemProducers()
    {
        return subsystemProducers;
    }

    List<ILocalizationRtMetadataProducer> getLocalizationProducers()
    {
        return localizationRtMetadataProducers;
    }

    ModuleRtMetadataProducer getModuleRtMetadataProducer()
    {
        // The cast always succeeds because the constructor only ever stores its
        // ModuleRtMetadataProducer argument in this list.
        return (ModuleRtMetadataProducer)moduleRtMetadataProducers.get(0);
    }

    List<IProjectElementRtMetadataProducer> getProducers(
            PartialDescriptor<?> partial, G5CompatibilityMode cmptMode)
    {
        // Keeps every element producer whose supports returns true for this descriptor and mode,
        // in the order of the filtered list, using the java8 stream backport.
        List<IProjectElementRtMetadataProducer> result = StreamSupport.stream(elementProducers)
            .filter(it -> it.supports(partial, cmptMode))
            .collect(Collectors.toList());

        // No match is treated as a configuration error. The message names the element type and the
        // element's full English name.
        if (result == null || result.isEmpty())
        {
            throw new IllegalStateException("Cannot get metadata producer for partial descriptor "
                + partial.getElementType().en() + " "
                + partial.getName().getFullName(LangAlias.English));
        }

        // More than one producer can match, and the caller receives all of them.
        return result;
    }

}

/*
 * Routes partial descriptors to registered processor parts by element kind and collects the model
 * extension each part returns. On the first processPartialDescriptors call, the injected set of
 * parts is resolved and each kind a part reports is mapped to that part. After that, descriptors
 * are grouped per part, and each part with at least one descriptor is called once with its whole
 * group. The registration map is shared across threads and guarded by a volatile flag with
 * double-checked locking.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5rt.appengine.core.commons.AppUpdateConstants;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.Term;

import dagger.Lazy;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.function.BiConsumer;

import javax.inject.Inject;

@ProcessScope
public final class ProjectElementsPartialDescriptorsProcessor {

    /**
     * Filled only inside initIfNot under the lock. Later unlocked reads still see every entry
     * because they follow the volatile read of inited, which was written after the map was filled.
     */
    private final Map<Term, IProjectElementsPartialDescriptorsProcessorPart> buildersByObjectType = new HashMap<>();
    private final Lazy<Set<IProjectElementsPartialDescriptorsProcessorPart>> processors;
    private volatile boolean inited;

    @Inject
    ProjectElementsPartialDescriptorsProcessor(Lazy<Set<IProjectElementsPartialDescriptorsProcessorPart>> processors) {
        this.processors = processors;
    }

    private void initIfNot() {
        if (inited) {
            return;
        }
        synchronized (this) {
            if (inited) {
                return;
            }
            for (IProjectElementsPartialDescriptorsProcessorPart processor : processors.get()) {
                for (Term objectType : processor.getElementKinds()) {
                    // A kind claimed by two parts throws IllegalStateException. inited then stays
                    // false, so the next call runs registration again over the partly filled map.
                    if (buildersByObjectType.put(objectType, processor) != null) {
                        throw new IllegalStateException("Processor for " + objectType + " already registered");
                    }
                }
            }
            inited = true;
        }
    }

    public Set<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> processPartialDescriptors(Collection<PartialDescriptor<?>> partialDescriptors,
        IYamlNamespaceContextProvider nsContextProvider, ITypeSpecByNameProvider typeProvider)
    {
        initIfNot();
        Set<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> result = new HashSet<>();
        // The result is a HashSet, so equal extensions returned by different parts collapse into
        // one entry.
        iteratePartialDescriptors(partialDescriptors, (processor, descrs) -> result.add(processor.processPartialDescriptors(descrs,
                nsContextProvider, typeProvider)));
        return result;
    }

    private void iteratePartialDescriptors(Collection<PartialDescriptor<?>> partialDescriptors,
        BiConsumer<IProjectElementsPartialDescriptorsProcessorPart, Set<PartialDescriptor<?>>> func)
    {
        // Group by processor
        Map<IProjectElementsPartialDescriptorsProcessorPart, Set<PartialDescriptor<?>>> partialDescriptorsByProcessor = new HashMap<>();
        for (PartialDescriptor<?> partialDescriptor : partialDescriptors) {
            if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
                AppUpdateConstants.APP_UPDATE_LOGGER.debug("Process partial for {}", partialDescriptor.getName());
            }
            IProjectElementsPartialDescriptorsProcessorPart processor =
                    buildersByObjectType.get(partialDescriptor.getElementType());
            // Descriptors whose kind has no registered part are dropped without any diagnostic.
            // For example, with kind K1 handled by P1 and descriptors A and B, plus an
            // unregistered kind K2 with descriptor C, the result is one call P1({A, B}) and C is
            // ignored.
            if (processor == null) {
                // Missing processor, just skip it
                continue;
            }
            Maps.computeIfAbsent(partialDescriptorsByProcessor, processor, o -> new HashSet<>()).add(partialDescriptor);
        }
        // Parts are visited in HashMap order, which is unspecified, so func must not depend on
        // call order.
        for (Map.Entry<IProjectElementsPartialDescriptorsProcessorPart, Set<PartialDescriptor<?>>> entry : partialDescriptorsByProcessor.entrySet()) {
            func.accept(entry.getKey(), entry.getValue());
        }
    }
}

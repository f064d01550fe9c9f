/*
 * Gathers predefined subsystems from every provider part at construction and answers membership,
 * descriptor and namespace-context queries from the resulting fixed tables. Each part reports
 * through one registry callback. The callback indexes the descriptor under both the English and
 * the Russian namespace of its term, records the term, and marks system subsystems. A subsystem
 * registered with its own namespace context keeps that context. For the others, a context is built
 * only after all parts have reported, because its namespace set resolves the subsystem's usings
 * against the full set of registered terms.
 */
package com.e1c.g5rt.appengine.core.designtime.internal.predefined;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class PredefinedSubsystemsProvider implements IPredefinedSubsystemsProvider {

    /**
     * Terms of all registered subsystems; createNamespaceSet also uses it to resolve usings.
     */
    private final Set<NamespaceTerm> subsystemsTerms;
    private final Set<NamespaceTerm> systemNs;
    private final ImmutableMap<Namespace, INamespaceContext> nsContextsMap;
    /**
     * Keyed by each language form of a term, so one descriptor appears twice; a later registration
     * with the same namespace replaces an earlier one.
     */
    private final Map<Namespace, SubsystemDescriptor> nsDescrMap;

    @Inject
    public PredefinedSubsystemsProvider(Set<IPredefinedSubsystemsProviderPart> predefinedSubsystemProviders) {

        ImmutableSet.Builder<NamespaceTerm> termsBuilder = ImmutableSet.builder();
        ImmutableSet.Builder<NamespaceTerm> systemNsBuilder = ImmutableSet.builder();
        ImmutableMap.Builder<Namespace, INamespaceContext> contextsBuilder = ImmutableMap.builder();
        // Subsystems registered without a context, waiting for a context to be built after
        // registration ends.
        Map<NamespaceTerm, SubsystemDescriptor> subsystemDescriptors = new HashMap<>();

        nsDescrMap = new HashMap<>();

        IPredefinedSubsystemsProviderPart.PredefinedSubsystemsRegistry registry =
                (term, descriptor, nsContext, system) -> {
            G5Preconditions.checkArgumentsNotNull(descriptor, descriptor.getNamespace());
            assert descriptor.getNamespaceTerm().equals(term);

            nsDescrMap.put(term.en(), descriptor);
            nsDescrMap.put(term.ru(), descriptor);

            termsBuilder.add(term);
            if (nsContext != null)
            {
                // Two subsystems with the same descriptor namespace make contextsBuilder.build()
                // throw IllegalArgumentException.
                contextsBuilder.put(descriptor.getNamespace(), nsContext);
            }
            else
            {
                subsystemDescriptors.put(term, descriptor);
            }
            if (system)
            {
                systemNsBuilder.add(term);
            }
        };

        for (IPredefinedSubsystemsProviderPart partProvider : predefinedSubsystemProviders)
        {
            partProvider.registerPredefinedSubsystems(registry);
        }
        // Must be built before the loop below, because createNamespaceSet reads subsystemsTerms.
        subsystemsTerms = termsBuilder.build();
        systemNs = systemNsBuilder.build();

        // Build contexts for subsystems registered without one
        for (Map.Entry<NamespaceTerm, SubsystemDescriptor> entry : subsystemDescriptors.entrySet())
        {
            SubsystemDescriptor descriptor = entry.getValue();
            INamespaceSet nss = createNamespaceSet(descriptor);
            INamespaceContext nsContext = NamespaceContext.createWithStd(entry.getKey(), nss, Collections.emptyList());
            contextsBuilder.put(descriptor.getNamespace(), nsContext);
        }
        nsContextsMap = contextsBuilder.build();
    }

    @Override
    public boolean isPredefinedSubsystem(Namespace ns) {
        // Linear scan; true for a subsystem namespace itself and for any namespace beneath it.
        return StreamSupport.stream(subsystemsTerms).anyMatch(t -> t.isParentOrEquals(ns));
    }

    @Override
    public boolean isSystemSubsystem(Namespace ns) {
        return StreamSupport.stream(systemNs).anyMatch(t -> t.isParentOrEquals(ns));
    }

    @Override
    public SubsystemDescriptor getPredefinedDescriptor(Namespace ns) {
        // Exact lookup in either language; a namespace nested inside a subsystem yields null.
        return nsDescrMap.get(ns);
    }

    @Override
    public Map<Namespace, INamespaceContext> getPredefinedSubsystemsContexts() {
        return nsContextsMap;
    }

    private INamespaceSet createNamespaceSet(SubsystemDescriptor descriptor) {

        // Each using namespace becomes the registered term that hasValue matches, or else a new
        // term built from that namespace; the set merges duplicates.
        Set<NamespaceTerm> nss = StreamSupport.stream(descriptor.getUsings())
                .map(holder -> Namespace.create(holder.getNamespace().asStrings()))
                .map(n -> StreamSupport.stream(subsystemsTerms).filter(ns -> ns.hasValue(n)).findFirst()
                        .orElse(NamespaceTerm.create(n)))
                .collect(Collectors.toSet());
        return NamespaceSet.of(nss);
    }
}

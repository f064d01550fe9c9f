/*
 * Fixed registry of namespaces for executor compilation: the executor namespace, the standard base
 * namespaces and any namespaces supplied, for example those gathered from types by create. The
 * constructor freezes the terms, then derives the flat set of English and Russian namespaces and
 * the set of project namespaces. All sets are immutable, so lookups never see changes after
 * construction.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

/**
 * Реестр пространств имен.
 */
public final class ExecutorNamespaceRegistry implements INamespaceRegistry {

    private final Set<NamespaceTerm> namespaceTerms;
    private final Set<Namespace> namespaces;
    private final Set<Namespace> projectNamespaces;

    /**
     * Создает реестр по пространствам имен переданных типов.
     * @param types Типы.
     * @return Реестр пространств имен.
     */
    public static INamespaceRegistry create(Iterable<G5TypeSpec> types) {
        // The hash set drops duplicates when several types share a namespace term.
        Set<NamespaceTerm> namespaces = new HashSet<>();
        for (G5TypeSpec type: types) {
            namespaces.add(type.getQNames().getNamespace());
        }
        return new ExecutorNamespaceRegistry(namespaces);
    }

    /**
     * Конструктор.
     * @param namespaces Пространства имен.
     */
    public ExecutorNamespaceRegistry(Set<NamespaceTerm> namespaces) {
        ImmutableSet.Builder<NamespaceTerm> builder = new ImmutableSet.Builder<>();
        // The executor namespace and the standard terms go in first; ImmutableSet keeps first
        // insertion order and ignores duplicates coming from the supplied set.
        builder.add(ExecutorNamespaceUtils.EXECUTOR_NAMESPACE);
        for (NamespaceTerm t: StdBaseNs.STD_NS) {
            builder.add(t);
        }
        builder.addAll(namespaces);
        namespaceTerms = builder.build();

        ImmutableSet.Builder<Namespace> projectNsBuilder = new ImmutableSet.Builder<>();
        // The standard project namespace is included even when no term contributes it.
        projectNsBuilder.add(NamespaceUtils.STD_PROJECT);

        ImmutableSet.Builder<Namespace> builderNs = new ImmutableSet.Builder<>();
        for (NamespaceTerm t: namespaceTerms) {
            // Each term adds both of its language variants to the flat set, and the project
            // namespace of its English variant to the project set.
            builderNs.add(t.en()).add(t.ru());
            projectNsBuilder.add(t.en().getProjectNamespace());
        }
        this.namespaces = builderNs.build();
        this.projectNamespaces = projectNsBuilder.build();
    }

    @Override
    public boolean contains(Namespace ns) {
        return namespaces.contains(ns);
    }

    @Override
    public boolean contains(NamespaceTerm ns) {
        return namespaceTerms.contains(ns);
    }

    @Override
    public Set<NamespaceTerm> getNamespaces() {
        return namespaceTerms;
    }

    @Override
    public Set<Namespace> getProjectNamespaces() {
        return projectNamespaces;
    }

    @Override
    public NamespaceTerm getTerm(Namespace ns) {
        Optional<NamespaceTerm> t = StreamSupport.stream(namespaceTerms)
                .filter(ns::hasValue)
                .findFirst();
        // When no registered term has this namespace as one of its values, a term is created from
        // the namespace itself instead of failing.
        return t.orElse(NamespaceTerm.create(ns));
    }
}

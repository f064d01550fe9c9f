/*
 * Resolves namespace contexts for reading a schema from a file, holding a namespace registry and a
 * map of contexts keyed by subsystem namespace. Instances are built only through of, and get maps
 * any namespace to the context of its subsystem.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Map;

/**
 * Реализация контекста пространств имен для прочтения схемы из файла.
 */
public class YamlNamespaceContextProvider implements IYamlNamespaceContextProvider
{

    private final INamespaceRegistry namespaceRegistry;

    private final Map<Namespace, INamespaceContext> subsystemNamespaceContexts;

    /**
     * Keeps the given map itself, not a copy.
     */
    private YamlNamespaceContextProvider(INamespaceRegistry namespaceRegistry,
        Map<Namespace, INamespaceContext> subsystemNamespaceContexts)
    {
        this.namespaceRegistry = namespaceRegistry;
        this.subsystemNamespaceContexts = subsystemNamespaceContexts;
    }

    public static IYamlNamespaceContextProvider of(INamespaceRegistry namespaceRegistry,
        Map<Namespace, INamespaceContext> subsystemNamespaceContexts)
    {
        return new YamlNamespaceContextProvider(namespaceRegistry, subsystemNamespaceContexts);
    }

    @Override
    public INamespaceRegistry getNamespaceRegistry()
    {
        return namespaceRegistry;
    }

    @Override
    public INamespaceContext get(Namespace namespace)
    {
        // Subsystem namespaces are looked up directly; any other namespace goes through its
        // subsystem namespace, so the map needs only subsystem keys, and a missing one gives null.
        if (namespace.isSubsystem())
        {
            return subsystemNamespaceContexts.get(namespace);
        }
        else
        {
            // контекст берется по пространству имен подсистемы
            return subsystemNamespaceContexts.get(namespace.getSubsystemNamespace());
        }
    }

}

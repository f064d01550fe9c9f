/*
 * Looks up, for one request, the manager responsible for a project type, for entity items or for
 * record sets. Two injected maps are keyed by Java class. A lookup walks the type object's class
 * and then each superclass in turn, and the first match wins. The getter methods throw when
 * nothing matches. isEntityType reports whether either map matches.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * Single instance of this class per each request.
 * Provides entity item managers and record set managers by type.
 */
@RequestScope
public final class EntityManagerProvider implements IEntityManagerProvider
{
    /**
     * Keyed by the Java class of a project type object or one of its superclasses; only read after
     * construction.
     */
    private final Map<Class<?>, IEntityManager<?, ?>> itemManagers;
    private final Map<Class<?>, IRecordSetManager<?, ?>> recordSetManagers;

    @Inject
    EntityManagerProvider(
        Map<Class<?>, IEntityManager<?, ?>> itemManagers,
        Map<Class<?>, IRecordSetManager<?, ?>> recordSetManagers)
    {
        this.itemManagers = itemManagers;
        this.recordSetManagers = recordSetManagers;
    }

    @Override
    public IEntityManager<?, ?> getItemManager(IG5ProjectType type)
    {
        // Fails with IllegalArgumentException instead of returning null, so callers that may hit
        // non-entity types should check isEntityType first.
        IEntityManager<?, ?> manager = tryGetItemManager(type);
        if (manager != null)
        {
            return manager;
        }

        throw new IllegalArgumentException("Entity item manager not found for type: " + type);
    }

    @Override
    public IRecordSetManager<?, ?> getRecordSetManager(IG5ProjectType type)
    {
        IRecordSetManager<?, ?> manager = tryGetRecordSetManager(type);
        if (manager != null)
        {
            return manager;
        }
        throw new IllegalArgumentException("Record set manager not found for type: " + type);
    }

    @Nullable
    private IEntityManager<?, ?> tryGetItemManager(IG5ProjectType type)
    {
        // Try to find manager for the type class or any of its superclasses.
        for (Class<?> clazz = type.getClass(); clazz != null; clazz = clazz.getSuperclass())
        {
            // The class chain runs from most specific to least specific, so a manager registered
            // for a subclass wins over one for its parent. For example, for class C extends B with
            // only B in the map, C misses and B is returned. Interfaces are never looked up.
            IEntityManager<?, ?> manager = itemManagers.get(clazz);
            if (manager != null)
            {
                return manager;
            }
        }

        // Reached only when no class up to and including Object is a key.
        return null;
    }

    @Nullable
    private IRecordSetManager<?, ?> tryGetRecordSetManager(IG5ProjectType type)
    {
        // Try to find manager for the type class or any of its superclasses.
        for (Class<?> clazz = type.getClass(); clazz != null; clazz = clazz.getSuperclass())
        {
            IRecordSetManager<?, ?> manager = recordSetManagers.get(clazz);
            if (manager != null)
            {
                return manager;
            }
        }

        return null;
    }

    @Override
    public boolean isEntityType(IG5ProjectType type)
    {
        // True when either kind of manager matches; the item map is checked first, and the record
        // set map only if the item map has no match.
        return tryGetItemManager(type) != null || tryGetRecordSetManager(type) != null;
    }
}

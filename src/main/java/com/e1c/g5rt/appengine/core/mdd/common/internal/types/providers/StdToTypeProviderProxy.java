/*
 * Adapts an IStdTypesProvider, which takes a compatibility mode on every call, to ITypeProvider by
 * fixing that mode and a server environment at construction. Each method forwards to the provider.
 * Filter-based methods first turn the TypeFilter into an environment through
 * TypeResolver.getEnvironmentType.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class StdToTypeProviderProxy implements ITypeProvider {

    private final IStdTypesProvider provider;
    private final IServerEnvironmentType serverEnvironmentType;
    private final G5CompatibilityMode cmptMode;

    public StdToTypeProviderProxy(IStdTypesProvider provider, IServerEnvironmentType serverEnvironmentType,
            G5CompatibilityMode cmptMode) {
        this.provider = provider;
        this.serverEnvironmentType = serverEnvironmentType;
        this.cmptMode = cmptMode;
    }

    @Override
    public G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter) {
        return provider.findType(typeName, cmptMode, getEnvironmentType(filter));
    }

    @Override
    public List<G5TypeSpec> findType(Name typeName, TypeFilter filter) {
        return provider.findType(typeName, cmptMode, getEnvironmentType(filter));
    }

    @Override
    public Iterable<G5TypeSpec> getAllTypes(TypeFilter filter) {
        return provider.getAllTypes(cmptMode, getEnvironmentType(filter));
    }

    @Override
    public Iterable<G5TypeSpec> getTypes(Collection<G5TypeSpec> baseSpecs, TypeFilter filter) {
        return provider.getTypes(baseSpecs, cmptMode, getEnvironmentType(filter));
    }

    @Override
    public Set<G5TypeSpec> getByProjectElementQName(QName name) {
        // The double cast through a raw Set reinterprets the provider's set of project types as a
        // set of type specs. Nothing is copied, and the cast is unchecked.
        return (Set<G5TypeSpec>)(Set)provider.getByProjectElementQName(name, cmptMode);
    }

    @Override
    public Set<G5TypeSpec> getByProjectElementId(UUID projectElementId) {
        return (Set<G5TypeSpec>)(Set)provider.getByProjectElementId(projectElementId, cmptMode);
    }

    @Override
    public EnvironmentKind getEnvKind(G5TypeSpec type) {
        // A null kind means the provider does not know the type. That case becomes an
        // IllegalArgumentException carrying the type's text.
        var kind = provider.tryGetEnvKind(type, cmptMode);
        if (kind == null) {
            throw new IllegalArgumentException(type.toString());
        }
        return kind;
    }

    @Override
    public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(TypeClass<T> typeClass) {
        return provider.getProjectTypesByClass(typeClass, cmptMode);
    }

    @Override
    public G5TypeSpec findById(String id) {
        return provider.findTypeById(id, cmptMode);
    }

    private @Nullable IEnvironmentType getEnvironmentType(TypeFilter filter) {
        // Passes the server environment captured at construction along with the filter, so the
        // environment choice is made by TypeResolver and not here.
        return TypeResolver.getEnvironmentType(filter, serverEnvironmentType);
    }
}

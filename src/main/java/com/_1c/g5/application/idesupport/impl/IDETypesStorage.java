/*
 * Answers the platform's type queries for the IDE by building one TypesPack per project version
 * and caching it. Each public lookup turns the snapshot into a version key through getTypesPack
 * and hands the query to that pack. A pack is built on the first request for a version: the
 * collector gives root metadata paths, the resolver expands them to child paths and loads their
 * metadata, and the collector builds the pack from that map, resolving standard types through the
 * std types provider. The cache is a concurrent map shared by all callers, and this class never
 * removes entries.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IProjectVersion;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.types.TypesPack;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import dagger.Lazy;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * IDE специфичная реализация хранилища типов платформы. Пакеты типов кэшируются по версии проекта.
 */
public final class IDETypesStorage implements ITypesStorage
{

    private final IStdTypesProvider stdTypesProvider;
    /**
     * Both wrappers are read through get() only while a pack is being built, so creating this
     * storage does not itself require the collector or resolver instances.
     */
    private final Lazy<ITypesCollector> typesCollector;
    private final Lazy<IDERtMetadataResolver> mdResolver;
    /**
     * Keyed by project version, not by snapshot: the pack built from the first snapshot seen for a
     * version serves every later snapshot that maps to the same version.
     */
    private final ConcurrentMap<IProjectVersion, TypesPack> metadataTypes = new ConcurrentHashMap<>();

    public IDETypesStorage(IStdTypesProvider stdTypesProvider,
                           Lazy<ITypesCollector> typesCollector,
                           Lazy<IDERtMetadataResolver> mdResolver)
    {
        this.stdTypesProvider = stdTypesProvider;
        this.typesCollector = typesCollector;
        this.mdResolver = mdResolver;
    }

    @Override
    public G5TypeSpec findTypeById(RtMetadataSnapshot snapshot, String typeId)
    {
        return getTypesPack(snapshot).findById(typeId);
    }

    @Override
    public List<G5TypeSpec> findTypesByName(RtMetadataSnapshot snapshot, Name typeName, @Nullable IEnvironmentType env)
    {
        return getTypesPack(snapshot).findTypesByName(typeName, env);
    }

    @Override
    public G5TypeSpec findTypeByQName(RtMetadataSnapshot snapshot, QName typeName, @Nullable IEnvironmentType env)
    {
        return getTypesPack(snapshot).findTypeByQName(typeName, env);
    }

    @Override
    public <T> Set<T> findTypesByIndex(RtMetadataSnapshot snapshot, String indexName, Object indexPropertyValue)
    {
        return getTypesPack(snapshot).findTypesByIndex(indexName, indexPropertyValue);
    }

    @Override
    public Collection<G5TypeSpec> getAllTypes(RtMetadataSnapshot snapshot, @Nullable IEnvironmentType env)
    {
        return getTypesPack(snapshot).getAllTypes(env);
    }

    @Override
    public Collection<G5TypeSpec> getTypes(
        Collection<G5TypeSpec> baseSpecs, RtMetadataSnapshot snapshot, IEnvironmentType env)
    {
        return getTypesPack(snapshot).getTypes(baseSpecs, env);
    }

    @Override
    public Set<Class<? extends IEnvironmentType>> getEnvKind(G5TypeSpec type, RtMetadataSnapshot snapshot)
    {
        return getTypesPack(snapshot).getEnvKind(type);
    }

    private TypesPack getTypesPack(RtMetadataSnapshot snapshot)
    {
        IProjectVersion version = ProjectVersionToRtMetadataSnapshotWrapper.snapshotToVersion(snapshot);
        // Fast path: an already cached pack is returned without touching the collector or the
        // resolver.
        TypesPack result = metadataTypes.get(version);
        if (result != null)
        {
            return result;
        }

        // Only the children of each root path are collected, not the roots themselves. The
        // resolver reads them under the given snapshot, and the results are flattened into one
        // list.
        List<RtMetadataPath> typeMdPaths = StreamSupport.stream(typesCollector.get().getPathForTypesMetadata())
            .flatMap(path -> StreamSupport.stream(mdResolver.get().getChildPaths(path, snapshot)))
            .collect(Collectors.toList());
        // Keys are the metadata paths. If the resolver returned two entries with the same path,
        // toMap would fail with IllegalStateException instead of picking one.
        Map<RtMetadataPath, IRtMetadata> typesMetadata = StreamSupport.stream(mdResolver.get()
            .getRtMetadatas(typeMdPaths, IRtMetadata.class, snapshot))
            .collect(Collectors.toMap(md -> md.getPath(), md -> md.getMetadata()));

        // The two callbacks let the collector resolve standard types by id and by name. Both pass
        // the same compatibility-mode constant from IDERtMetadataResolver, and the name lookup
        // passes null as its last argument.
        TypesPack typesPack = typesCollector.get().collectTypesByMd(
            typesMetadata,
            id -> stdTypesProvider.findTypeById(id, IDERtMetadataResolver.TODO_CMPT_MODE),
            name -> stdTypesProvider.findType(name, IDERtMetadataResolver.TODO_CMPT_MODE, null));

        // Two threads may build a pack for the same version at once. putIfAbsent keeps whichever
        // was stored first, and the other thread drops its own pack and returns the stored one, so
        // every caller sees one instance per version.
        result = metadataTypes.putIfAbsent(version, typesPack);
        return result == null ? typesPack : result;
    }

}

/*
 * Looks up G5TypeSpec type descriptions inside a given RtMetadataSnapshot by id, name, qualified
 * name or a named index, or lists them all; several methods also take an environment type that
 * callers may pass as null.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ITypesStorage {
    /**
     * Annotated nullable, so callers must handle an id with no matching type.
     */
    @Nullable
    G5TypeSpec findTypeById(RtMetadataSnapshot rtMetadataSnapshot, String typeId);

    List<G5TypeSpec> findTypesByName(RtMetadataSnapshot rtMetadataSnapshot, Name name, @Nullable IEnvironmentType environment);

    @Nullable
    G5TypeSpec findTypeByQName(RtMetadataSnapshot rtMetadataSnapshot, QName name, @Nullable IEnvironmentType environment);

    <T> Set<T> findTypesByIndex(RtMetadataSnapshot rtMetadataSnapshot, String indexId, Object value);

    Collection<G5TypeSpec> getAllTypes(RtMetadataSnapshot rtMetadataSnapshot, @Nullable IEnvironmentType environment);

    /**
     * Works from a caller-supplied collection of types as well as the snapshot and optional
     * environment.
     */
    Collection<G5TypeSpec> getTypes(Collection<G5TypeSpec> types, RtMetadataSnapshot rtMetadataSnapshot, @Nullable IEnvironmentType environment);

    /**
     * Returns environment-type classes, not instances.
     */
    Set<Class<? extends IEnvironmentType>> getEnvKind(G5TypeSpec typeSpec, RtMetadataSnapshot rtMetadataSnapshot);
}

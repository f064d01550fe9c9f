/*
 * Collects type specs from type metadata stored under metadata paths, given either as raw bytes or
 * as already parsed IRtMetadata, against built-in types looked up by id and by qualified name.
 * Implementations return one TypeCollectionResult per processed item, carrying its path, the types
 * it depends on, its metadata and the bundles it produced. The default methods run a collection
 * against an empty TypesPack and merge every returned bundle into a single new pack.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public interface ITypesCollector {

  Set<RtMetadataPath> getPathForTypesMetadata();

  /**
   * Only the bundles reach the result; the path, dependencies and metadata of each
   * TypeCollectionResult are dropped. Bundles that share a unique id make the TypesPack
   * constructor throw, because its immutable map builders reject duplicate keys.
   */
  default TypesPack collectTypes(
      Map<RtMetadataPath, ByteString> rawTypesMetadata,
      ITypeSpecByIdProvider builtInByIdTypes,
      ITypeSpecByQNameProvider builtInByQNameTypes) {
    return new TypesPack(
        StreamSupport.stream(
                collectTypes(
                    rawTypesMetadata, builtInByIdTypes, builtInByQNameTypes, TypesPack.empty()))
            .flatMap(tcr -> StreamSupport.stream(tcr.getTypeBundles()))
            .collect(Collectors.toList()));
  }

  /**
   * Same flattening as collectTypes, but starts from parsed metadata instead of raw bytes.
   */
  default TypesPack collectTypesByMd(
      Map<RtMetadataPath, IRtMetadata> typesMetadata,
      ITypeSpecByIdProvider builtInByIdTypes,
      ITypeSpecByQNameProvider builtInByQNameTypes) {
    return new TypesPack(
        StreamSupport.stream(
                collectTypesByMd(
                    typesMetadata, builtInByIdTypes, builtInByQNameTypes, TypesPack.empty()))
            .flatMap(tcr -> StreamSupport.stream(tcr.getTypeBundles()))
            .collect(Collectors.toList()));
  }

  Collection<TypeCollectionResult> collectTypes(
      Map<RtMetadataPath, ByteString> rawTypesMetadata,
      ITypeSpecByIdProvider builtInByIdTypes,
      ITypeSpecByQNameProvider builtInByQNameTypes,
      TypesPack pack);

  Collection<TypeCollectionResult> collectTypesByMd(
      Map<RtMetadataPath, IRtMetadata> typesMetadata,
      ITypeSpecByIdProvider builtInByIdTypes,
      ITypeSpecByQNameProvider builtInByQNameTypes,
      TypesPack pack);

  /**
   * Holder for the output of one collection step; it keeps the given bundle collection as passed,
   * without copying it.
   */
  class TypeCollectionResult {
    private final RtMetadataPath path;
    private final IdentityTypeSet dependencies;
    private final IRtMetadata metadata;
    private final Collection<TypeBundle> typeBundles;

    public TypeCollectionResult(
        RtMetadataPath path,
        IdentityTypeSet dependencies,
        IRtMetadata metadata,
        Collection<TypeBundle> typeBundles) {
      this.path = path;
      this.dependencies = dependencies;
      this.metadata = metadata;
      this.typeBundles = typeBundles;
    }

    public RtMetadataPath getPath() {
      return path;
    }

    public IdentityTypeSet getDependencies() {
      return dependencies;
    }

    public Collection<TypeBundle> getTypeBundles() {
      return typeBundles;
    }

    public IRtMetadata getMetadata() {
      return metadata;
    }
  }
}

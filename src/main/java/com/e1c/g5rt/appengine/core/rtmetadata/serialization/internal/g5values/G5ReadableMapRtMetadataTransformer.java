/*
 * Converts a G5ReadableMap into a metadata list and back, as one transformer for the runtime
 * metadata serializer. The serialized form is a two-element MdList: slot 0 holds the map's G5 type
 * and slot 1 holds its entries wrapped as an MdMap. restore reads those two slots by position, so
 * the layout built by transform and the casts in restore must stay in step.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.g5values;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;

import java.util.Arrays;

public final class G5ReadableMapRtMetadataTransformer
    implements IRtMetadataSerializationTransformer<G5ReadableMap, MdList> {

  @Override
  public String getInClassSerializationName() {
    return "G5ReadableMap";
  }

  @Override
  public Class<G5ReadableMap> getInClass() {
    return G5ReadableMap.class;
  }

  @Override
  public Class<MdList> getOutClass() {
    return MdList.class;
  }

  @Override
  public MdList transform(G5ReadableMap sourceObject, ITransformServices services) {
    // Example: a map of type T holding k to v becomes [T, {k: v}].
    return MdCollectionsBuilder.wrapList(
            Arrays.asList(
                sourceObject.getG5Type(),
                MdCollectionsBuilder.wrapMap(sourceObject.asMap())));
  }

  @Override
  public @Nullable G5ReadableMap restore(MdList targetObject, IRestoreServices services) {
    // Throws ClassCastException if slot 0 is not a G5GenType or slot 1 is not an MdMap.
    return G5ReadableMap.wrap(((G5GenType) targetObject.get(0)), (MdMap) targetObject.get(1));
  }
}

/*
 * Converts a G5ReadableArray into a metadata list and back, as one transformer for the runtime
 * metadata serializer. The serialized form is a two-element MdList: slot 0 holds the array's G5
 * type and slot 1 holds its elements wrapped as an MdList. restore reads the same two slots by
 * position, so transform and restore must keep that layout in step.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.g5values;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;

import java.util.Arrays;

public final class G5ReadableArrayRtMetadataTransformer
    implements IRtMetadataSerializationTransformer<G5ReadableArray, MdList> {

  @Override
  public String getInClassSerializationName() {
    return "G5ReadableArray";
  }

  @Override
  public Class<G5ReadableArray> getInClass() {
    return G5ReadableArray.class;
  }

  @Override
  public Class<MdList> getOutClass() {
    return MdList.class;
  }

  @Override
  public MdList transform(G5ReadableArray sourceObject, ITransformServices services) {
    // Example: an array of type T with elements a and b becomes [T, [a, b]].
    return MdCollectionsBuilder.wrapList(
            Arrays.asList(
                sourceObject.getG5Type(),
                MdCollectionsBuilder.wrapList(sourceObject.asCollection())));
  }

  @Override
  public @Nullable G5ReadableArray restore(MdList targetObject, IRestoreServices services) {
    // Throws ClassCastException if slot 0 is not a G5GenType or slot 1 is not an MdList.
    return G5ReadableArray.wrap(((G5GenType) targetObject.get(0)), (MdList) targetObject.get(1));
  }
}

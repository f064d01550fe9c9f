/*
 * Converts a G5ReadableSet into a metadata list and back, as one transformer for the runtime
 * metadata serializer. The serialized form is a two-element MdList: slot 0 holds the set's G5 type
 * and slot 1 holds its elements as an MdSet built with copySet. restore reads those two slots by
 * position, so transform and restore must keep that layout in step.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal.g5values;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.util.Arrays;

public final class G5ReadableSetRtMetadataTransformer
    implements IRtMetadataSerializationTransformer<G5ReadableSet, MdList> {

  @Override
  public String getInClassSerializationName() {
    return "G5ReadableSet";
  }

  @Override
  public Class<G5ReadableSet> getInClass() {
    return G5ReadableSet.class;
  }

  @Override
  public Class<MdList> getOutClass() {
    return MdList.class;
  }

  @Override
  public MdList transform(G5ReadableSet sourceObject, ITransformServices services) {
    // Example: a set of type T with elements a and b becomes [T, {a, b}].
    return MdCollectionsBuilder.wrapList(
            Arrays.asList(
                sourceObject.getG5Type(),
                MdCollectionsBuilder.copySet(sourceObject.asCollection())));
  }

  @Override
  public @Nullable G5ReadableSet restore(MdList targetObject, IRestoreServices services) {
    // Throws ClassCastException if slot 0 is not a G5GenType or slot 1 is not an MdSet.
    return G5ReadableSet.wrap(((G5GenType) targetObject.get(0)), (MdSet) targetObject.get(1));
  }
}

/*
 * Converts java.util.ArrayList values to and from MdList for runtime metadata serialization, under
 * the serialization name "ArrayList". transform wraps the source list with
 * MdCollectionsBuilder.wrapList. restore copies the MdList's elements into a new ArrayList, so the
 * restored list is a separate list object from the MdList it came from.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import java.util.ArrayList;

public final class ArrayListRtMetadataTransformer implements IRtMetadataSerializationTransformer<ArrayList, MdList> {

    @Override
    public String getInClassSerializationName() {
        return "ArrayList";
    }

    @Override
    public Class<ArrayList> getInClass() {
        return ArrayList.class;
    }

    @Override
    public Class<MdList> getOutClass() {
        return MdList.class;
    }

    @Override
    public MdList transform(ArrayList sourceObject, ITransformServices services) {
        return MdCollectionsBuilder.wrapList(sourceObject);
    }

    @Nullable
    @Override
    public ArrayList restore(MdList targetObject, IRestoreServices services) {
        return new ArrayList(targetObject);
    }

}

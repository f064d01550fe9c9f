/*
 * Converts a scalar value's runtime metadata to and from a two-element MdList for serialization.
 * transform writes the format version ordinal and then the value. restore reads the version from
 * index 0 and rebuilds the metadata from index 1.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.value;

import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.google.common.base.Preconditions;

import java.util.List;

import java8.util.Lists;

import javax.inject.Inject;

public final class ScalarValueRtMetadataTransformer implements
        IRtMetadataSerializationTransformer<ScalarValueRtMetadata, MdList> {

    enum Version {
        VER_0,
    }

    @Inject
    ScalarValueRtMetadataTransformer() {
    }

    @Override
    public String getInClassSerializationName() {
        return "Value.Scalar";
    }

    @Override
    public Class<ScalarValueRtMetadata> getInClass() {
        return ScalarValueRtMetadata.class;
    }

    @Override
    public Class<MdList> getOutClass() {
        return MdList.class;
    }

    @Override
    public MdList transform(ScalarValueRtMetadata valueMd, ITransformServices ignoredServices) {
        // Example: VER_0 has ordinal 0, so a value v is written as [0, v]. The version goes first
        // so that restore can choose the layout before it reads anything else.
        List<Object> data = Lists.of(Integer.valueOf(Version.VER_0.ordinal()), valueMd.value());

        return MdCollectionsBuilder.wrapList(data);
    }

    @Override
    public ScalarValueRtMetadata restore(MdList data, IRestoreServices ignoredServices) {
        // A stored ordinal outside the enum's range fails here with
        // ArrayIndexOutOfBoundsException, before the switch is reached.
        Version version = Version.values()[(Integer) data.get(0)];

        switch (version) {
        case VER_0:
            // Only exactly two elements, version and value, are accepted for VER_0.
            Preconditions.checkState(data.size() == 2);
            return ScalarValueRtMetadata.of(data.get(1));
        }

        throw new IllegalStateException("Unknown version " + version);
    }

}

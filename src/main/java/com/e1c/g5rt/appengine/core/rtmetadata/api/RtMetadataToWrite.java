/*
 * Batch of metadata writes, each pairing a path with an object or with null for a deletion. The
 * batch stays usable only until freeData releases its list; after that, every public instance
 * method throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public final class RtMetadataToWrite {
    private List<Data> data;

    /**
     * Guava's ImmutableList.of rejects a null element, so this constructor cannot hold a null
     * Data.
     */
    public RtMetadataToWrite(Data data) {
        this.data = ImmutableList.of(data);
    }

    /**
     * Keeps the given list itself; nothing is copied here.
     */
    public RtMetadataToWrite(List<Data> data) {
        this.data = data;
    }

    /**
     * Only this batch is checked for having been freed; the result is a new batch, and this one
     * stays usable.
     */
    public RtMetadataToWrite union(RtMetadataToWrite other) {
        checkNotFreed();
        return new RtMetadataToWrite(G5Lists.concat(data, other.data));
    }

    /**
     * Passing a null obj gives the same result as deletedData.
     */
    public static Data createData(RtMetadataPath path, @Nullable IRtMetadata obj) {
        return new Data(path, obj);
    }

    public static Data deletedData(RtMetadataPath path) {
        return new Data(path, null);
    }

    public Collection<Data> getData() {
        checkNotFreed();
        return data;
    }

    public void freeData() {
        checkNotFreed();
        data = null;
    }

    private void checkNotFreed() {
        if (data == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * The private constructor means Data instances come only from createData and deletedData.
     */
    public static final class Data {
        private final RtMetadataPath path;
        @Nullable
        private final IRtMetadata obj;

        private Data(RtMetadataPath path, @Nullable IRtMetadata obj) {
            this.path = path;
            this.obj = obj;
        }

        public RtMetadataPath getPath() {
            return path;
        }

        @Nullable
        public IRtMetadata getObj() {
            return obj;
        }

        @Override
        public String toString() {
            return "{path=" + path + ", obj=" + obj + '}';
        }
    }
}

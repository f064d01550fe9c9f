/*
 * Resolves runtime metadata objects, and their child names, paths and objects, against an explicit
 * RtMetadataSnapshot. Every single-object lookup overload ends in the one abstract findRtMetadata
 * that takes an RtMetadataPathWithType. The other overloads only wrap a plain path and class into
 * that type first. The get variants differ from the find variants only in turning a null result
 * into RtMetadataNotFoundException. createProvider fixes one snapshot and returns an
 * IRtMetadataProvider whose methods forward here with it, so its callers need not pass the
 * snapshot each time.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;

import java.util.Collection;
import java.util.Set;

public interface IRtMetadataResolver {
    /**
     * Wraps the path and class into an RtMetadataPathWithType and defers to the typed get, so a
     * miss throws rather than returning null.
     */
    default <TRtMetadata extends IRtMetadata>
    TRtMetadata getRtMetadata(RtMetadataPath path, Class<TRtMetadata> rtMetadataClass, RtMetadataSnapshot rtMetadataSnapshot) {
        return getRtMetadata(new RtMetadataPathWithType<>(rtMetadataClass, path), rtMetadataSnapshot);
    }

    default <TRtMetadata extends IRtMetadata>
    TRtMetadata getRtMetadata(RtMetadataPathWithType<TRtMetadata> path, RtMetadataSnapshot rtMetadataSnapshot) {
        // The abstract find does the actual lookup; a null from it is the only case that throws
        // here.
        TRtMetadata metaData = findRtMetadata(path, rtMetadataSnapshot);
        if (metaData != null) {
            return metaData;
        } else {
            // The exception keeps only the untyped path, so the requested class does not appear in
            // its message.
            throw new RtMetadataNotFoundException(path.getPath());
        }
    }

    default <TRtMetadata extends IRtMetadata>
    TRtMetadata findRtMetadataUnsafe(RtMetadataPath path, RtMetadataSnapshot rtMetadataSnapshot) {
        // The cast is unchecked: the lookup is always made with IRtMetadata.class, and the
        // caller's expected type is only checked where the returned value is used, where a
        // mismatch raises ClassCastException.
        @SuppressWarnings("unchecked")
        Class<TRtMetadata> type = (Class<TRtMetadata>) IRtMetadata.class;
        return findRtMetadata(path, type, rtMetadataSnapshot);
    }

    /**
     * Same wrapping as the get overload above, but a miss comes back as null instead of an
     * exception.
     */
    default <TRtMetadata extends IRtMetadata>
    TRtMetadata findRtMetadata(RtMetadataPath path, Class<TRtMetadata> rtMetadataClass, RtMetadataSnapshot rtMetadataSnapshot) {
        return findRtMetadata(new RtMetadataPathWithType<>(rtMetadataClass, path), rtMetadataSnapshot);
    }

    <TRtMetadata extends IRtMetadata>
    TRtMetadata findRtMetadata(RtMetadataPathWithType<TRtMetadata> path, RtMetadataSnapshot rtMetadataSnapshot);

    <TRtMetadata extends IRtMetadata>
    Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(RtMetadataPath path, Class<TRtMetadata> rtMetadataClass, RtMetadataSnapshot rtMetadataSnapshot);

    Set<String> getChildNames(RtMetadataPath parentPath, RtMetadataSnapshot rtMetadataSnapshot);

    Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath, RtMetadataSnapshot rtMetadataSnapshot);

    <TRtMetadata extends IRtMetadata>
    Collection<RtMetadataObject<TRtMetadata>> getChildObjects(RtMetadataPath parentPath, Class<TRtMetadata> rtMetadataClass, RtMetadataSnapshot rtMetadataSnapshot);

    /**
     * Each call builds a new provider that captures the given snapshot once, so every method of
     * that provider reads the same snapshot for its whole life; it also keeps a reference to this
     * resolver through IRtMetadataResolver.this.
     */
    default IRtMetadataProvider createProvider(RtMetadataSnapshot rtMetadataSnapshot) {
        return new IRtMetadataProvider() {
            @Override
            public <TRtMetadata extends IRtMetadata> TRtMetadata getRtMetadata(RtMetadataPathWithType<TRtMetadata> path) {
                return IRtMetadataResolver.this.getRtMetadata(path, rtMetadataSnapshot);
            }

            @Override
            public <TRtMetadata extends IRtMetadata>
            TRtMetadata findRtMetadata(RtMetadataPath path, Class<TRtMetadata> rtMetadataClass) {
                return IRtMetadataResolver.this.findRtMetadata(new RtMetadataPathWithType<>(rtMetadataClass, path), rtMetadataSnapshot);
            }

            @Override
            public <TRtMetadata extends IRtMetadata>
            TRtMetadata getRtMetadata(RtMetadataPath path, Class<TRtMetadata> rtMetadataClass) {
                return IRtMetadataResolver.this.getRtMetadata(new RtMetadataPathWithType<>(rtMetadataClass, path), rtMetadataSnapshot);
            }

            @Override
            public <TRtMetadata extends IRtMetadata>
            TRtMetadata findRtMetadata(RtMetadataPathWithType<TRtMetadata> path) {
                return IRtMetadataResolver.this.findRtMetadata(path, rtMetadataSnapshot);
            }

            @Override
            public Set<String> getChildNames(RtMetadataPath parentPath) {
                return IRtMetadataResolver.this.getChildNames(parentPath, rtMetadataSnapshot);
            }

            @Override
            public Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath) {
                return IRtMetadataResolver.this.getChildPaths(parentPath, rtMetadataSnapshot);
            }

            @Override
            public <TRtMetadata extends IRtMetadata>
            Collection<RtMetadataObject<TRtMetadata>> getChildObjects(RtMetadataPath parentPath, Class<TRtMetadata> rtMetadataClass) {
                return IRtMetadataResolver.this.getChildObjects(parentPath, rtMetadataClass, rtMetadataSnapshot);
            }

            @Override
            public <TRtMetadata extends IRtMetadata>
            Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(RtMetadataPath rtMetadataPath, Class<TRtMetadata> rtMetadataClass) {
                return IRtMetadataResolver.this.getObjectsTree(rtMetadataPath, rtMetadataClass, rtMetadataSnapshot);
            }
        };
    }
}

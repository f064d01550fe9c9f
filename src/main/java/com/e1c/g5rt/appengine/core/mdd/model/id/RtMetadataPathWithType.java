/*
 * Pairs an RtMetadataPath with the Class of the metadata it identifies, so that the path carries
 * its expected metadata type. Child ids keep the same class and extend only the path. Equality and
 * hashing use both parts, so the same path with different classes gives different keys.
 */
package com.e1c.g5rt.appengine.core.mdd.model.id;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * ИД метаданного с учетом известного класса метаданных
 */
public final class RtMetadataPathWithType<TMetadataClass extends IRtMetadata> {

    private final Class<TMetadataClass> mdClass;
    private final RtMetadataPath path;

    /**
     * The segment is checked, and interned through RtMetadataPath, before the class is stored.
     */
    public RtMetadataPathWithType(Class<TMetadataClass> mdClass, final String singleSegment) {
        G5Preconditions.checkArgumentNotNull(mdClass);
        this.path = new RtMetadataPath(singleSegment);
        this.mdClass = mdClass;
    }

    public RtMetadataPathWithType(Class<TMetadataClass> mdClass, final String firstSegment, final String secondSegment) {
        G5Preconditions.checkArgumentNotNull(mdClass);
        this.path = new RtMetadataPath(firstSegment, secondSegment);
        this.mdClass = mdClass;
    }

    /**
     * Uses an already-built path as-is; only null arguments are rejected here.
     */
    public RtMetadataPathWithType(Class<TMetadataClass> mdClass, RtMetadataPath path) {
        G5Preconditions.checkArgumentNotNull(mdClass);
        G5Preconditions.checkArgumentNotNull(path);
        this.mdClass = mdClass;
        this.path = path;
    }

    public Class<TMetadataClass> getMdClass() {
        return mdClass;
    }

    public RtMetadataPath getPath() {
        return path;
    }

    /**
     * The child keeps this object's metadata class; only the path gains the segment.
     */
    public RtMetadataPathWithType<TMetadataClass> createChild(IG5Type id) {
        return new RtMetadataPathWithType<>(mdClass, path.createChildPath(id));
    }

    public RtMetadataPathWithType<TMetadataClass> createChild(String id) {
        return new RtMetadataPathWithType<>(mdClass, path.createChildPath(id));
    }

    public RtMetadataPathWithType<TMetadataClass> createChild(RtMetadataPath id) {
        return new RtMetadataPathWithType<>(mdClass, path.createChildPath(id));
    }

    /**
     * Renders as the class simple name and the joined path, such as "Catalog:a/b" for a class
     * named Catalog.
     */
    @Override
    public String toString() {
        return mdClass.getSimpleName() + ":" + path.serializeToString();
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class as this object, so a subclass is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        RtMetadataPathWithType<?> that = (RtMetadataPathWithType<?>) o;

        if (!mdClass.equals(that.mdClass)) return false;
        return path.equals(that.path);
    }

    /**
     * Combines both parts with the usual factor of 31, which matches equals comparing mdClass and
     * path.
     */
    @Override public int hashCode() {
        int result = mdClass.hashCode();
        result = 31 * result + path.hashCode();
        return result;
    }
}

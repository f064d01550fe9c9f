/*
 * Immutable set of parameters for creating a new entity item: the target type, an optional
 * preassigned reference, whether fill is called, an optional copy source given as a reference or
 * as an entity, and an optional basis. Instances are made only through the nested Builder. The
 * Builder starts either from an entity type alone or from a reference, in which case the
 * reference's entity type is used. Options left unset stay null, and callFill stays false.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.types.struct.G5Structure;

public final class ObjectEntityItemCreateContext<TReference extends G5UUIDObjectReference, TEntity extends G5Structure> {
    private final IEntityType entityType;
    private final TReference reference;
    private final boolean callFill;
    /**
     * The copy source can be given as a reference or as an already loaded entity. The two are kept
     * separately, and nothing here prevents both or neither from being set.
     */
    private final TReference copySourceReference;
    private final TEntity copySource;
    private final G5Structure basis;

    /**
     * Starts a builder with no preassigned reference.
     */
    public static <TReference extends G5UUIDObjectReference, TEntity extends G5Structure>
        Builder<TReference, TEntity> builder(IEntityType entityType) {
        return new Builder<>(entityType);
    }

    /**
     * Starts a builder whose reference is fixed and whose entity type is taken from that
     * reference.
     */
    public static <TReference extends G5UUIDObjectReference, TEntity extends G5Structure>
        Builder<TReference, TEntity> builder(TReference reference) {
        return new Builder<>(reference);
    }

    private ObjectEntityItemCreateContext(
            IEntityType entityType, TReference reference, boolean callFill,
            TReference copySourceReference, TEntity copySource, G5Structure basis) {
        this.entityType = entityType;
        this.reference = reference;
        this.callFill = callFill;
        this.copySourceReference = copySourceReference;
        this.copySource = copySource;
        this.basis = basis;
    }

    public IEntityType getEntityType() {
        return entityType;
    }

    public TReference getReference() {
        return reference;
    }

    public boolean isCallFill() {
        return callFill;
    }

    public TReference getCopySourceReference() {
        return copySourceReference;
    }

    public TEntity getCopySource() {
        return copySource;
    }

    public G5Structure getBasis() {
        return basis;
    }

    public static final class Builder<TReference extends G5UUIDObjectReference, TEntity extends G5Structure> {
        private final IEntityType entityType;
        private TReference reference;
        private boolean callFill = false;
        private TReference copySourceReference;
        private TEntity copySource;
        private G5Structure basis;

        Builder(IEntityType entityType) {
            this.entityType = entityType;
        }

        Builder(TReference reference) {
            this.reference = reference;
            // Taking the type from the reference keeps the context's entity type and reference
            // consistent.
            this.entityType = reference.getEntityType();
        }

        public Builder<TReference, TEntity> withFillCalling() {
            this.callFill = true;
            return this;
        }

        /**
         * The overload is chosen by the argument's static type: a reference sets
         * copySourceReference, an entity sets copySource, and a repeated call replaces the earlier
         * value.
         */
        public Builder<TReference, TEntity> withCopySource(TReference copySource) {
            this.copySourceReference = copySource;
            return this;
        }

        public Builder<TReference, TEntity> withCopySource(TEntity copySource) {
            this.copySource = copySource;
            return this;
        }

        public Builder<TReference, TEntity> withBasis(G5Structure basis) {
            this.basis = basis;
            return this;
        }

        /**
         * Copies the builder's current values without validating them; later changes to the
         * builder do not affect contexts already built.
         */
        public ObjectEntityItemCreateContext<TReference, TEntity> build() {
            return new ObjectEntityItemCreateContext<>(
                    entityType, reference, callFill, copySourceReference, copySource, basis
            );
        }
    }
}

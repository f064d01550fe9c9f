/*
 * Immutable pair of a lock space name term and its UUID, usable as a map key because equality and
 * hashing cover both parts.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common;

import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;
import java.util.UUID;

/**
 * Имя пространства блокировок вместе с его идентификатором.
 */
public final class LockSpaceNameWithId {

    private final Term term;
    private final UUID id;

    public LockSpaceNameWithId(Term term, UUID id) {
        this.term = term;
        this.id = id;
    }

    public Term getTerm() {
        return term;
    }

    public UUID getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockSpaceNameWithId)) {
            return false;
        }
        LockSpaceNameWithId other = (LockSpaceNameWithId) obj;
        // Both term and id must be non-null here, and both must match for equality.
        return term.equals(other.term) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(term, id);
    }

    @Override
    public String toString() {
        return term + " (" + id + ")";
    }
}

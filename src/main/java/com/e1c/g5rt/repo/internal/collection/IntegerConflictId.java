/*
 * Conflict id backed by an int: equality and hash depend on the number alone, and toString prints
 * it after "#", so 7 prints as "#7".
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.collection.IConflictId;

/**
 * Conflict id given by {@link ConflictMarker} to each group of nodes that share developer and
 * project id; ids are equal when their numbers are.
 */
public final class IntegerConflictId implements IConflictId {

    private final int value;

    public IntegerConflictId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof IntegerConflictId && ((IntegerConflictId) obj).value == value);
    }

    @Override
    public int hashCode() {
        // Equal numbers give equal hashes, which keeps hash-based maps of ids consistent with
        // equals.
        return value;
    }

    @Override
    public String toString() {
        return "#" + value; //$NON-NLS-1$
    }
}

/*
 * Immutable description of a type's [] operator, compared by value so that equal descriptions
 * match or can serve as map keys. The key and value collections are held and returned as given,
 * without copying.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;

import java.util.Collection;
import java.util.Objects;

/**
 * The index operator [] of a type: the key and value types and whether it may be assigned to.
 */
public final class IndexOperatorInfo {

    private final G5TypeSpec owner;
    private final boolean readOnly;
    private final Collection<? extends IG5TypeRef> keyTypes;
    private final Collection<? extends IG5TypeRef> valueTypes;

    public IndexOperatorInfo(G5TypeSpec owner, boolean readOnly, Collection<? extends IG5TypeRef> keyTypes,
            Collection<? extends IG5TypeRef> valueTypes) {
        this.owner = owner;
        this.readOnly = readOnly;
        this.keyTypes = keyTypes;
        this.valueTypes = valueTypes;
    }

    public G5TypeSpec owner() {
        return owner;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public Collection<? extends IG5TypeRef> getKeyTypes() {
        return keyTypes;
    }

    public Collection<? extends IG5TypeRef> getValueTypes() {
        return valueTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexOperatorInfo)) {
            return false;
        }
        IndexOperatorInfo that = (IndexOperatorInfo) o;
        // Collections compare with their own equals, so two lists holding the same types in
        // different order are unequal, while two such sets are equal.
        return readOnly == that.readOnly && Objects.equals(owner, that.owner)
                && Objects.equals(keyTypes, that.keyTypes) && Objects.equals(valueTypes, that.valueTypes);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the equals/hashCode
        // contract.
        return Objects.hash(owner, readOnly, keyTypes, valueTypes);
    }
}

/*
 * Abstract base for data that carries an undo history: a list of undo entries stored as strings,
 * plus the current position in that list. Both values are required in JSON and are written back
 * under the same keys. Subclasses pass both values up through this constructor. Equality and
 * hashing in this class look only at these two fields.
 */
package com.e1c.g5rt.ans.core.common.types.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DisableProguard
public abstract class UndoableData {
    public static final String UNDOES_PROP_NAME = "undoes";
    protected static final String CURRENT_UNDO_INDEX_PROP_NAME = "currentUndoIndex";

    private final List<String> undoes;
    /**
     * This is a boxed Integer, and nothing here ties its range to the size of undoes.
     */
    private final Integer currentUndoIndex;

    @JsonCreator
    public UndoableData(@JsonProperty(value = UNDOES_PROP_NAME, required = true) @Nonnull List<String> undoes,
            @JsonProperty(value = CURRENT_UNDO_INDEX_PROP_NAME, required = true) @Nonnull Integer currentUndoIndex) {
        this.undoes = undoes;
        this.currentUndoIndex = currentUndoIndex;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UndoableData)) {
            return false;
        }
        final UndoableData that = (UndoableData) obj;
        // Any UndoableData subclass is comparable here. Only the list, compared element by element
        // in order, and the index decide the result.
        return this.undoes.equals(that.undoes) && this.currentUndoIndex.equals(that.currentUndoIndex);
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal data hashes alike.
        return Objects.hash(undoes, currentUndoIndex);
    }

    @JsonGetter(CURRENT_UNDO_INDEX_PROP_NAME)
    @Nonnull
    public Integer getCurrentUndoIndex() {
        return currentUndoIndex;
    }

    @JsonGetter(UNDOES_PROP_NAME)
    @Nonnull
    public List<String> getUndoes() {
        return undoes;
    }
}

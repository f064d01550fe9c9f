/*
 * Describes one index of a temporary table: the ordered field names it covers and whether it is
 * unique. Both values are required, and equality and hashing cover both.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Описание индекса временной таблицы.
 */
@DisableProguard
public class TempTableIndex {

    static final String FIELD_NAMES_PROP_NAME = "fieldNames";
    static final String IS_UNIQUE_PROP_NAME = "isUnique";
    // Имена полей поля временной таблицы.
    private List<String> fieldNames;
    // Признак, что это уникальный индекс.
    private Boolean isUnique;

    @JsonCreator
    public TempTableIndex(@JsonProperty(value = FIELD_NAMES_PROP_NAME, required = true) @Nonnull List<String> fieldNames,
            @JsonProperty(value = IS_UNIQUE_PROP_NAME, required = true) @Nonnull Boolean isUnique) {
        this.fieldNames = fieldNames;
        // The flag is boxed, so equals relies on the non-null contract when it calls
        // isUnique.equals directly.
        this.isUnique = isUnique;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TempTableIndex)) {
            return false;
        }
        TempTableIndex sourceO = (TempTableIndex) o;
        // Boolean.equals compares by value, so two separately built true flags match. Field names
        // must match in the same order, so an index on [a, b] differs from one on [b, a].
        return this.fieldNames.equals(sourceO.fieldNames) &&
               this.isUnique.equals(sourceO.isUnique);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldNames, isUnique);
    }

    @JsonGetter(FIELD_NAMES_PROP_NAME)
    public @Nonnull List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * The JSON key comes from the annotation, so it stays isUnique even though the bean-style name
     * for this method would be unique.
     */
    @JsonGetter(IS_UNIQUE_PROP_NAME)
    public @Nonnull Boolean getUnique() {
        return isUnique;
    }
}

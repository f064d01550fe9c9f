/*
 * Describes one output field of a union. The base field data (name, synonym, role and sorting, all
 * required) goes to the base field class, and this class adds the list of the field's expressions
 * across conjunctions. Equality needs an equal expression list, compared element by element in
 * order, and equal base state. Hashing combines the base hash with the list.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.FieldRole;
import com.e1c.g5rt.ans.core.common.types.common.FieldSorting;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Описание поля выборки для union.
 */
@DisableProguard
public class UnionDataSourceDescriptionField extends BaseDataSourceDescriptionField {

    static final String EXPRESSION_UNION_PROP_NAME = "expressionUnion";
    // Выражения полей конъюнкций.
    private List<String> expressionUnion;

    @JsonCreator
    public UnionDataSourceDescriptionField(
            @JsonProperty(value = EXPRESSION_UNION_PROP_NAME, required = true) @Nonnull List<String> expressionUnion,
            @JsonProperty(value = "name", required = true) @Nonnull String name,
            @JsonProperty(value = "synonym", required = true) @Nonnull String synonym,
            @JsonProperty(value = "role", required = true) @Nonnull FieldRole role,
            @JsonProperty(value = "sort", required = true) @Nonnull FieldSorting sort) {
        // The base class receives the shared field properties first, because Java requires the
        // superclass constructor to run before this class assigns its own field.
        super(name, synonym, role, sort);
        this.expressionUnion = expressionUnion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnionDataSourceDescriptionField)) {
            return false;
        }
        UnionDataSourceDescriptionField sourceO = (UnionDataSourceDescriptionField) o;
        // For example, expressions [x, y] and [y, x] make two otherwise equal fields unequal. The
        // base comparison runs only after the lists match.
        return this.expressionUnion.equals(sourceO.expressionUnion) &&
               super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folding in super.hashCode keeps the hash in step with equals, which also consults the
        // base class.
        return Objects.hash(super.hashCode(), expressionUnion);
    }

    @JsonGetter(EXPRESSION_UNION_PROP_NAME)
    public @Nonnull List<String> getExpressionUnion() {
        return expressionUnion;
    }
}

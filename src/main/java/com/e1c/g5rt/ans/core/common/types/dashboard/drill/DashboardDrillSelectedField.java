/*
 * Describes the field chosen in a drill step: an expression and a list of roles, both required,
 * plus an optional sort value and an optional field id. Jackson builds it through the constructor
 * and writes it back through the getters, leaving out a null sort or fieldId. Equality and hashing
 * cover all four members.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.drill;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardDrillSelectedField {

    static final String EXPRESSION_PROP_NAME = "expression";
    static final String ROLE_PROP_NAME = "role";
    static final String SORT_PROP_NAME = "sort";
    static final String FIELD_ID_PROP_NAME = "fieldId";

    private final String expression;

    private final List<String> role;

    private final String sort;

    private final String fieldId;

    /**
     * expression and role must be present in the JSON. sort and fieldId may be absent and are then
     * stored as null.
     */
    @JsonCreator
    public DashboardDrillSelectedField(@JsonProperty(value = EXPRESSION_PROP_NAME, required = true)
                                       @Nonnull String expression,
                                       @JsonProperty(value = ROLE_PROP_NAME, required = true)
                                       @Nonnull List<String> role,
                                       @JsonProperty(SORT_PROP_NAME) @Nullable String sort,
                                       @JsonProperty(FIELD_ID_PROP_NAME) @Nullable String fieldId) {
        this.expression = expression;
        this.role = role;
        this.sort = sort;
        this.fieldId = fieldId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DashboardDrillSelectedField)) {
            return false;
        }

        DashboardDrillSelectedField that = (DashboardDrillSelectedField) obj;

        // Required members use their own equals and the optional ones use Objects.equals. Two
        // fields whose fieldId is null on both sides are therefore equal, while null against "f1"
        // is not.
        return expression.equals(that.expression)
                && role.equals(that.role)
                && Objects.equals(sort, that.sort)
                && Objects.equals(fieldId, that.fieldId);
    }

    @Override
    public int hashCode() {
        // Combines the same four values that equals compares, and a null sort or fieldId
        // contributes 0 to the hash.
        return Objects.hash(expression, role, sort, fieldId);
    }

    @JsonGetter(EXPRESSION_PROP_NAME)
    public @Nonnull String getExpression() {
        return expression;
    }

    @JsonGetter(FIELD_ID_PROP_NAME)
    public @Nullable String getFieldId() {
        return fieldId;
    }

    @JsonGetter(ROLE_PROP_NAME)
    public @Nonnull List<String> getRole() {
        return role;
    }

    @JsonGetter(SORT_PROP_NAME)
    public @Nullable String getSort() {
        return sort;
    }

}

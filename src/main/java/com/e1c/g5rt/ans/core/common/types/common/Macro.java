/*
 * Represents a macro as five required values: an expression, a name, a synonym, a type string and
 * a FieldRole. Jackson builds it through the annotated constructor and writes it back through the
 * matching getters under the same property names. All fields are final, so an instance never
 * changes after it is constructed. Equality and hashing use the same five fields, so instances can
 * serve as set members or map keys.
 */
package com.e1c.g5rt.ans.core.common.types.common;

import com.e1c.annotations.Nonnull;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Макрос
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Macro {
    /**
     * Идентификатор пользовательского выражении
     */
    static final String EXPRESSION_PROP_NAME = "expression";
    /**
     * Имя макроса
     */
    static final String NAME_PROP_NAME = "name";
    /**
     * Представление
     */
    static final String SYNONYM_PROP_NAME = "synonym";
    /**
     * Тип макроса
     */
    static final String TYPE_PROP_NAME = "type";
    /**
     * Роль макроса
     */
    static final String ROLE_PROP_NAME = "role";

    private final String expression;
    private final String name;
    private final String synonym;
    private final String type;
    private final FieldRole role;

    /**
     * Конструктор
     *
     * @param expression пользовательское выражение
     * @param name       имя макроса
     * @param synonym    представление
     * @param type       тип макроса
     * @param role       роль макроса
     */
    @JsonCreator
    public Macro(@JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
            @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
            @JsonProperty(value = SYNONYM_PROP_NAME, required = true) @Nonnull String synonym,
            @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull String type,
            @JsonProperty(value = ROLE_PROP_NAME, required = true) @Nonnull FieldRole role) {
        // The values are kept exactly as passed in; none of them is checked or trimmed here.
        this.expression = expression;
        this.name = name;
        this.synonym = synonym;
        this.type = type;
        this.role = role;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Macro)) {
            return false;
        }
        final Macro that = (Macro) obj;
        // Each field is dereferenced directly, so all five must be non-null, as the constructor's
        // required, non-null parameters demand. A single differing field, even just the role,
        // makes two macros unequal.
        return this.expression.equals(that.expression) && this.name.equals(that.name)
                && this.synonym.equals(that.synonym) && this.type.equals(that.type) && this.role.equals(that.role);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal macros get equal hashes.
        return Objects.hash(expression, name, synonym, type, role);
    }


    @JsonGetter(EXPRESSION_PROP_NAME)
    @Nonnull
    public String getExpression() {
        return expression;
    }

    @JsonGetter(NAME_PROP_NAME)
    @Nonnull
    public String getName() {
        return name;
    }

    @JsonGetter(ROLE_PROP_NAME)
    @Nonnull
    public FieldRole getRole() {
        return role;
    }

    @JsonGetter(SYNONYM_PROP_NAME)
    @Nonnull
    public String getSynonym() {
        return synonym;
    }

    @JsonGetter(TYPE_PROP_NAME)
    @Nonnull
    public String getType() {
        return type;
    }
}

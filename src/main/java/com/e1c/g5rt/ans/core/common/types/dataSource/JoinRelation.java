/*
 * Describes one joined source in a join tree: the aliased source, the join kind, a condition held
 * as a plain string, and child relations of the same type, so relations nest to any depth. The
 * Jackson creator requires all four fields, and the getters are keyed by the same constants.
 * Equality and hashing cover every field and recurse through the child list, because List.equals
 * and List.hashCode call each element's own methods.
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
 * Условие присоединения таблиц.
 */
@DisableProguard
public class JoinRelation {

    static final String SOURCE_PROP_NAME = "source";
    static final String TYPE_PROP_NAME = "type";
    static final String CONDITION_PROP_NAME = "condition";
    static final String RELATIONS_PROP_NAME = "relations";
    // Источник присоединения. Начальный источник присоединения.
    private DataSourceWithAlias source;
    // Тип присоединения. Тип присоединения таблиц.
    private JoinType type;
    // Условие присоединения таблиц.
    private String condition;
    // Дочерние условия присоединения таблиц.
    private List<JoinRelation> relations;

    @JsonCreator
    public JoinRelation(@JsonProperty(value = SOURCE_PROP_NAME, required = true) @Nonnull DataSourceWithAlias source,
            @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull JoinType type,
            @JsonProperty(value = CONDITION_PROP_NAME, required = true) @Nonnull String condition,
            @JsonProperty(value = RELATIONS_PROP_NAME, required = true) @Nonnull List<JoinRelation> relations) {
        this.source = source;
        this.type = type;
        this.condition = condition;
        // The child list is stored as given, so a caller that edits it afterwards changes this
        // relation's equality and hash, even after it has been placed in a hash-based collection.
        this.relations = relations;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JoinRelation)) {
            return false;
        }
        JoinRelation sourceO = (JoinRelation) o;
        // Each field is compared directly, so this relies on none of them being null. Child lists
        // must match in order: children [a, b] do not equal [b, a], even when the elements are the
        // same.
        return this.source.equals(sourceO.source)
               && this.type.equals(sourceO.type)
               && this.condition.equals(sourceO.condition)
               && this.relations.equals(sourceO.relations);
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal relations always produce equal
        // hashes.
        return Objects.hash(source, type, condition, relations);
    }

    @JsonGetter(CONDITION_PROP_NAME)
    public @Nonnull String getCondition() {
        return condition;
    }

    @JsonGetter(RELATIONS_PROP_NAME)
    public @Nonnull List<JoinRelation> getRelations() {
        return relations;
    }

    @JsonGetter(SOURCE_PROP_NAME)
    public @Nonnull DataSourceWithAlias getSource() {
        return source;
    }

    @JsonGetter(TYPE_PROP_NAME)
    public @Nonnull JoinType getType() {
        return type;
    }
}

/*
 * Holds the start of a join tree: one aliased source and the relations joined onto it, each of
 * which may nest more relations. Jackson builds it through the annotated constructor and writes it
 * back through the two annotated getters, both keyed by the same constants. Equality and hashing
 * cover both fields, so two descriptions match only when their sources are equal and their
 * relation lists hold equal elements in the same order.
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
 * Начальный источник присоединения.
 * Начальное условие присоединения таблиц.
 */
@DisableProguard
public class JoinDescription {

    /**
     * The creator and the getter share this key, so JSON reading and writing use the same name.
     */
    static final String SOURCE_PROP_NAME = "source";
    static final String RELATIONS_PROP_NAME = "relations";
    // Источник присоединения. Начальный источник присоединения.
    private DataSourceWithAlias source;
    // Условия присоединения таблиц.
    private List<JoinRelation> relations;

    @JsonCreator
    public JoinDescription(@JsonProperty(value = SOURCE_PROP_NAME, required = true) @Nonnull DataSourceWithAlias source,
            @JsonProperty(value = RELATIONS_PROP_NAME, required = true) @Nonnull List<JoinRelation> relations) {
        this.source = source;
        // The list is kept as passed in, not copied, so later changes to it by the caller also
        // change this object's equality and hash.
        this.relations = relations;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JoinDescription)) {
            return false;
        }
        JoinDescription sourceO = (JoinDescription) o;
        // Both fields are dereferenced directly, so this relies on the non-null contract the
        // creator declares.
        return this.source.equals(sourceO.source) &&
               this.relations.equals(sourceO.relations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, relations);
    }

    @JsonGetter(RELATIONS_PROP_NAME)
    public @Nonnull List<JoinRelation> getRelations() {
        return relations;
    }

    @JsonGetter(SOURCE_PROP_NAME)
    public @Nonnull DataSourceWithAlias getSource() {
        return source;
    }
}

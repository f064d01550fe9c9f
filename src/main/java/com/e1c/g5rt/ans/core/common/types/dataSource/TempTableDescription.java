/*
 * Describes a temporary table: an id linking it to its conjunction within the query, the table
 * name, its index list and the data source that fills it. The Jackson creator requires every
 * field, and the getters write each one back under the same constant keys. Equality compares all
 * four fields and hashing covers the same four, so the two stay consistent. Because query is a
 * general data source description, it can hold any of its subtypes, such as a system, union or
 * temp-table reference source.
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
 * Описание временной таблицы.
 */
@DisableProguard
public class TempTableDescription {

    static final String ID_PROP_NAME = "id";
    static final String NAME_PROP_NAME = "name";
    static final String INDEXES_PROP_NAME = "indexes";
    static final String QUERY_PROP_NAME = "query";
    // Идентификатор связанной конъюнкции и её временной таблицы для связей внутри запроса.
    private String id;
    // Идентификатор временной таблицы.
    private String name;
    // Индексы временной таблицы.
    private List<TempTableIndex> indexes;
    // Источник данных, соответствующий типу описания.
    private DataSourceDescription query;

    @JsonCreator
    public TempTableDescription(@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
            @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
            @JsonProperty(value = INDEXES_PROP_NAME, required = true) @Nonnull List<TempTableIndex> indexes,
            @JsonProperty(value = QUERY_PROP_NAME, required = true) @Nonnull DataSourceDescription query) {
        this.id = id;
        this.name = name;
        this.indexes = indexes;
        // The index list is stored without copying, so later edits by the caller show through
        // getIndexes and alter equality.
        this.query = query;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TempTableDescription)) {
            return false;
        }
        TempTableDescription sourceO = (TempTableDescription) o;
        // The query is compared first, then id, name and indexes. The result does not depend on
        // this order; only how quickly a mismatch is found does. Index lists must match element by
        // element, in order.
        return this.query.equals(sourceO.query) &&
               this.id.equals(sourceO.id) &&
               this.name.equals(sourceO.name) &&
               this.indexes.equals(sourceO.indexes);
    }

    @Override
    public int hashCode() {
        // The field order here differs from equals, which is harmless: equal objects still produce
        // equal hashes.
        return Objects.hash(id, name, indexes, query);
    }

    @JsonGetter(ID_PROP_NAME)
    public @Nonnull String getId() {
        return id;
    }

    @JsonGetter(NAME_PROP_NAME)
    public @Nonnull String getName() {
        return name;
    }

    @JsonGetter(INDEXES_PROP_NAME)
    public @Nonnull List<TempTableIndex> getIndexes() {
        return indexes;
    }

    @JsonGetter(QUERY_PROP_NAME)
    public @Nonnull DataSourceDescription getQuery() {
        return query;
    }
}

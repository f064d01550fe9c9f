/*
 * Models a SELECT data source: the source it reads from, that source's alias, and the select list,
 * row limit, filters, grouping and type, which go unchanged to the base select class. Jackson
 * fills it through the annotated constructor. Only from, fromAs, select and type are marked
 * required; top, where and groupBy may be absent and then arrive as null. Equality checks the two
 * local fields before deferring to the base class, and the hash combines the base hash with them.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Источник данных — SELECT.
 */
@DisableProguard
public class SelectDataSource extends BaseSelectDataSource {

    static final String FROM_PROP_NAME = "from";
    static final String FROM_AS_PROP_NAME = "fromAs";
    // Источник выборки. Источник выборки.
    private DataSourceDescription from;
    // Алиас источника выборки.
    private String fromAs;

    @JsonCreator
    public SelectDataSource(@JsonProperty(value = FROM_PROP_NAME, required = true) @Nonnull DataSourceDescription from,
            @JsonProperty(value = FROM_AS_PROP_NAME, required = true) @Nonnull String fromAs,
            @JsonProperty(value = "select", required = true) @Nonnull List<DataSourceDescriptionField> select,
            @JsonProperty("top") @Nullable Integer top,
            @JsonProperty("where") @Nullable List<DataSourceDescriptionFilter> where,
            @JsonProperty("groupBy") @Nullable List<Integer> groupBy,
            @JsonProperty(value = "type", required = true) @Nonnull DataSourceType type) {
        // The base class receives the shared select properties. Their JSON names are written here
        // as literals, not through constants.
        super(select, top, where, groupBy, type);
        this.from = from;
        this.fromAs = fromAs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectDataSource)) {
            return false;
        }
        SelectDataSource sourceO = (SelectDataSource) o;
        // The comparison short-circuits, so super.equals runs only when from and fromAs already
        // match.
        return this.from.equals(sourceO.from) &&
               this.fromAs.equals(sourceO.fromAs) &&
               super.equals(o);
    }

    @Override
    public int hashCode() {
        // Including super.hashCode keeps the hash in step with equals, which also consults the
        // base class.
        return Objects.hash(super.hashCode(), from, fromAs);
    }

    @JsonGetter(FROM_PROP_NAME)
    public @Nonnull DataSourceDescription getFrom() {
        return from;
    }

    @JsonGetter(FROM_AS_PROP_NAME)
    public @Nonnull String getFromAs() {
        return fromAs;
    }
}

/*
 * Models a data source that refers to a temporary table through a required string, with the type
 * passed to the base description class. Equality requires an equal string and equal base state,
 * and the hash combines the base hash with the string.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Используемый источник данных - ссылка на временную таблицу.
 */
@DisableProguard
public class TempTableRefDataSource extends DataSourceDescription {

    static final String FROM_PROP_NAME = "from";
    // Источник данных, соответствующий типу описания.
    private String from;

    @JsonCreator
    public TempTableRefDataSource(@JsonProperty(value = FROM_PROP_NAME, required = true) @Nonnull String from,
            @JsonProperty(value = "type", required = true) @Nonnull DataSourceType type) {
        super(type);
        this.from = from;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TempTableRefDataSource)) {
            return false;
        }
        TempTableRefDataSource sourceO = (TempTableRefDataSource) o;
        // Strings are compared by content, and the base class comparison runs only after the local
        // string matches.
        return this.from.equals(sourceO.from) &&
               super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folding in super.hashCode keeps the hash consistent with equals, which also defers to
        // the base class.
        return Objects.hash(super.hashCode(), from);
    }

    @JsonGetter(FROM_PROP_NAME)
    public @Nonnull String getFrom() {
        return from;
    }
}

/*
 * Models a system data source named by a string, with optional parameters and a type that is
 * passed to the base description class. Jackson requires from and type, but params may be missing,
 * so params is the only field compared in a null-aware way.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Источник данных — системный источник данных.
 */
@DisableProguard
public class SystemDataSource extends DataSourceDescription {

    static final String FROM_PROP_NAME = "from";
    static final String PARAMS_PROP_NAME = "params";
    // Источник выборки. Системное имя конъюнкции источника выборки
    private String from;
    // Параметры источника выборки.
    private SystemDataSourceParameters params;

    @JsonCreator
    public SystemDataSource(@JsonProperty(value = FROM_PROP_NAME, required = true) @Nonnull String from,
            @JsonProperty(PARAMS_PROP_NAME) @Nullable SystemDataSourceParameters params,
            @JsonProperty(value = "type", required = true) @Nonnull DataSourceType type) {
        super(type);
        this.from = from;
        // Params stays null when the JSON omits it, and the getter returns that null.
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SystemDataSource)) {
            return false;
        }
        SystemDataSource sourceO = (SystemDataSource) o;
        // Objects.equals treats two null params as equal, so two sources with the same name, no
        // params and equal base state compare equal. The from field is compared directly because
        // the creator requires it.
        return this.from.equals(sourceO.from) &&
               Objects.equals(this.params, sourceO.params) &&
               super.equals(o);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null params, which keeps the hash consistent with the null-aware
        // equals above.
        return Objects.hash(super.hashCode(), from, params);
    }

    @JsonGetter(FROM_PROP_NAME)
    public @Nonnull String getFrom() {
        return from;
    }

    @JsonGetter(PARAMS_PROP_NAME)
    public @Nullable SystemDataSourceParameters getParams() {
        return params;
    }
}

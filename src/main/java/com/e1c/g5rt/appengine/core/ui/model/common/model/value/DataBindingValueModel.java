/*
 * Serializable binding of a value to a getter, an optional setter and an optional expression.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL drops null members, so an instance built with the one-argument constructor is written
 * with getter alone.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DataBindingValueModel
{

    @JsonProperty("getter") public final String getter;
    @JsonProperty("setter") public final String setter;
    @Nullable
    @JsonProperty("expression") public final String expression;

    public DataBindingValueModel(String getter, String setter, String expression)
    {
        this.getter = getter;
        this.setter = setter;
        this.expression = expression;
    }

    /**
     * Delegates with setter and expression set to null.
     */
    public DataBindingValueModel(String onlyGetter)
    {
        this(onlyGetter, null, null);
    }

}

/*
 * Value type of a parameter; its JSON names are the same strings BaseChartParameter uses as
 * subtype ids to pick the subclass.
 */
package com.e1c.g5rt.ans.core.common.types.chart.parameters;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Тип значения параметра отчета
 */
@DisableProguard
public enum ParameterValueType {
    @JsonProperty("number")
    NUMBER,

    @JsonProperty("boolean")
    BOOLEAN,

    @JsonProperty("string")
    STRING,

    @JsonProperty("date")
    DATE
}

/*
 * Parameter kind with a single constant, written as "chartParameter"; NumberChartParameter always
 * sets this value.
 */
package com.e1c.g5rt.ans.core.common.types.chart.parameters;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Тип параметра отчета
 */
@DisableProguard
public enum  ParameterTypes {

    @JsonProperty("chartParameter")
    CHART_PARAMETER

}

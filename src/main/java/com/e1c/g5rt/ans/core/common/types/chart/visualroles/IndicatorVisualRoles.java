/*
 * Roles of an indicator chart: VALUE is serialized as "indicator" and TREND as "trend".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 *  Визуальные роли полей данных типа "Индикатор"
 */
@DisableProguard
public enum IndicatorVisualRoles {
    @JsonProperty("indicator")
    VALUE,

    @JsonProperty("trend")
    TREND
}

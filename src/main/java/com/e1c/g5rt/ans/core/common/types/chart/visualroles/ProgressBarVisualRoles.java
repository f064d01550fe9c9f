/*
 * Progress bar roles VALUE, MAXIMUM and MINIMUM, read and written in JSON as "value", "maximum"
 * and "minimum".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Полоса прогресса".
 */
@DisableProguard
public enum ProgressBarVisualRoles {
    @JsonProperty("value")
    VALUE,

    @JsonProperty("maximum")
    MAXIMUM,

    @JsonProperty("minimum")
    MINIMUM
}

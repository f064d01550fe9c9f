/*
 * Speedometer roles: ZONE_UPPER_BOUND is serialized as "sector", while VALUE and MINIMUM use
 * "value" and "minimum".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 *  Визуальные роли полей данных типа "Спидометр"
 */
@DisableProguard
public enum SpeedometerVisualRoles {
    @JsonProperty("value")
    VALUE,

    @JsonProperty("sector")
    ZONE_UPPER_BOUND,

    @JsonProperty("minimum")
    MINIMUM
}

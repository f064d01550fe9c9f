/*
 * Lists the ways a stop's value can be read. Each constant maps to its annotated JSON string, such
 * as "valueFromData" for VALUE_FROM_DATA.
 */
package com.e1c.g5rt.ans.core.common.types.gradient;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum GradientValueType {

    @JsonProperty("percent")
    PERCENT,

    @JsonProperty("absolute")
    ABSOLUTE,

    @JsonProperty("valueFromData")
    VALUE_FROM_DATA,

    @JsonProperty("disabled")
    DISABLED
}

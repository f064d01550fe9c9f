package com.e1c.g5rt.ans.core.common.types.common;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum Theme {
    /**
     * ColorSchemeData map keys are written with these strings.
     */
    @JsonProperty("light") LIGHT,
    @JsonProperty("dark") DARK;
}

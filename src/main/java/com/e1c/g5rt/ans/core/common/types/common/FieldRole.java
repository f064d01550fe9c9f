/*
 * Lists the roles that a field or a Macro can take, each read from and written to JSON under its
 * lowercase name.
 */
package com.e1c.g5rt.ans.core.common.types.common;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum FieldRole {
    @JsonProperty("dimension") DIMENSION, @JsonProperty("measure") MEASURE, @JsonProperty("filter") FILTER,
    @JsonProperty("color") COLOR;
}

/*
 * Sort directions for a field, including none, mapped to the JSON strings "asc", "desc" and
 * "none".
 */
package com.e1c.g5rt.ans.core.common.types.common;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum FieldSorting {
    @JsonProperty("asc") ASC, @JsonProperty("desc") DESC, @JsonProperty("none") NONE;
}

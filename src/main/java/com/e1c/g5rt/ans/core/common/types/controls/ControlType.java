/*
 * The kinds of control, each written as a lowercase name that matches a subtype name in
 * BaseControl's JSON mapping.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum ControlType {
    @JsonProperty("dropdown") DROPDOWN, @JsonProperty("boolean") BOOLEAN, @JsonProperty("input") INPUT,
    @JsonProperty("auto") AUTO, @JsonProperty("date") DATE;
}

/*
 * Where a control's label is placed: top, left or none, under their lowercase JSON names.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum ControlLabelPosition {
    @JsonProperty("top") TOP, @JsonProperty("left") LEFT, @JsonProperty("none") NONE;
}

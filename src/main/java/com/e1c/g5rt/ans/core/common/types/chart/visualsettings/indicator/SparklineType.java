/*
 * Sparkline styles, read and written by Jackson as "line" and "bar".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.indicator;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum SparklineType {
    @JsonProperty("line")
    LINE,
    @JsonProperty("bar")
    BAR
}

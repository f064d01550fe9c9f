/*
 * Funnel alignment values, each read and written by Jackson as the lowercase string given, e.g.
 * CENTER as "center".
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum FunnelAlignment {
    @JsonProperty("start")
    START,
    @JsonProperty("center")
    CENTER,
    @JsonProperty("end")
    END
}

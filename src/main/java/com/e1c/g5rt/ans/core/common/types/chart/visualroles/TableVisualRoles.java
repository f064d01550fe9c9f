/*
 * Table roles whose JSON names mostly differ from the constants: ROWS is "vgroups", ROWS_COMPACT
 * is "vgroupsCompact", COLUMNS is "hgroups", COLUMN_VALUES is "values" and ROW_VALUES is
 * "vvalues". HIERARCHY, TOTAL, BAR and COLOR use their lowercase names.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualroles;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Визуальные роли полей данных типа "Таблица"
 */
@DisableProguard
public enum TableVisualRoles {
    @JsonProperty("vgroups")
    ROWS,

    @JsonProperty("vgroupsCompact")
    ROWS_COMPACT,

    @JsonProperty("hierarchy")
    HIERARCHY,

    @JsonProperty("hgroups")
    COLUMNS,

    @JsonProperty("values")
    COLUMN_VALUES,

    @JsonProperty("vvalues")
    ROW_VALUES,

    @JsonProperty("total")
    TOTAL,

    @JsonProperty("bar")
    BAR,

    @JsonProperty("color")
    COLOR
}

package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Тип присоединения таблиц.
 */
@DisableProguard
public enum JoinType {
    /**
     * Inner join.
     */
    @JsonProperty("inner")
    INNER,
    /**
     * Left join.
     */
    @JsonProperty("left")
    LEFT,
    /**
     * Right join.
     */
    @JsonProperty("right")
    RIGHT,
    /**
     * Full join.
     */
    @JsonProperty("full")
    FULL,
}

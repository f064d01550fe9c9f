package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Расширения системного источника данных.
 */
@DisableProguard
public enum SystemDataSourceExtension {
    /**
     * Оборот.
     */
    @JsonProperty("turnover")
    TURNOVER,
    /**
     * Остатки.
     */
    @JsonProperty("remains")
    REMAINS,
    /**
     * Срез первых.
     */
    @JsonProperty("slice_first")
    SLICE_FIRST,
    /**
     * Срез последних.
     */
    @JsonProperty("slice_last")
    SLICE_LAST,
}

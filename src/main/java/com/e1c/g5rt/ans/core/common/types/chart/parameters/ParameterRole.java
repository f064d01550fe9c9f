/*
 * Role of a report parameter, read and written in JSON as "dimension" or "measure"; the base
 * creator requires it.
 */
package com.e1c.g5rt.ans.core.common.types.chart.parameters;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Роль параметра отчета
 */
@DisableProguard
public enum ParameterRole {

    @JsonProperty("dimension")
    DIMENSION,

    @JsonProperty("measure")
    MEASURE

}

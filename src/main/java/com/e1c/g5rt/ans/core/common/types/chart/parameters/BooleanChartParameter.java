/*
 * Fixes the value type to BOOLEAN, the parameter type to CHART_PARAMETER and the role to
 * DIMENSION. JSON supplies only the name, synonym, default value and optional possible values.
 * NON_EMPTY leaves null and empty properties, such as an empty possible-values map, out of the
 * written JSON.
 */
package com.e1c.g5rt.ans.core.common.types.chart.parameters;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A chart parameter whose values are of the boolean type; such a parameter is always a dimension.
 */
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BooleanChartParameter extends BaseChartParameter {

    @JsonCreator
    public BooleanChartParameter(
        @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
        @JsonProperty(value = SYNONYM_PROP_NAME, required = true) @Nonnull String synonym,
        @JsonProperty(value = DEFAULT_VALUE_PROP_NAME, required = true) @Nonnull String defaultValue,
        @JsonProperty(POSSIBLE_VALUES_PROP_NAME) @Nullable Map<String, PossibleValue> possibleValues
    ) {
        super(ParameterValueType.BOOLEAN, name, synonym, ParameterTypes.CHART_PARAMETER, ParameterRole.DIMENSION,
            defaultValue, possibleValues);
    }

    @Override
    public boolean equals(Object o) {
        // Checking getClass instead of using instanceof keeps a boolean parameter unequal to a
        // date parameter with the same base fields. The inherited hashCode agrees with this.
        return this == o || (o != null && getClass() == o.getClass() && super.equals(o));
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}

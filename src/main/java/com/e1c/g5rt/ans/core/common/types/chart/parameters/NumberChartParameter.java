/*
 * Represents a number-valued chart parameter. Its creator binds every JSON field except valueType
 * and type and supplies NUMBER and CHART_PARAMETER to the base constructor itself, so these two
 * values are fixed for every instance.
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
 * Параметр с числовым значением
 */
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class NumberChartParameter extends BaseChartParameter{

    /**
     * Конструктор
     * @param name имя параметра
     * @param synonym синоним параметра
     * @param defaultValue значение по умолчанию
     * @param role роль параметра
     * @param possibleValues возможные значения
     */
    @JsonCreator
    public NumberChartParameter(
        @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
        @JsonProperty(value = SYNONYM_PROP_NAME, required = true) @Nonnull String synonym,
        @JsonProperty(value = DEFAULT_VALUE_PROP_NAME, required = true) @Nonnull String defaultValue,
        @JsonProperty(value = ROLE_PROP_NAME, required = true) @Nonnull ParameterRole role,
        @JsonProperty(POSSIBLE_VALUES_PROP_NAME) @Nullable Map<String, PossibleValue> possibleValues
    ){
        super(ParameterValueType.NUMBER, name, synonym, ParameterTypes.CHART_PARAMETER, role, defaultValue, possibleValues);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means an instance equals only another NumberChartParameter, never a
        // parameter of another subclass with the same field values; after that, the base equals
        // compares the fields.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Delegates to the base hash over the same fields the inherited comparison uses, keeping
        // hashCode consistent with equals.
        return super.hashCode();
    }

}

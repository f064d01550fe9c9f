/*
 * Describes one report parameter as a JSON-bound value object. When reading, Jackson looks at the
 * valueType property to choose a subclass (boolean, string, number or date), and because visible
 * is true it also passes that property to the creator. The creator requires valueType, name,
 * synonym, type, role and defaultValue; possibleValues is optional. The JsonGetter methods write
 * the same keys back, and NON_EMPTY inclusion leaves out a null or empty possibleValues map.
 * equals and hashCode cover all seven fields.
 */
package com.e1c.g5rt.ans.core.common.types.chart.parameters;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;
import java.util.Objects;

/**
 * Параметр отчета
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = BaseChartParameter.VALUE_TYPE_PROP_NAME,
    visible = true)
@JsonSubTypes({
    // The id "number" selects NumberChartParameter, whose constructor fixes valueType to NUMBER,
    // which ParameterValueType also writes as "number", so a written parameter reads back as the
    // same subclass.
    @JsonSubTypes.Type(value = BooleanChartParameter.class, name = "boolean"),
    @JsonSubTypes.Type(value = StringChartParameter.class, name = "string"),
    @JsonSubTypes.Type(value = NumberChartParameter.class, name = "number"),
    @JsonSubTypes.Type(value = DateChartParameter.class, name = "date"),
})
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BaseChartParameter {

    // These keys are package-private so subclass creators and the getters here share one set of
    // JSON names; renaming a constant changes the format for both reading and writing.
    static final String VALUE_TYPE_PROP_NAME = "valueType";
    static final String TYPE_PROP_NAME = "type";
    static final String ROLE_PROP_NAME = "role";
    static final String NAME_PROP_NAME = "name";
    static final String SYNONYM_PROP_NAME = "synonym";
    static final String DEFAULT_VALUE_PROP_NAME = "defaultValue";
    static final String POSSIBLE_VALUES_PROP_NAME = "possibleValues";

    private ParameterValueType valueType;
    private String name;
    private String synonym;
    private ParameterTypes type;
    private ParameterRole role;
    private final String defaultValue;
    // May be null when the JSON has no possibleValues; the caller's map is stored as passed, with
    // no copy.
    private final Map<String, PossibleValue> possibleValues;

    /**
     * Конструктор
     * @param valueType тип значения
     * @param name имя параметра
     * @param synonym синоним параметра
     * @param type тип параметра
     * @param role роль параметра
     * @param defaultValue значение по умолчанию
     * @param possibleValues возможные значения
     */
    @JsonCreator
    public BaseChartParameter(
        @JsonProperty(value = VALUE_TYPE_PROP_NAME, required = true) @Nonnull ParameterValueType valueType,
        @JsonProperty(value = NAME_PROP_NAME, required = true) @Nonnull String name,
        @JsonProperty(value = SYNONYM_PROP_NAME, required = true) @Nonnull String synonym,
        @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull ParameterTypes type,
        @JsonProperty(value = ROLE_PROP_NAME, required = true) @Nonnull ParameterRole role,
        @JsonProperty(value = DEFAULT_VALUE_PROP_NAME, required = true) @Nonnull String defaultValue,
        @JsonProperty(POSSIBLE_VALUES_PROP_NAME) @Nullable Map<String, PossibleValue> possibleValues
    ){
        // Arguments are stored without checks, so the Nonnull annotations are a caller contract
        // that equals below depends on.
        this.valueType = valueType;
        this.name = name;
        this.synonym = synonym;
        this.type = type;
        this.role = role;
        this.defaultValue = defaultValue;
        this.possibleValues = possibleValues;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseChartParameter)) {
            return false;
        }
        BaseChartParameter that = (BaseChartParameter)obj;
        // Every field except possibleValues is dereferenced directly, relying on the required
        // fields being non-null; only the optional map goes through Objects.equals, so two null
        // maps compare equal.
        return this.valueType.equals(that.valueType) && this.name.equals(that.name) && this.synonym.equals(that.synonym)
            && this.type.equals(that.type) && this.role.equals(that.role)
            && Objects.equals(this.possibleValues, that.possibleValues)
            && this.defaultValue.equals(that.defaultValue);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal parameters always get equal hashes.
        return Objects.hash(valueType, name, synonym, type, role, defaultValue, possibleValues);
    }

    @Nonnull
    @JsonGetter(NAME_PROP_NAME)
    public String getName() {
        return name;
    }

    @Nonnull
    @JsonGetter(ROLE_PROP_NAME)
    public ParameterRole getRole() {
        return role;
    }

    @Nonnull
    @JsonGetter(SYNONYM_PROP_NAME)
    public String getSynonym() {
        return synonym;
    }

    @Nonnull
    @JsonGetter(TYPE_PROP_NAME)
    public ParameterTypes getType() {
        return type;
    }

    @Nonnull
    @JsonGetter(DEFAULT_VALUE_PROP_NAME)
    public String getDefaultValue() {
        return defaultValue;
    }

    // Returns null when the map was absent on input; on output a null or empty map is omitted
    // entirely.
    @Nullable
    @JsonGetter(POSSIBLE_VALUES_PROP_NAME)
    public Map<String, PossibleValue> getPossibleValues() {
        return possibleValues;
    }

    @Nonnull
    @JsonGetter(VALUE_TYPE_PROP_NAME)
    public ParameterValueType getValueType(){
        return valueType;
    }

}

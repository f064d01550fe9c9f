/*
 * Common shape of the controls read from and written to JSON: id, type, title, active flag,
 * expression and parameter flag. Jackson picks the concrete subclass from the "type" property,
 * mapping "boolean", "dropdown", "input", "auto" and "date" to their classes. Because visible =
 * true leaves the "type" key in the input, the subclass creators, which set the type themselves,
 * skip it as an unknown key. Each subclass constructor fixes its own ControlType and passes the
 * remaining values up. Subclasses build their equality on top of the field comparison here.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", visible = true)
@JsonSubTypes({ @JsonSubTypes.Type(value = BooleanControl.class, name = "boolean"),
        @JsonSubTypes.Type(value = DropdownControl.class, name = "dropdown"),
        @JsonSubTypes.Type(value = InputControl.class, name = "input"),
        @JsonSubTypes.Type(value = AutoControl.class, name = "auto"),
        @JsonSubTypes.Type(value = DateControl.class, name = "date") })
@DisableProguard
// @formatter:off
public abstract class BaseControl {

    // These are protected so that subclass creators bind exactly the same JSON keys.
    protected static final String ID_PROP_NAME = "id";
    protected static final String TYPE_PROP_NAME = "type";
    protected static final String TITLE_PROP_NAME = "title";
    protected static final String IS_ACTIVE_PROP_NAME = "isActive";
    protected static final String EXPRESSION_PROP_NAME = "expression";
    protected static final String IS_PARAMETER_PROP_NAME = "isParameter";

    private final String id;
    private final ControlType type;
    private final String title;
    private final Boolean isActive;
    private final String expression;
    private final Boolean isParameter;

    // This base constructor is the single place where the six fields are set; each subclass calls
    // it with a fixed ControlType.
    @JsonCreator
    public BaseControl(@JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
            @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull ControlType type,
            @JsonProperty(value = TITLE_PROP_NAME, required = true) @Nonnull String title,
            @JsonProperty(value = IS_ACTIVE_PROP_NAME, required = true) @Nonnull Boolean isActive,
            @JsonProperty(value = EXPRESSION_PROP_NAME, required = true) @Nonnull String expression,
            @JsonProperty(value = IS_PARAMETER_PROP_NAME, required = true) @Nonnull Boolean isParameter) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.isActive = isActive;
        this.expression = expression;
        this.isParameter = isParameter;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BaseControl)) {
            return false;
        }

        final BaseControl that = (BaseControl) obj;
        // id, type, title and expression are dereferenced directly and must be non-null. isActive
        // and isParameter go through Objects.equals, so either flag may be null. The instanceof
        // check lets any subclass instance match here; the subclasses narrow this with getClass
        // before they call it.
        return this.id.equals(that.id)
                && this.type.equals(that.type)
                && this.title.equals(that.title)
                && Objects.equals(this.isActive, that.isActive)
                && this.expression.equals(that.expression)
                && Objects.equals(this.isParameter, that.isParameter);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; Objects.hash accepts the nullable
        // flags.
        return Objects.hash(id, type, title, isActive, expression, isParameter);
    }

    @JsonGetter(ID_PROP_NAME)
    @Nonnull
    public String getId() {
        return id;
    }

    @JsonGetter(TYPE_PROP_NAME)
    @Nonnull
    public ControlType getType() {
        return type;
    }

    @JsonGetter(TITLE_PROP_NAME)
    @Nonnull
    public String getTitle() {
        return title;
    }

    // Can return null. Creators such as AutoControl and DateControl read this key without
    // required, so input that lacks it leaves the flag null.
    @JsonGetter(IS_ACTIVE_PROP_NAME)
    @Nullable
    public Boolean isActive() {
        return isActive;
    }

    @JsonGetter(EXPRESSION_PROP_NAME)
    @Nonnull
    public String getExpression() {
        return expression;
    }

    // Follows the same rule as isActive: the flag is null when a creator that does not require the
    // key gets input without it.
    @JsonGetter(IS_PARAMETER_PROP_NAME)
    @Nullable
    public Boolean isParameter() {
        return isParameter;
    }
}
// @formatter:on

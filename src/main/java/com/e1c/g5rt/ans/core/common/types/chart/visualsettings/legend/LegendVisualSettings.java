/*
 * Holds an immutable set of legend display options that Jackson reads from JSON and writes back.
 * Every property is optional: a key missing from the input leaves its field null, and
 * @JsonInclude(NON_NULL) leaves null fields out of the output. The free-placement box is a nested
 * LegendLayout, and its own equals and hashCode take part in this class's value comparison.
 * Equality and hashing cover all nine fields, so two instances built from the same JSON compare
 * equal.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Legend visual settings.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class LegendVisualSettings {

    /**
     * These key names are shared by the creator parameters and the getters, so changing one
     * renames the property for both reading and writing, and input that uses the old key would no
     * longer bind.
     */
    static final String POSITION_PROP_NAME = "position";
    static final String OPACITY_PROP_NAME = "opacity";
    static final String SHOW_BORDERS_PROP_NAME = "showBorders";
    static final String TOP_PROP_NAME = "top";
    static final String LEFT_PROP_NAME = "left";
    static final String RIGHT_PROP_NAME = "right";
    static final String BOTTOM_PROP_NAME = "bottom";
    static final String SHOW_DEFAULT_PROP_NAME = "showDefault";
    static final String OVER_PROP_NAME = "over";

    /**
     * Fields are final and set once by the constructor, and each may be null when its key was
     * absent from the JSON.
     */
    private final LegendPosition position;
    private final Integer opacity;
    private final Boolean showBorders;
    private final Integer top;
    private final Integer left;
    private final Integer right;
    private final Integer bottom;
    private final Boolean showDefault;
    /**
     * Nested layout that is compared and hashed through LegendLayout's own equals and hashCode,
     * which cover its five Integer values.
     */
    private final LegendLayout over;

    /**
     * Jackson calls this with one argument per named key and passes null for keys absent from the
     * input; nothing is validated, so any integer opacity or indent, negatives included, is stored
     * as given.
     */
    @JsonCreator
    public LegendVisualSettings(
            @JsonProperty(POSITION_PROP_NAME) @Nullable LegendPosition position,
            @JsonProperty(OPACITY_PROP_NAME) @Nullable Integer opacity,
            @JsonProperty(SHOW_BORDERS_PROP_NAME) @Nullable Boolean showBorders,
            @JsonProperty(TOP_PROP_NAME) @Nullable Integer top,
            @JsonProperty(LEFT_PROP_NAME) @Nullable Integer left,
            @JsonProperty(RIGHT_PROP_NAME) @Nullable Integer right,
            @JsonProperty(BOTTOM_PROP_NAME) @Nullable Integer bottom,
            @JsonProperty(SHOW_DEFAULT_PROP_NAME) @Nullable Boolean showDefault,
            @JsonProperty(OVER_PROP_NAME) @Nullable LegendLayout over) {
        this.position = position;
        this.opacity = opacity;
        this.showBorders = showBorders;
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.showDefault = showDefault;
        this.over = over;
    }

    /**
     * Compare object for equality.
     *
     * @param obj object what must be compare.
     * @return true if object equals.
     */
    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once, without comparing fields.
        if (obj == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here; an instance of a
        // subclass still passes this check.
        if (!(obj instanceof LegendVisualSettings)) {
            return false;
        }

        LegendVisualSettings that = (LegendVisualSettings) obj;
        // Objects.equals treats two null fields as equal, so two instances with only position TOP
        // set are equal, while one with opacity 50 and one without opacity are not.
        return Objects.equals(position, that.position)
                && Objects.equals(opacity, that.opacity)
                && Objects.equals(showBorders, that.showBorders)
                && Objects.equals(top, that.top)
                && Objects.equals(left, that.left)
                && Objects.equals(right, that.right)
                && Objects.equals(bottom, that.bottom)
                && Objects.equals(showDefault, that.showDefault)
                && Objects.equals(over, that.over);
    }

    /**
     * Calculate hash code.
     *
     * @return hash code value
     */
    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, in a fixed order, so equal instances get equal
        // codes; each null field contributes 0.
        return Objects.hash(position, opacity, showBorders, top, left, right, bottom, showDefault, over);
    }

    /**
     * Get bottom indent.
     *
     * @return bottom indent
     */
    @JsonGetter(BOTTOM_PROP_NAME)
    public @Nullable Integer getBottom() {
        return bottom;
    }

    /**
     * Get left indent.
     *
     * @return left indent
     */
    @JsonGetter(LEFT_PROP_NAME)
    public @Nullable Integer getLeft() {
        return left;
    }

    /**
     * Get Opacity field value.
     *
     * @return Opacity
     */
    @JsonGetter(OPACITY_PROP_NAME)
    public @Nullable Integer getOpacity() {
        return opacity;
    }

    /**
     * Get Over field value.
     *
     * @return movable Legend layout
     */
    @JsonGetter(OVER_PROP_NAME)
    public @Nullable LegendLayout getOver() {
        return over;
    }

    /**
     * Get Position field value.
     *
     * @return Legend position
     */
    @JsonGetter(POSITION_PROP_NAME)
    public @Nullable LegendPosition getPosition() {
        return position;
    }

    /**
     * Get right indent.
     *
     * @return right indent
     */
    @JsonGetter(RIGHT_PROP_NAME)
    public @Nullable Integer getRight() {
        return right;
    }

    /**
     * Get ShowBorders field value.
     *
     * @return show/hide legend borders
     */
    @JsonGetter(SHOW_BORDERS_PROP_NAME)
    public @Nullable Boolean getShowBorders() {
        return showBorders;
    }

    /**
     * Get ShowDefault field value.
     *
     * @return is default show legend
     */
    @JsonGetter(SHOW_DEFAULT_PROP_NAME)
    public @Nullable Boolean getShowDefault() {
        return showDefault;
    }

    /**
     * Get top indent.
     *
     * @return top indent
     */
    @JsonGetter(TOP_PROP_NAME)
    public @Nullable Integer getTop() {
        return top;
    }

}

package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Legend layout.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class LegendLayout {

    /**
     * Each name constant is used by both the creator parameter and its getter, so changing one
     * renames the JSON key for reading and writing together.
     */
    static final String X_PROP_NAME = "x";
    static final String Y_PROP_NAME = "y";
    static final String WIDTH_PROP_NAME = "width";
    static final String HEIGHT_PROP_NAME = "height";
    static final String CONTAINER_HEIGHT_PROP_NAME = "containerHeight";

    /**
     * All five values are nullable; with NON_NULL inclusion a null one is left out of the JSON
     * entirely, while 0 is still written.
     */
    private final Integer x;
    private final Integer y;
    private final Integer width;
    private final Integer height;
    private final Integer containerHeight;

    /**
     * Jackson builds instances through this constructor; a key missing from the input arrives here
     * as null.
     */
    @JsonCreator
    public LegendLayout(
        @JsonProperty(X_PROP_NAME) @Nullable Integer x,
        @JsonProperty(Y_PROP_NAME) @Nullable Integer y,
        @JsonProperty(WIDTH_PROP_NAME) @Nullable Integer width,
        @JsonProperty(HEIGHT_PROP_NAME) @Nullable Integer height,
        @JsonProperty(CONTAINER_HEIGHT_PROP_NAME) @Nullable Integer containerHeight) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.containerHeight = containerHeight;
    }

    /**
     * Compare object for equality
     *
     * @param obj object what must be compare.
     * @return true, if object equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LegendLayout)) {
            return false;
        }

        LegendLayout that = (LegendLayout) obj;
        // Every field takes part, including containerHeight; hashCode below uses the same five
        // fields and must stay in step with this list.
        return Objects.equals(x, that.x)
            && Objects.equals(y, that.y)
            && Objects.equals(width, that.width)
            && Objects.equals(height, that.height)
            && Objects.equals(containerHeight, that.containerHeight);
    }

    /**
     * Calculate hash code
     *
     * @return hash code value
     */
    @Override
    public int hashCode() {
        return Objects.hash(x, y, width, height, containerHeight);
    }

    /**
     * Get containerHeight field value
     *
     * @return Containter height
     */
    @JsonGetter(CONTAINER_HEIGHT_PROP_NAME)
    public @Nullable Integer getContainerHeight() {
        return containerHeight;
    }

    /**
     * Get height field value
     *
     * @return legend height
     */
    @JsonGetter(HEIGHT_PROP_NAME)
    public @Nullable Integer getHeight() {
        return height;
    }

    /**
     * Get width field value
     *
     * @return legend width
     */
    @JsonGetter(WIDTH_PROP_NAME)
    public @Nullable Integer getWidth() {
        return width;
    }

    /**
     * Get x field value
     *
     * @return legend x position
     */
    @JsonGetter(X_PROP_NAME)
    public @Nullable Integer getX() {
        return x;
    }

    /**
     * Get y field value
     *
     * @return legend y position
     */
    @JsonGetter(Y_PROP_NAME)
    public @Nullable Integer getY() {
        return y;
    }

}

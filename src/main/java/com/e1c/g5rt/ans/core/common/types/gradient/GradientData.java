/*
 * Holds a gradient's payload: an ordered list of GradientColor stops and a discrete flag, both
 * required in JSON. The constructor keeps the given list, and the getter returns that same list.
 * Equality checks the flag first, then the lists element by element through GradientColor.equals,
 * in order. Swapping two stops therefore makes two payloads unequal.
 */
package com.e1c.g5rt.ans.core.common.types.gradient;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class GradientData {

    static final String COLORS_PROP_NAME = "colors";

    static final String DISCRETE_PROP_NAME = "discrete";

    @Nonnull
    private List<GradientColor> colors;

    /**
     * Held as a boxed Boolean, so equals and hashCode call its methods directly.
     */
    @Nonnull
    private Boolean discrete;

    @JsonCreator
    public GradientData(
            @JsonProperty(value = COLORS_PROP_NAME, required = true) @Nonnull List<GradientColor> colors,
            @JsonProperty(value = DISCRETE_PROP_NAME, required = true) @Nonnull Boolean discrete
    ) {
        this.colors = colors;
        this.discrete = discrete;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GradientData)) {
            return false;
        }

        GradientData that = (GradientData) obj;
        return this.discrete.equals(that.discrete) && this.colors.equals(that.colors);
    }

    @Override
    public int hashCode() {
        // The list's hash combines each stop's hashCode in order, which stays consistent with the
        // order-sensitive equals.
        return Objects.hash(this.colors, this.discrete);
    }

    @Nonnull
    @JsonGetter(COLORS_PROP_NAME)
    public List<GradientColor> getColors() {
        return colors;
    }

    @Nonnull
    @JsonGetter(DISCRETE_PROP_NAME)
    public Boolean getDiscrete() {
        return discrete;
    }

}

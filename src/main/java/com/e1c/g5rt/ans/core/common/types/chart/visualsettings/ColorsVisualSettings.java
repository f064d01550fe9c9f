/*
 * Holds an optional color scheme identifier and an optional gradient identifier as an immutable
 * value bound to JSON. It is read through the annotated constructor and written through the
 * getters, both keyed by the shared name constants.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Either identifier may be null on its own and is then dropped from the output. Setting only a
 * gradient, for example, gives an object with just gradientId.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ColorsVisualSettings {

    static final String COLOR_SCHEME_ID_PROP_NAME = "colorSchemeId";
    static final String GRADIENT_ID_PROP_NAME = "gradientId";

    private final String colorSchemeId;
    private final String gradientId;

    @JsonCreator
    public ColorsVisualSettings(
            @JsonProperty(COLOR_SCHEME_ID_PROP_NAME) @Nullable String colorSchemeId,
            @JsonProperty(GRADIENT_ID_PROP_NAME) @Nullable String gradientId) {
        super();
        this.colorSchemeId = colorSchemeId;
        this.gradientId = gradientId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ColorsVisualSettings)) {
            return false;
        }

        ColorsVisualSettings that = (ColorsVisualSettings) obj;
        return Objects.equals(colorSchemeId, that.colorSchemeId)
                && Objects.equals(gradientId, that.gradientId);
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash in the same order that equals checks them. With both null,
        // Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961.
        return Objects.hash(colorSchemeId, gradientId);
    }

    @JsonGetter(COLOR_SCHEME_ID_PROP_NAME)
    public @Nullable String getColorSchemeId() {
        return colorSchemeId;
    }

    @JsonGetter(GRADIENT_ID_PROP_NAME)
    public @Nullable String getGradientId() {
        return gradientId;
    }
}

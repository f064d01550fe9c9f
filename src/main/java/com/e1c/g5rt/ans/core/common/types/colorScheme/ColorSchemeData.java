/*
 * Holds the colors of a color scheme as a list of color strings for each Theme, read from and
 * written to JSON under the "colorsByTheme" key. Equality and hashing depend only on that map.
 */
package com.e1c.g5rt.ans.core.common.types.colorScheme;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.Theme;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.Objects;

@DisableProguard
public class ColorSchemeData {
    static final String COLORS_BY_THEME_PROP_NAME = "colorsByTheme";
    /**
     * The map is stored exactly as it is passed in, and the getter returns that same map. Any
     * change made to it therefore shows in this object.
     */
    private Map<Theme, List<String>> colorsByTheme;

    @JsonCreator
    public ColorSchemeData(
            @JsonProperty(value = COLORS_BY_THEME_PROP_NAME, required = true) @Nonnull
                    Map<Theme, List<String>> colorsByTheme) {
        this.colorsByTheme = colorsByTheme;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ColorSchemeData)) {
            return false;
        }
        ColorSchemeData that = (ColorSchemeData) obj;
        // Map equality compares each theme's list element by element and in order. Two schemes
        // whose lists hold the same colors in a different order are therefore not equal.
        return this.colorsByTheme.equals(that.colorsByTheme);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(colorsByTheme);
    }

    @JsonGetter(COLORS_BY_THEME_PROP_NAME)
    @Nonnull
    public Map<Theme, List<String>> getColorsByTheme() {
        return colorsByTheme;
    }
}

/*
 * Holds an optional color scheme identifier, mapped by Jackson to "colorSchemeId" and omitted from
 * the JSON when null. Two instances are equal when their identifiers are equal or both null, and
 * through Objects.hashCode a null identifier hashes to 0.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.visualsettings;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ColorsVisualSettings
{
    static final String COLOR_SCHEME_ID_PROP_NAME = "colorSchemeId";//$NON-NLS-1$

    private final String colorSchemeId;


    @JsonCreator
    public ColorsVisualSettings(@JsonProperty(value = COLOR_SCHEME_ID_PROP_NAME) @Nullable String colorSchemeId)
    {
        // The identifier is stored as given, with no check on its format or emptiness.
        this.colorSchemeId = colorSchemeId;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof ColorsVisualSettings))
            return false;

        ColorsVisualSettings that = (ColorsVisualSettings)obj;

        return Objects.equals(colorSchemeId, that.colorSchemeId);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(colorSchemeId);
    }

    @JsonGetter(COLOR_SCHEME_ID_PROP_NAME)
    public @Nullable String getColorSchemeId()
    {
        return colorSchemeId;
    }
}

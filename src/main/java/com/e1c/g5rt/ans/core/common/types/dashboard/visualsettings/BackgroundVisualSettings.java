/*
 * Wraps a single optional disable flag that Jackson reads and writes under "disable", with
 * equality and hash based on that one value.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.visualsettings;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Unlike its sibling settings classes, it carries no NON_NULL inclusion rule, so a null disable is
 * left to the mapper's default inclusion rather than being dropped by this class.
 */
@DisableProguard
public class BackgroundVisualSettings
{
    static final String DISABLE_PROP_NAME = "disable";//$NON-NLS-1$

    private Boolean disable;

    @JsonCreator
    public BackgroundVisualSettings(@JsonProperty(value = DISABLE_PROP_NAME) @Nullable Boolean disable)
    {
        this.disable = disable;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof BackgroundVisualSettings))
            return false;

        BackgroundVisualSettings that = (BackgroundVisualSettings)obj;

        return Objects.equals(disable, that.disable);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(disable);
    }

    @JsonGetter(DISABLE_PROP_NAME)
    public @Nullable Boolean getDisable()
    {
        return disable;
    }
}

/*
 * Combines the colors and background settings objects into one value that Jackson reads and writes
 * under "colors" and "background". Either part may be absent; a null part is omitted from the
 * JSON. Parts are compared with Objects.equals, so equality defers to the equals of
 * ColorsVisualSettings and BackgroundVisualSettings.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.visualsettings;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardVisualSettings
{
	static final String COLORS_PROP_NAME = "colors";
	static final String BACKGROUND_PROP_NAME = "background";
	
    private ColorsVisualSettings colors;
    private BackgroundVisualSettings background;

    @JsonCreator
    public DashboardVisualSettings(@JsonProperty(value = COLORS_PROP_NAME) @Nullable ColorsVisualSettings colors,
              @JsonProperty(value = BACKGROUND_PROP_NAME) @Nullable BackgroundVisualSettings background)
    {
        this.colors = colors;
        this.background = background;
    }

	@Override
	public boolean equals(Object obj)
	{
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardVisualSettings))
            return false;

        DashboardVisualSettings that = (DashboardVisualSettings)obj;

        return Objects.equals(colors, that.colors) && Objects.equals(background, that.background);
	}
	
	@Override
	public int hashCode()
	{
		// Objects.hash delegates to each part's hashCode, which keeps hashing consistent with the
		// equality above; a null part contributes 0.
		return Objects.hash(colors, background);
	}
	
    @JsonGetter(COLORS_PROP_NAME)
    public @Nullable ColorsVisualSettings getColors()
    {
    	return colors;
    }
    
    @JsonGetter(BACKGROUND_PROP_NAME)
    public @Nullable BackgroundVisualSettings getBackground()
    {
    	return background;
    }
}

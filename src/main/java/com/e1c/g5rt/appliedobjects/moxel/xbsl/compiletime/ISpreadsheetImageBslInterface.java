/*
 * Declares the settings of a spreadsheet image: content scaling, the picture itself, and
 * background and pattern colors with their reset methods. As on the area contract, the picture is
 * set as an Object with an addPictureToTemplate flag and read back as a ByteString.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Enum;
import com.e1c.g5rt.bytes.ByteString;

public interface ISpreadsheetImageBslInterface<TImage, TColor>
{
	ImageScalingG5Enum getContentScaling(TImage $this);
	void setContentScaling(TImage $this, ImageScalingG5Enum value);
	ByteString getImage(TImage $this);
	void setImage(TImage $this, Object image, boolean addPictureToTemplate);
	TColor getBackgroundColor(TImage $this);
	void setBackgroundColor(TImage $this, TColor value);
	void setDefaultBackgroundColor(TImage $this);
	SpreadsheetPatternG5Enum getPattern(TImage $this);
	void setPattern(TImage $this, SpreadsheetPatternG5Enum pattern);
	TColor getPatternColor(TImage $this);
	void setPatternColor(TImage $this, TColor value);
	void setDefaultPatternColor(TImage $this);
}

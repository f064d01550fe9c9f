package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlEscapeModeG5Enum;

/**
 * Getters and setters for the seven writing settings, each taking the settings value as thisObj.
 * The pairs match property numbers 0 to 6 in HtmlWritingSettingsRtMetaObject. There the int values
 * of getIndentSize and getMaxIndent go through MetaUtilsRt.asNum on read and MetaUtilsRt.asInt on
 * write.
 */
public interface IHtmlWritingSettingsBslInterface<TSettings> {

	TSettings constructor();

	String getEncoding(TSettings thisObj);

	void setEncoding(TSettings thisObj, String value);

	HtmlEscapeModeG5Enum getEscapeMode(TSettings thisObj);

	void setEscapeMode(TSettings thisObj, HtmlEscapeModeG5Enum value);

	int getIndentSize(TSettings thisObj);

	void setIndentSize(TSettings thisObj, int value);

	boolean getPrettyOutput(TSettings thisObj);

	void setPrettyOutput(TSettings thisObj, boolean value);

	boolean getAllTagsAreBlock(TSettings thisObj);

	void setAllTagsAreBlock(TSettings thisObj, boolean value);

	int getMaxIndent(TSettings thisObj);

	void setMaxIndent(TSettings thisObj, int value);

	boolean getElementsOnNewLine(TSettings thisObj);

	void setElementsOnNewLine(TSettings thisObj, boolean value);

}

/*
 * Mutable holder with public fields and defaults of LF line breaks, ISO instants and no extra
 * escaping. G5JsonWriter reads lineBreak only in its constructor but reads instantFormat on every
 * instant it writes. Changing instantFormat after the writer is created therefore affects later
 * writes, while changing lineBreak does not.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.JsonWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonCharactersEscapeModeG5Enum;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonInstantFormatG5Enum;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonLineBreakG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Settings of a JSON writer: line breaks with tab indents, the form of instants and which characters
 * are escaped. The fields are read directly by the writer and its escape policy.
 */
public class G5JsonWriterOptions implements IG5TypeHolder
{
	/**
	 * NONE turns pretty printing off entirely. Any other value also indents nested values with
	 * tabs.
	 */
	public JsonLineBreakG5Enum lineBreak = JsonLineBreakG5Enum.UNIX;
	public JsonInstantFormatG5Enum instantFormat = JsonInstantFormatG5Enum.ISO;
	public JsonCharactersEscapeModeG5Enum escapeCharacters = JsonCharactersEscapeModeG5Enum.NONE;
	public boolean escapeAngleBrackets;
	public boolean escapeLineAndParagraphSeparators;
	public boolean escapeAmpersand;
	public boolean escapeSingleQuotes;
	public boolean escapeSlash;

	@Override
	public IG5Type getG5Type()
	{
		return JsonWriterOptionsG5Type.INSTANCE;
	}
}

/*
 * Stores keyed values in an issue's string data as "KEY: value" records; putData appends one, and
 * getFromData returns the first matching record, so a key put twice keeps its earlier value.
 */
package com.e1c.g5.lsp.commons.g5.validation;

import com.e1c.annotations.Nullable;

import java.util.Arrays;

public enum ElementIssueDataKey
{
	ELEMENT_ID,
	ENV_KIND;

	private static final String MAPPING_SEPARATOR = ": ";

	@Nullable
	public static String getFromData(@Nullable String[] data, ElementIssueDataKey key)
	{
		if (data == null)
		{
			return null;
		}
		for (String record : data)
		{
			// A limit of 2 keeps later separators in the value: "ELEMENT_ID: a: b" yields "a: b".
			String[] chunks = record.split(MAPPING_SEPARATOR, 2);
			if (chunks.length == 2 && chunks[0].equals(key.name()))
			{
				return chunks[1];
			}
		}
		return null;
	}

	@Nullable
	public static void putData(ElementIssueDataKey key, IElementIssue elementIssue, String value)
	{
		// A null value is skipped and the issue's data is left untouched.
		if (value == null)
		{
			return;
		}

		String[] oldData = elementIssue.getData();
		if (oldData == null)
		{
			oldData = new String[0];
		}
		String[] newData = Arrays.copyOf(oldData, oldData.length + 1);
		newData[oldData.length] = key.name() + MAPPING_SEPARATOR + value;

		elementIssue.putData(newData);
	}
}

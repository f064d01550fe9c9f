/*
 * Base for hover providers that build Markdown text: helpers wrap labels in bold and end each
 * piece with two platform line separators, so every line becomes its own paragraph.
 */
package com.e1c.g5rt.lsp.commons.g5.hover;

public class MarkdownHoverProviderBase {
	
	protected static final String SEPARATOR = "---";
	protected static final String NEW_LINE = System.lineSeparator() + System.lineSeparator();
	protected static final String BOLD_SYMBOL = "**";
	protected static final String KEY_VALUE_SEPARATOR = ": ";
	/**
	 * A Markdown horizontal rule followed by a blank line.
	 */
	protected static final String SEPARATIVE_LINE = SEPARATOR + NEW_LINE;

	protected String createKeyValueLine(String key, String value) {
		return BOLD_SYMBOL + key + BOLD_SYMBOL + KEY_VALUE_SEPARATOR + " " + value + NEW_LINE;
	}

	protected String createValueLine(String value) {
		return BOLD_SYMBOL + value + BOLD_SYMBOL + NEW_LINE;
	}
	
}

package com.e1c.g5rt.yaml.conversion;

import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.conversion.impl.STRINGValueConverter;
import org.eclipse.xtext.nodemodel.INode;

public final class YamlStringValueConverter extends STRINGValueConverter {

	/**
	 * Returns true when s must be written in quotes; with containsEmbeddings false, '*' and '&'
	 * also force quotes.
	 */
	public static boolean needsEscaping(String s, boolean containsEmbeddings) {
		String trimmed = s.trim();

		// Empty string, keep double quotes
		if (trimmed.isEmpty()) {
			return true;
		}

		// Leading or trailing whitespace.
		if (trimmed.length() != s.length()) {
			return true;
		}

		char firstChar = trimmed.charAt(0);

		// Comma, colons, etc require quoting
		if (isProhibitedFirstCharacter(firstChar)) {
			return true;
		}

		// -abc don't need to be inside quotes but -, ?, = are not allowed
		// with trailing space
		if (trimmed.length() == 1) {
			// A single character needs quotes only if it is "!" or one of - = ? *, e.g. "-" is
			// quoted and "a" is not.
			return trimmed.equals("!") || isProhibitedWithSpace(firstChar);
		}

		char secondChar = trimmed.charAt(1);
		// e.g. "- x" is quoted, while "-x" is not.
		if (isProhibitedWithSpace(firstChar) && secondChar == ' ') {
			return true;
		}

		// Line breaks, key markers, leading quote, tag or document end marker
		// require quoting, as well as alias and anchor markers when aliases
		// are disabled
		return s.contains("\n") || s.contains(": ") || s.endsWith(":") || s.startsWith("\"") || s.startsWith("!")
				|| s.startsWith("...") || (!containsEmbeddings && (s.contains("*") || s.contains("&")));
	}

	public static boolean needsEscaping(String s) {
		return needsEscaping(s, true);
	}

	@Override
	public String toEscapedString(String value) {
		if (needsEscaping(value)) {
			return super.toEscapedString(value);
		}
		return value;
	}

	/**
	 * Same as toEscapedString, but any '*' or '&' forces quotes.
	 */
	public String toEscapedStringWithAliasesDisabled(String value) {
		if (needsEscaping(value, false)) {
			return super.toEscapedString(value);
		}
		return value;
	}

	@Override
	public String toValue(String literal, INode node) {
		literal = super.toValue(literal, node);
		if (literal == null) {
			return null;
		}

		// Inside single quotes an apostrophe is written twice.
		boolean singleQuoted = node.getText().trim().startsWith("'");
		// In case of single line string.
		if (node.getStartLine() == node.getEndLine()) {
			return singleQuoted ? literal.replace("''", "'") : literal;
		}

		StringBuilder sb = new StringBuilder();
		String text = getNodeContent(node.getText());
		String lines[] = text.replaceAll("\r", "").split("\n");
		if (lines.length > 0) {
			sb.append(prepareString(lines[0], node));
		}

		for (int i = 1; i < lines.length; ++i) {
			String str = lines[i].trim();
			if (str.isEmpty()) {
				sb.append("\n");
			} else {
				sb.append(" ").append(prepareString(str, node));
			}
		}

		return singleQuoted ? sb.toString().replace("''", "'") : sb.toString();
	}

	// The rule is ignored.
	@Override
	public void setRule(AbstractRule rule) {
	}

	private String prepareString(String s, INode node) {
		// Each line is wrapped in quotes so the inherited conversion unescapes it as a complete
		// literal.
		return convertFromString("\"" + s + "\"", node);
	}

	private String getNodeContent(String text) {
		// Strips one matching pair of outer quotes; text of two characters or fewer is returned
		// unchanged.
		if (text.length() > 2 && ((text.startsWith("'") && text.endsWith("'"))
				|| (text.startsWith("\"") && text.endsWith("\"")))) {
			return text.substring(1, text.length() - 1);
		}
		return text;
	}

	private static boolean isProhibitedFirstCharacter(char ch) {
		return ch == '['//
				|| ch == ']' //
				|| ch == '{' //
				|| ch == '}' //
				|| ch == '`' //
				|| ch == ':' //
				|| ch == '@' //
				|| ch == '#' //
				|| ch == '%' //
				|| ch == '|' //
				|| ch == ',' //
				|| ch == '>';
	}

	private static boolean isProhibitedWithSpace(char ch) {
		return ch == '-' || ch == '=' || ch == '?' || ch == '*';
	}

	@Override
	protected String getInvalidEscapeSequenceMessage() {
		return IMessages.INSTANCE.invalid_sequence();
	}

	@Override
	protected String getStringNotClosedMessage() {
		return IMessages.INSTANCE.literal_not_closed();
	}

}

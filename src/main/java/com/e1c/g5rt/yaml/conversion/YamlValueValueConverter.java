/*
 * Converts TVAL token text into a string value, choosing the processing by the semantic object
 * that owns the node. A MultilineString with type | keeps its line breaks, one with > folds lines,
 * and any other value is joined like a plain scalar. Literal and folded text drop the node's
 * starting column of indentation from each continuation line. Serializing returns values
 * unchanged.
 */
package com.e1c.g5rt.yaml.conversion;

import com.e1c.g5rt.yaml.yaml.MultilineString;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.conversion.impl.AbstractLexerBasedConverter;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

public class YamlValueValueConverter extends AbstractLexerBasedConverter<String> {
	private static final String NL = "\n";

	@Override
	public String toEscapedString(String value) {
		return value;
	}

	@Override
	public String toValue(String string, INode node) throws ValueConverterException {
		// A MultilineString whose type is neither empty, | nor > falls through to the plain
		// handling below.
		EObject ao = NodeModelUtils.findActualSemanticObjectFor(node);

		if (ao instanceof MultilineString) {
			MultilineString ms = (MultilineString) ao;
			String type = ms.getType();

			if (type == null || type.isEmpty()) {
				return processPlain(string);
			} else if (type.equals("|")) {
				return processLiteral(string, node);
			} else if (type.equals(">")) {
				return processFolded(string, node);
			}
		}

		return processPlain(string);
	}
	private String processPlain(String source) {
		source = source.replaceAll("\r", "");
		String lines[] = source.split(NL);
		StringBuilder result = new StringBuilder();
		// wasNl marks that the last line was blank, so the next text line follows the newline
		// without a space; e.g. lines "a", "b", "", "c" build " a b\nc", which trims to "a b\nc".
		boolean wasNl = false;

		for (String s : lines) {
			String temp = s.trim();
			// If line is empty.
			if (temp.length() == 0) {
				result.append(NL);
				wasNl = true;
			} else {
				// Replace newlines with spaces.
				if (!wasNl) {
					result.append(" ");
				}

				result.append(temp);
				wasNl = false;
			}
		}

		return result.toString().trim();
	}
	private String processLiteral(String source, INode node) {
		// Zero-based column of the node start; that many leading characters are dropped from every
		// continuation line, and a shorter line becomes empty.
		int column = NodeModelUtils.getLineAndColumn(node, node.getOffset()).getColumn() - 1;

		source = source.replaceAll("\r", "");
		String lines[] = source.split(NL);
		StringBuilder result = new StringBuilder(lines[0]);

		if (lines.length > 1) {
			for (int i = 1; i < lines.length; i++) {
				result.append(NL).append(lines[i].substring(Math.min(column, lines[i].length()), lines[i].length()));
			}
		}

		// A newline is added only when the node does not end on the document's last line, so a
		// block followed by more content keeps its final line break.
		if (node.getRootNode().getTotalEndLine() != node.getTotalEndLine()) {
			result.append(NL);
		}

		return result.toString();
	}
	private String processFolded(String source, INode node) {
		int column = NodeModelUtils.getLineAndColumn(node, node.getOffset()).getColumn() - 1;
		// wasOutside records that the last line was blank or more indented, so the next ordinary
		// line starts on a new line rather than being joined with a space.
		boolean wasOutside = false;

		source = source.replaceAll("\r", "");
		String lines[] = source.split(NL);
		StringBuilder result = new StringBuilder(lines[0]);

		if (lines.length > 1) {
			for (int i = 1; i < lines.length; i++) {
				String line = lines[i].substring(Math.min(column, lines[i].length()), lines[i].length());

				// If line is empty.
				if (line.trim().length() == 0) {
					// The first blank line only sets the flag; each further blank line adds a
					// newline on top of the one the next text line gets.
					if (wasOutside) {
						result.append(NL);
					}

					wasOutside = true;
				} else {
					// A line still indented after the column cut starts on a new line and is kept
					// as is; e.g. with column 2, lines "a", "  b", "    c", "  d" give "a b\n
					// c\nd".
					int spaces = countIndent(line);

					if (spaces != 0) {
						result.append(NL);
						wasOutside = true;
					} else {
						if (wasOutside) {
							result.append(NL);
						} else {
							result.append(" ");
						}

						wasOutside = false;
					}

					result.append(line);
				}
			}
		}

		if (node.getRootNode().getTotalEndLine() != node.getTotalEndLine()) {
			result.append(NL);
		}

		return result.toString();
	}
	/**
	 * Counts only leading space characters, so a tab ends the count.
	 */
	private int countIndent(String line) {
		int spaces = 0;

		for (int i = 0; i < line.length() && line.charAt(i) == ' '; i++) {
			spaces++;
		}

		return spaces;
	}
}

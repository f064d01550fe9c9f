/*
 * Converts KEY tokens: parsing trims surrounding whitespace from the token text, and serializing
 * returns the value unchanged, with no quoting or escaping.
 */
package com.e1c.g5rt.yaml.conversion;

import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.conversion.impl.AbstractLexerBasedConverter;
import org.eclipse.xtext.nodemodel.INode;

public final class YamlKeyValueConverter extends AbstractLexerBasedConverter<String> {

	@Override
	public String toEscapedString(String value) {
		return value;
	}

	@Override
	public String toValue(String string, INode node) throws ValueConverterException {
		return string.trim();
	}
}

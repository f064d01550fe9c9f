/*
 * Parses an expression into a ParsingResult, then resolves unqualified names against the selected
 * namespaces and type names.
 */
package com.e1c.g5rt.appengine.esb.common.binding;

import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.List;
import java.util.Set;

public interface IParserWrapper
{
	ParsingResult parse(final String expression);

	ParsingResult resolveUnqualifiedNames(final ParsingResult parsingResult,
		final List<NamespaceTerm> selectedNamespaceTerms, final Set<String> typeNames);
}

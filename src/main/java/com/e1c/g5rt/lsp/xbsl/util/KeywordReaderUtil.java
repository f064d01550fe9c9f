/*
 * Reads a grammar rule's keyword text for the requested language: when the rule's alternatives
 * element has no children it is used itself, otherwise Russian takes the second child if one
 * exists and every other case the first; anything that is not a Keyword gives an empty string.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.utils.common.LangAlias;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;

public final class KeywordReaderUtil {
    public static String getAlias(AbstractRule rule, LangAlias alias) {
		EObject content = null;
		EList<EObject> eContents = rule.getAlternatives().eContents();
		if (eContents.isEmpty()) {
			content = rule.getAlternatives();
		} else if (alias == LangAlias.Russian && eContents.size() > 1) {
			content = eContents.get(1);
		} else {
			content = eContents.get(0);
		}
		if (content instanceof Keyword) {
			var kw = (Keyword) content;
			return kw.getValue();
		}
		return ""; //$NON-NLS-1$
	}

    /**
     * Convenience overload that resolves the rule being called and reads its keyword the same way.
     */
    public static String getAlias(RuleCall element, LangAlias alias) {
		return getAlias(element.getRule(), alias);
	}
	
	private KeywordReaderUtil() {}
}

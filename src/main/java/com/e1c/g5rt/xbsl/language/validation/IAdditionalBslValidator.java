package com.e1c.g5rt.xbsl.language.validation;

import com.e1c.g5rt.xbsl.language.parser.BslSyntaxError;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Checks a parsed tree for problems that the grammar accepts but the language does not.
 */
public interface IAdditionalBslValidator
{
	/**
	 * @param root the parsed root
	 * @param hasSyntaxErrors whether the parser already reported errors
	 */
	List<BslSyntaxError> validate( EObject root, boolean hasSyntaxErrors );
}

package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import org.eclipse.emf.ecore.EObject;

/**
 * Decides whether an extract code action applies to the resource node it was invoked from.
 */
public interface ISemanticElementExtractProcessor
{
	/**
	 * @param currentResourceNode - xbsl-нода файл-ресурса, из контекста которого произошёл вызов code action
	 * @return является ли данная нода валидной для проверяемого источника действия code action
	 */
	boolean validate(EObject currentResourceNode);
}

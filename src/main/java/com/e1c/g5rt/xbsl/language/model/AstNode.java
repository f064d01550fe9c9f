/*
 * Common base type for tree nodes: an EObject with no added members.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.ecore.EObject;

public interface AstNode extends EObject
{
}

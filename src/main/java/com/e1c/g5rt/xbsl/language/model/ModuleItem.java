/*
 * Shared contract for module declarations, exposing the owning module, visibility scope, doc
 * comment and implementation and override checks.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.VisibilityScope;

public interface ModuleItem extends IAnnotated, Declaration
{
	String getName();
	Module getModule();
	VisibilityScope getScope();
	boolean hasImplementation();
	boolean hasOverrideAnnotation();
	String getDocComment();
}

/*
 * Marks G5 types that are UI components and reports whether they allow implicit initialization.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

import com.e1c.g5rt.types.IG5Type;

public interface IUiComponentType extends IG5Type
{
	public boolean canImplicitInit();
}

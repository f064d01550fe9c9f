/*
 * Compile-time metadata singleton for the style font type, declaring an owner and no properties.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class StyleFontCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = StyleFontG5Type.INSTANCE;
	/**
	 * Follows OWNER so that static initialization order keeps OWNER set before construction.
	 */
	public static final StyleFontCtMetaObject INSTANCE = new StyleFontCtMetaObject();

	private StyleFontCtMetaObject() {
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}

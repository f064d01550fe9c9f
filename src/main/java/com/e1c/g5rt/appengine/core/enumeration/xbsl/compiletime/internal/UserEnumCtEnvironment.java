/*
 * Compile-time environment part that supplies metaobjects for user enum types. The single shared
 * INSTANCE serves every caller, and each matching lookup builds a fresh UserEnumCtMetaObject
 * rather than reusing one.
 */
package com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.metaobjects.UserEnumCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Единое окружение для User-* enum-типов.
 */
public final class UserEnumCtEnvironment implements ICtEnvironmentPart {

    public static final UserEnumCtEnvironment INSTANCE = new UserEnumCtEnvironment();

	private UserEnumCtEnvironment() {
	}

	@Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec typeSpec, ICompileEnvironment env) {
        // Null means this part has no metaobject for the given type spec. Only a G5UserEnumType
        // matches, and nothing is cached, so two calls for the same type return two distinct
        // objects.
        return typeSpec instanceof G5UserEnumType
                ? new UserEnumCtMetaObject((G5UserEnumType) typeSpec)
                : null;
    }

}

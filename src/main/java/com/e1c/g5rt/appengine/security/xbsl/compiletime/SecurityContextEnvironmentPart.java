/*
 * Maps three security-related types to their compile-time meta objects by comparing each type
 * against the singleton INSTANCE of that type; every other type gives null. One shared part serves
 * all callers, and it is the same set of three types that SecurityContextStdTypesProvider
 * registers for server environments.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.users.common.types.IdentityG5Type;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.IdentityCtMetaObject;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin.BuiltinIdentitiesCtMetaObject;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin.BuiltinIdentitiesG5Type;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.object.SecurityCtMetaObject;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.object.SecurityG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class SecurityContextEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * The only instance, since the private constructor below stops any other from being made.
	 */
	public static final SecurityContextEnvironmentPart INSTANCE = new SecurityContextEnvironmentPart();

	private SecurityContextEnvironmentPart() {
	}

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		// The check uses == rather than equals, so a type matches only when it is that exact
		// singleton object.
		if (type == SecurityG5Type.INSTANCE) {
			return SecurityCtMetaObject.INSTANCE;
		}
		if (type == BuiltinIdentitiesG5Type.INSTANCE) {
			return BuiltinIdentitiesCtMetaObject.INSTANCE;
		}
		if (type == IdentityG5Type.INSTANCE) {
			return IdentityCtMetaObject.INSTANCE;
		}
		// Null for every other type; the env argument is not read.
		return null;
	}
}

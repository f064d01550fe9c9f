/*
 * Compile-time metaobject for one user enum type. Its constructor adds a single method: the
 * presentation method of ObjectCtMetaObject, overridden for the owning enum type through
 * BslMetaHelpers.
 */
package com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Compile-time metaobject for user enum types.
 */
public final class UserEnumCtMetaObject extends BslCtMetaObject {

	public UserEnumCtMetaObject(G5UserEnumType owner) {
		super(owner);

		addMethod(presentationMethod(owner));
	}

	/**
	 * Public and static, so the same override can be obtained without constructing a metaobject.
	 */
	public static ITypeCtMetaMethod presentationMethod(G5UserEnumType owner) {
		return BslMetaHelpers.override(owner, ObjectCtMetaObject.PRESENTATION_METH);
	}


}

/*
 * Combines a base compile-time meta-object with an extension through ExtendedCtMetaObject and adds
 * no behaviour of its own.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.api.extensions.ExtendedCtMetaObject;

final class CtMetaObjectWithModuleMethods extends ExtendedCtMetaObject {

	CtMetaObjectWithModuleMethods(ICompileTimeMetaObject moBase, CtMetaObjectExtension extension) {
		super(moBase, extension);
	}

}

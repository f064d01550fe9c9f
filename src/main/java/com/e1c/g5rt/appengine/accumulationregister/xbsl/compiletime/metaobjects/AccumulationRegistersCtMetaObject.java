/*
 * Compile-time metaobject for the singleton collection type of accumulation registers, declared
 * iterable so scripts can step through it.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegistersG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

public class AccumulationRegistersCtMetaObject extends BslCtMetaObject {

	public AccumulationRegistersCtMetaObject() {
		super(AccumulationRegistersG5Type.INSTANCE);
	}

	@Override
	public boolean hasIterator() {
		return true;
	}

}

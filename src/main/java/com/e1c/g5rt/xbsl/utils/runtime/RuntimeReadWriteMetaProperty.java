/*
 * Writable runtime property. Subclasses still implement both getFrom and setTo.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

public abstract class RuntimeReadWriteMetaProperty<T> extends RuntimeMetaProperty<T> {

	public RuntimeReadWriteMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types) {
		super(owner, name, types);
	}

	public RuntimeReadWriteMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types
	        , VisibilityScope scope) {
	    super(owner, name, types, scope);
	}

	/**
	 * Reports writes as allowed. Whether a value is accepted depends entirely on the subclass's
	 * setTo.
	 */
	@Override
	public boolean isWriteable() {
		return true;
	}
}

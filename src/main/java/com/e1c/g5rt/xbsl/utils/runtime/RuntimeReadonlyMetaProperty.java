/*
 * Read-only runtime property. Subclasses implement only getFrom, because writing is rejected here.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Collection;

public abstract class RuntimeReadonlyMetaProperty<T> extends RuntimeMetaProperty<T> {

	public RuntimeReadonlyMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types) {
		super(owner, name, types);
	}
	
	public RuntimeReadonlyMetaProperty(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> types
	        , VisibilityScope scope) {
        super(owner, name, types, scope);
    }
	
	@Override
	public boolean isWriteable() {
		return false;
	}
	
	/**
	 * Final so that a subclass cannot make writes succeed. Any set call on such a property throws
	 * UnsupportedOperationException.
	 */
	@Override
	public final void setTo(T receiver, Object value, IBslProcess precess) {
		throw new UnsupportedOperationException();
	}
}

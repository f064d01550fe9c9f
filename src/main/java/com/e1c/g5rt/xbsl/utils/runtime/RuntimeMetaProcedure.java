/*
 * Runtime method descriptor for a procedure, meaning a method with a typed receiver and no return
 * value. invoke casts the receiver to T, runs the subclass's invokeOn, and always returns null.
 * hasReturnValue and getReturnTypes are final, so subclasses cannot declare a result.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collections;
import java.util.List;

public abstract class RuntimeMetaProcedure<T> extends RuntimeMetaMethod {

	public RuntimeMetaProcedure(G5TypeSpec owner, Term name, List<BslMetaParameter> params) {
		super(owner, name, params);
	}
	
	public RuntimeMetaProcedure(G5TypeSpec owner, Term name, VisibilityScope scope, List<BslMetaParameter> params) {
		super(owner, name, scope, params);
	}
	
	@Override
	public final boolean hasReturnValue() {
		return false;
	}
	
	@Override
	public final List<IG5Type> getReturnTypes() {
		return Collections.emptyList();
	}
	
	/**
	 * Callers get null regardless of what invokeOn does, since a procedure produces no value.
	 */
	@Override
	public Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
		this.invokeOn((T) receiver, params, bslProcess);
		return null;
	}
	
	public abstract void invokeOn(final T receiver, final Object[] params, IBslProcess bslProcess);
}

/*
 * Runtime method descriptor that returns a value and has a typed receiver. It can be built from a
 * compile-time method descriptor or from an owner, a name, parameters and return types. invoke
 * casts the receiver to T and passes it on to the subclass's invokeOn.
 */
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.List;

public abstract class RuntimeMetaFunction<T> extends RuntimeMetaMethod {
	
	private final Collection<? extends IG5TypeRef> returnTypes;
	
	public RuntimeMetaFunction(BslCtMetaMethod function) {
		// The superclass constructor runs before the check below, so a non-function descriptor
		// reaches it before being rejected.
		super(function);
		if (!(function instanceof BslCtMetaFunction)) throw new UnsupportedOperationException();
		// The return types come from the compile-time descriptor, so both share one collection
		// reference.
		this.returnTypes = function.getReturnTypes();
	}
	
	public RuntimeMetaFunction(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> returnTypes
	        , List<BslMetaParameter> params) {
		super(owner, name, params);
		this.returnTypes = returnTypes;
	}
	
	public RuntimeMetaFunction(G5TypeSpec owner, Term name, VisibilityScope scope, Collection<? extends IG5TypeRef> returnTypes
	        , List<BslMetaParameter> params) {
        super(owner, name, scope, params);
        this.returnTypes = returnTypes;
	}
	
	@Override
	public boolean hasReturnValue() {
	    return true;
	}
	
	@Override
	public Collection<? extends IG5TypeRef> getReturnTypes() {
		return this.returnTypes;
	}
	
	@Override
	public Object invoke(Object receiver, Object[] params, IBslProcess bslProcess) {
		// Unchecked cast, so a receiver of the wrong class only fails inside the subclass's typed
		// invokeOn.
		return this.invokeOn((T) receiver, params, bslProcess);
	}
	
	public abstract Object invokeOn(T receiver, Object[] params, IBslProcess bslProcess);
}

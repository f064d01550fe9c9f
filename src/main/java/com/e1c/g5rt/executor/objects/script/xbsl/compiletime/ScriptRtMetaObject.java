/*
 * Dispatches runtime calls on Script values to a host-supplied implementation. Method and property
 * descriptions are derived from the compile-time singleton, and the integer numbers passed to
 * callMethodN and getPropertyN are the indices assigned there, so both switches must match that
 * numbering. The receiver is passed through unchanged; only the two path properties also receive
 * the process.
 */
package com.e1c.g5rt.executor.objects.script.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ScriptRtMetaObject extends MetaObjectBase 
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final IScriptBslInterface impl;

	public ScriptRtMetaObject(IScriptBslInterface impl) {
	    // Checked only when assertions are enabled; otherwise any implementation is accepted.
	    assert MetaUtilsRt.checkBslImplName(IScriptBslInterface.class, impl);
	    this.impl = impl;

	    methods = createMethodsList(ScriptCtMetaObject.INSTANCE.getPermanentMetaMethods());
	    properties = createPropertiesList(ScriptCtMetaObject.INSTANCE);
  	}

    @Override
	public G5TypeSpec owner() {
		return ScriptCtMetaObject.OWNER;
	}

	@Override
	public Object getInstance(IBslProcess bslProcess) {
		return impl.getInstance();
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {

		var thisRef = (Object) receiver;
		switch (number) {
		case 0:
			// Validation runs first, so a code such as 300 throws before impl.exit is reached; a
			// code of 3 passes and asInt yields 3, with 0 as the fallback.
			IScriptBslInterface.MinMaxValidator.INSTANCE.validate(params[0]);
			impl.exit(thisRef, (int) MetaUtilsRt.asInt(params[0], 0));
			return null;

		case 1:
			return impl.getWorkingDirectory(thisRef);

		case 2:
			impl.setWorkingDirectory(thisRef, (java.lang.String) params[0]);
			return null;

		// Any number outside 0..2 means the descriptions and this switch have drifted apart.
		default:
			throw new IllegalStateException(Integer.toString(number));
		}

	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {

		var thisRef = (Object) receiver;

		switch (number) {
			case 0:
				return impl.getCurrentScriptPath(thisRef, bslProcess);

			case 1:
				return impl.getInitialScriptPath(thisRef, bslProcess);

			default:
				throw new IllegalStateException(Integer.toString(number));
		}

	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Both properties are read-only, so no number is valid here.
		throw new IllegalStateException(Integer.toString(number));
		
	}

}

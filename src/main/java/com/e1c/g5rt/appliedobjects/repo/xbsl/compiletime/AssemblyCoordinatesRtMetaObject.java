/*
 * Runtime counterpart of AssemblyCoordinatesCtMetaObject: it builds its method, property and
 * constructor lists from the compile-time descriptions and routes each numbered invocation to the
 * matching method of the supplied IAssemblyCoordinatesBslInterface implementation. The member
 * numbers come from the compile-time object, so a number with no case here fails with
 * IllegalStateException whose message is that number.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class AssemblyCoordinatesRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IAssemblyCoordinatesBslInterface impl;

	public AssemblyCoordinatesRtMetaObject(IAssemblyCoordinatesBslInterface impl) {
		// Checked only when Java assertions are enabled; with them off, any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(IAssemblyCoordinatesBslInterface.class, impl);
		this.impl = impl;
		// All three lists are derived from the shared compile-time instance, so adding a member
		// there also needs a matching case in the switches below.
		this.methods = createMethodsList(AssemblyCoordinatesCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(AssemblyCoordinatesCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(AssemblyCoordinatesCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return AssemblyCoordinatesCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/** Number <-> Method map */
	@Override
	public Object callMethodN(int number, Object receiver, Object[] params,
			IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
		case 0:
			// The receiver is passed through as the target object; params are ignored because
			// ToString declares no parameters.
			return impl.toString(thisRef);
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
		// Property numbers follow the compile-time list: 0 Vendor, 1 Name, 2 Version.
		Object thisRef = receiver;
		switch (number) {
		case 0:
			return impl.getVendor(thisRef);
		case 1:
			return impl.getName(thisRef);
		case 2:
			return impl.getVersion(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value,
			IBslProcess bslProcess) {
		// Every property is declared read-only, so any write attempt throws with the property
		// number.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

	/** Number <-> Constructor map */
	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0:
			// Arguments are taken by position in the declared parameter order; Vendor and Name are
			// cast to String, which throws ClassCastException for other values, while Version and
			// the process are passed on uncast.
			return impl
					.constructor((String) params[0]/* Vendor */,
							(String) params[1]/* Name */, params[2]/* Version */, bslProcess);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

}

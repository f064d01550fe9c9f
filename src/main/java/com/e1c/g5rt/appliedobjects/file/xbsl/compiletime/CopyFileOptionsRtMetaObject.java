/*
 * Runtime side of the copy-file options type. It reuses the compile-time method and constructor
 * descriptions and turns each numbered call into a call on the supplied implementation.
 * callMethodN passes the receiver and the single Boolean argument to one of four setters. create
 * builds a new instance through the implementation's base constructor.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CopyFileOptionsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux,
		IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;

	private final List<IMetaConstructor> ctors;

	private final ICopyFileOptionsBslInterface impl;

	public CopyFileOptionsRtMetaObject(ICopyFileOptionsBslInterface impl) {
		// Evaluated only when the JVM runs with assertions enabled; otherwise any implementation
		// is accepted unchecked.
		assert MetaUtilsRt.checkBslImplName(ICopyFileOptionsBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(CopyFileOptionsCtMetaObject.INSTANCE.getPermanentMetaMethods());
		ctors = createConstructorList(CopyFileOptionsCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return CopyFileOptionsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
			// region ПропускатьСуществующие
			case 0:
				// Indices 0 to 3 match the numbers given in CopyFileOptionsCtMetaObject, and
				// params[0] is cast to Boolean because each method was declared with one Boolean
				// parameter.
				return impl.skipExisting(thisRef, (java.lang.Boolean) params[0]);
			// endregion
			// region КопироватьАтрибуты
			case 1:
				return impl.copyAttributes(thisRef, (java.lang.Boolean) params[0]);
			// endregion
			// region СледоватьСсылкам
			case 2:
				return impl.followLinks(thisRef, (java.lang.Boolean) params[0]);
			// endregion
			// region ПропускатьДочерние
			case 3:
				return impl.skipChildren(thisRef, (java.lang.Boolean) params[0]);
			// endregion
			default:
				// Any index outside 0 to 3 throws, with the index as the message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
			// region New
			case 0:
				// The type and params arguments are not read, since constructor 0 was declared
				// without parameters.
				return impl.baseConstructor();
			// endregion
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}

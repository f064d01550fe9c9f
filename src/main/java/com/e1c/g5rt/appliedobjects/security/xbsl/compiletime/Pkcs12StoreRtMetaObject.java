/*
 * Executes at runtime the PKCS12 store members declared by Pkcs12StoreCtMetaObject, taking its
 * method and constructor lists and forwarding each call to impl by member number. Only methods and
 * constructors are listed here, since the compile-time side declares no properties or static
 * methods.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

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

/**
 * Метаданные рантайм-типа-владельца.
 */
public final class Pkcs12StoreRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private static final int M_TOBYTES = 0;
	private static final int M_WRITETOSTREAM = 1;
	private static final int M_WRITETOFILE = 2;

	private final List<ITypeRtMetaMethod> methods;
	private final List<IMetaConstructor> ctors;

	private final IPkcs12StoreBslInterface impl;

	public Pkcs12StoreRtMetaObject(IPkcs12StoreBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IPkcs12StoreBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(Pkcs12StoreCtMetaObject.INSTANCE.getPermanentMetaMethods());
		ctors = createConstructorList(Pkcs12StoreCtMetaObject.INSTANCE);

	}

	@Override
	public G5TypeSpec owner() {
		return Pkcs12StoreCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(final int number, final Object recvObj, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
			case M_TOBYTES:
				// Password is params[0] here but params[1] in the write methods, matching each
				// method's declared parameter order.
				return impl.toBytes(recvObj, (String) params[0]);
			case M_WRITETOSTREAM:
				// The write methods return nothing to the script, so null is returned after impl
				// has done the work.
				impl.writeToStream(recvObj, params[0], (String) params[1]);
				return null;
			case M_WRITETOFILE:
				// Only the file-based calls receive bslProcess.
				impl.writeToFile(recvObj, params[0], (String) params[1], bslProcess);
				return null;
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	private static final int C_CONSTRUCTOR = 0;
	private static final int C_CONSTRUCTORFROMDATA = 1;
	private static final int C_CONSTRUCTORFROMFILE = 2;

	@Override
	public Object create(final IG5Type recvType, final int number, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
			case C_CONSTRUCTOR:
				return impl.constructor();
			case C_CONSTRUCTORFROMDATA:
				// params[0] is either bytes or a readable stream and is passed on uncast.
				return impl.constructorFromData(params[0], (String) params[1]);
			case C_CONSTRUCTORFROMFILE:
				return impl.constructorFromFile(params[0], (String) params[1], bslProcess);
		}
		// Reached only for a constructor number outside the three declared.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}

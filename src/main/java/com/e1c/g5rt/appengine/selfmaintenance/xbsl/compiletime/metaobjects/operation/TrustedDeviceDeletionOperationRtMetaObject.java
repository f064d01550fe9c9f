/*
 * Runtime counterpart of the compile-time deletion descriptor: it holds the implementation passed
 * to its constructor, builds its method list from the compile-time INSTANCE descriptors, and
 * routes script calls by numeric index, here index 0 for Execute, to impl.execute.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class TrustedDeviceDeletionOperationRtMetaObject//
		extends MetaObjectBase//
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	/*--------*\
	| Metadata |
	\*--------*/

	private final List<ITypeRtMetaMethod> methods;
	private final ITrustedDeviceDeletionOperationBslInterface impl;

	public TrustedDeviceDeletionOperationRtMetaObject(ITrustedDeviceDeletionOperationBslInterface impl) {
		// Runs only when JVM assertions are enabled; without them the implementation class is not
		// checked at all.
		assert MetaUtilsRt.checkBslImplName(ITrustedDeviceDeletionOperationBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(TrustedDeviceDeletionOperationCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return TrustedDeviceDeletionOperationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/*-------*\
	| Invoks |
	\*-------*/

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		var $this = receiver;

		switch (number) {
		case 0: // vm. = function Execute(Description) { /* vm. */ }
			// The compile-time descriptor types Description as a string, so params[0] is cast
			// directly; the receiver is passed on unchanged as the script-side this.
			return impl.execute($this, (String) params[0]);
		default:
			// Any index other than 0 has no descriptor, and the message carries just that number.
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}

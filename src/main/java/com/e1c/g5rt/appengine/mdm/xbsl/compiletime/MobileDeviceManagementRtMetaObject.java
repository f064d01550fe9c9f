/*
 * Runtime dispatcher for the mobile device management type's static method. The constructor
 * derives runtime descriptors from the compile-time object's static method list. callMethodN casts
 * the script arguments and forwards them, together with the process, to impl. The receiver is not
 * used.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class MobileDeviceManagementRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaMethod> staticMethods;
	private final IMobileDeviceManagementBslInterface impl;

	public MobileDeviceManagementRtMetaObject(IMobileDeviceManagementBslInterface impl) {
		// Checked only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IMobileDeviceManagementBslInterface.class, impl);
		this.impl = impl;
		this.staticMethods = createMethodsList(MobileDeviceManagementCtMetaObject.INSTANCE.getStaticMetaMethods());
	}

	@Override
	public G5TypeSpec owner() {
		return MobileDeviceManagementCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		// Case 0 casts the arguments to the parameter types declared at compile time. The fifth is
		// unboxed from Boolean to boolean, so it must arrive non-null.
		switch (number) {
		case 0:
			impl.sendMDMNotification((ByteString) params[0], (String) params[1], (ByteString) params[2], (String) params[3],
					(Boolean) params[4], bslProcess);
			// The operation has no result, so null is returned to the engine.
			return null;
		// Any number other than 0 throws IllegalStateException carrying that number.
		default:
			final Object thisRef = receiver;
			throw new IllegalStateException(Integer.toString(number));
		}
	}
}

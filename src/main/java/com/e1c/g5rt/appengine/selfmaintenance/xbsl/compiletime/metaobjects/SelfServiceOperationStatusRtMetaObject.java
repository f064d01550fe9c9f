/*
 * Runtime side of the operation status type: property reads arrive as numbers and are forwarded to
 * the injected implementation, which receives the status object as the receiver. The property
 * descriptors come from the compile-time singleton, so both classes share one numbering.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

@SuppressWarnings("unused")
public final class SelfServiceOperationStatusRtMetaObject extends
		MetaObjectBase implements IMetaMethodInvocationDemux,
		IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;

	private final ISelfServiceOperationStatusBslInterface impl;

	public SelfServiceOperationStatusRtMetaObject(
			final ISelfServiceOperationStatusBslInterface impl) {

		// Because this is an assert, the check is evaluated only when the JVM runs with assertions
		// enabled.
		assert MetaUtilsRt.checkBslImplName(ISelfServiceOperationStatusBslInterface.class,
				impl);

		this.impl = impl;

		this.properties = createPropertiesList(SelfServiceOperationStatusCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return SelfServiceOperationStatusCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, final Object receiver,
			final IBslProcess proc) {
		final Object thisRef = receiver;

		// Numbers follow the compile-time list: 0 is the success flag, 1 the message and 2 the
		// step. Any other number throws, with the number as the message.
		switch (number) {
		case 0:
			return impl.getPreviousStepSuccessful(thisRef);
		case 1:
			return impl.getMessage(thisRef);
		case 2:
			return impl.getStep(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value,
			IBslProcess proc) {
		// All three properties are declared read-only, so there is no case and every number
		// throws.
		switch (number) {
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

}

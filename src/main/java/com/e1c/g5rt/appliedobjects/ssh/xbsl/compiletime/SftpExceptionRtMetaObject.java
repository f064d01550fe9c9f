/*
 * Serves the SFTP exception's ErrorCode at run time by forwarding property number 0 to an
 * ISftpExceptionBslInterface implementation. The property list comes from
 * SftpExceptionCtMetaObject, so the numbering matches the declaration, and writes are refused for
 * every number.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SftpExceptionRtMetaObject extends MetaObjectBase
      implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;
	private final ISftpExceptionBslInterface impl;

	public SftpExceptionRtMetaObject(ISftpExceptionBslInterface impl) {
		// The check runs only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(ISftpExceptionBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(SftpExceptionCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() { return SftpExceptionCtMetaObject.OWNER; }

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() { return properties;	}

	@Override
	public Object getPropertyN(int number, Object thisRef, IBslProcess bslProcess) {
		switch (number) {
			// The implementation's code goes through MetaUtilsRt.asNum before it is returned,
			// matching the Number type declared for ErrorCode.
			case 0: return MetaUtilsRt.asNum(impl.getErrorCode(thisRef));
			default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object thisRef, Object value, IBslProcess bslProcess) {
		// ErrorCode is read-only, so any attempt to set it throws with its number.
		throw new IllegalStateException(Integer.toString(number));
	}
}

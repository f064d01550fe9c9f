/*
 * Runtime side of the record key reference type: it takes its method and property lists from the
 * compile-time singleton and hands each call to an IRecordKeyReferenceBslInterface implementation.
 * callMethodN and getPropertyN choose the member by the index declared at compile time.
 * setPropertyN throws for every number, because the only property is read-only.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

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

public final class RecordKeyReferenceRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final IRecordKeyReferenceBslInterface impl;

	private final List<ITypeRtMetaMethod> methods;

	private final List<ITypeRtMetaProperty> properties;

	public RecordKeyReferenceRtMetaObject(IRecordKeyReferenceBslInterface impl) {
		// The name check runs only when assertions are enabled with -ea, so production runs skip
		// it.
		assert MetaUtilsRt.checkBslImplName(IRecordKeyReferenceBslInterface.class, impl);
		this.impl = impl;
		// Building from the compile-time lists keeps the runtime indices in step with the case
		// numbers below.
		methods = createMethodsList(RecordKeyReferenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(RecordKeyReferenceCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return RecordKeyReferenceCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
			case 0: // 'ЗагрузитьКлючЗаписи':
				// The compile-time signature allows Undefined, so the implementation's result goes
				// through MetaUtilsRt.nullToUndef before it reaches the script.
				return MetaUtilsRt.nullToUndef(impl.loadRecordKey(thisRef, bslProcess));
			default:
				// Any number other than 0 means the compile-time and runtime tables disagree, and
				// the message carries that number.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
			case 0: // 'Ид':
				return impl.getId(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Id is declared readonly, so no property is writable.
		throw new IllegalStateException(Integer.toString(number));
	}
}

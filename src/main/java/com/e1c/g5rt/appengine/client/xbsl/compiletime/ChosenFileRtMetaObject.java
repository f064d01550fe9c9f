/*
 * Serves reads of chosen file properties at runtime by forwarding them to an implementation
 * object. It selects each property by the number fixed in the compile-time property list. Writes
 * are refused for every number, in line with the read-only declarations.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Метаданные компонента времени выполнения, передающие вызовы имплементации.
 */
public final class ChosenFileRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	public ChosenFileRtMetaObject(IChosenFileBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(IChosenFileBslInterface.class, impl);
		this.impl = impl;
		// Derived from the compile-time object, so the names, types and numbers all come from
		// there.
		properties = createPropertiesList(ChosenFileCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return ChosenFileCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		switch (number) {
		case /* #0 */0: return impl.getName(thisRef);
		case /* #1 */1: return impl.getExtension(thisRef);
		// Only size goes through asNum to become the script number type. The other properties
		// return the implementation's value as it is.
		case /* #2 */2: return MetaUtilsRt.asNum(impl.getSize(thisRef));
		case /* #3 */3: return impl.getModificationTime(thisRef);
		// A number outside 0 to 3 throws an exception whose message is the number.
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		// Every property is read-only, so any number throws, including valid ones such as 0.
		throw new IllegalStateException(Integer.toString(number));
	}

	private final List<ITypeRtMetaProperty> properties;

	private final IChosenFileBslInterface impl;
}

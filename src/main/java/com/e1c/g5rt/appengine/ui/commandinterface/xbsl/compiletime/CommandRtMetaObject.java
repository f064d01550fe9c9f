/*
 * Runtime dispatcher for the Command type, which unlike the group exposes a callable method
 * besides its properties and declares no constructors here. Method and property indices coming
 * from the runtime are routed by switch to ICommandBslInterface, with the receiver forwarded
 * unchanged. The method and property lists are built once in the constructor from
 * CommandCtMetaObject.INSTANCE and returned by the getters as the same objects.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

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

/**
 * Run time metaobject for the type <code>Command</code>.
 */
public final class CommandRtMetaObject
	extends
		MetaObjectBase
	implements
	
		IMetaMethodInvocationDemux
	,
		IMetaPropertyInvocationDemux
	,
		IMetaConstructorInvocationDemux
	
{
	/**
	 * Collection of all methods-based meta-properties of this type.
	 */
	private final List<ITypeRtMetaMethod> methods;

	/**
	 * Collection of all members-based meta-properties of this type.
	 */
	private final List<ITypeRtMetaProperty> properties;
	

	/**
	 * The implementation of this meta-object.
	 */
	private final ICommandBslInterface impl;

	/**
	 * Constructs an instance of <code>Command</code> metaobject.
	 *
	 * @param impl <code>ICommandBslInterface</code>; is behind <code>Command</code> type through the running environment
	 */
		public CommandRtMetaObject(final ICommandBslInterface impl) {
		// Runs only when the JVM has assertions enabled; otherwise no name check happens.
		assert MetaUtilsRt.checkBslImplName(ICommandBslInterface.class, impl);
		this.impl = impl;
		// Methods come from the compile-time object's method list while properties are built from
		// the whole compile-time object; the two helpers take different arguments.
		this.methods = createMethodsList(CommandCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(CommandCtMetaObject.INSTANCE);
	}
	
	@Override
		public G5TypeSpec owner() {
		return CommandCtMetaObject.OWNER;
	}
	
	@Override
		public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}
	
	@Override
		public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Index 0 is the only method; its implementation returns nothing, so the call yields null,
		// and any other index throws IllegalStateException carrying the number.
		switch (number) {
		case /*Выполнить*/ 0: impl.execute(thisRef); return null;
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
		public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Four properties, 0 to 3; there is no presentation here, so no null-to-undefined
		// conversion is applied to any result.
		switch (number) {
		case /*Доступность*/ 0: return impl.getEnabled(thisRef);
		case /*Видимость*/ 1: return impl.getVisible(thisRef);
		case /*Важность*/ 2: return impl.getImportance(thisRef);
		case /*ОпасностьДействия*/ 3: return impl.getActionSeverity(thisRef);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		// Only indices 0 and 1 are cast, to Boolean; importance and action severity are passed on
		// as untyped values.
		case /*Доступность*/ 0: impl.setEnabled(thisRef, (Boolean)value); return;
		case /*Видимость*/ 1: impl.setVisible(thisRef, (Boolean)value); return;
		case /*Важность*/ 2: impl.setImportance(thisRef, value); return;
		case /*ОпасностьДействия*/ 3: impl.setActionSeverity(thisRef, value); return;
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
}

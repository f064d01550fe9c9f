/*
 * Runtime dispatcher for the CommandInterfaceGroup type. The runtime refers to a group's
 * properties and constructors by integer index, and each switch here forwards that index to the
 * matching getter, setter or constructor of the ICommandInterfaceGroupBslInterface implementation,
 * passing the receiver through unchanged. The property and constructor lists are built once from
 * CommandInterfaceGroupCtMetaObject.INSTANCE, so an index must name the same member in those lists
 * and in these switches; adding a member means changing both.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Run time metaobject for the type <code>CommandInterfaceGroup</code>.
 */
public final class CommandInterfaceGroupRtMetaObject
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
	 * Collection of all members-based meta-properties of this type.
	 */
	private final List<ITypeRtMetaProperty> properties;
	
	/**
	 * All constructors for a given type.
	 *
	 */
	private final List<IMetaConstructor> ctors;
	
	/**
	 * The implementation of this meta-object.
	 */
	private final ICommandInterfaceGroupBslInterface impl;

	/**
	 * Constructs an instance of <code>CommandInterfaceGroup</code> metaobject.
	 *
	 * @param impl <code>ICommandInterfaceGroupBslInterface</code>; is behind <code>CommandInterfaceGroup</code> type through the running environment
	 */
		public CommandInterfaceGroupRtMetaObject(final ICommandInterfaceGroupBslInterface impl) {
		// Runs only when the JVM has assertions enabled; otherwise the implementation is accepted
		// without the name check.
		assert MetaUtilsRt.checkBslImplName(ICommandInterfaceGroupBslInterface.class, impl);
		this.impl = impl;
		// Both lists are derived from the single compile-time instance rather than declared here,
		// so member order comes from that object.
		this.properties = createPropertiesList(CommandInterfaceGroupCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(CommandInterfaceGroupCtMetaObject.INSTANCE);
	}
	
	@Override
		public G5TypeSpec owner() {
		return CommandInterfaceGroupCtMetaObject.OWNER;
	}
	
	@Override
		public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
		public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Seven property indices, 0 to 6; any other number, such as 7, throws
		// IllegalStateException whose message is just the number.
		switch (number) {
		// Only the presentation passes through nullToUndef on read; the other getters return the
		// implementation's value as is.
		case /*Название*/ 0: return MetaUtilsRt.nullToUndef(impl.getPresentation(thisRef));
		case /*Изображение*/ 1: return impl.getImage(thisRef);
		case /*Доступность*/ 2: return impl.getEnabled(thisRef);
		case /*Видимость*/ 3: return impl.getVisible(thisRef);
		case /*Важность*/ 4: return impl.getImportance(thisRef);
		case /*Команды*/ 5: return impl.getItems(thisRef);
		case /*ВидОтображения*/ 6: return impl.getDisplayKind(thisRef);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		// Values are cast before forwarding, so a value of the wrong type fails with
		// ClassCastException here rather than inside the implementation; a null still passes the
		// String, Boolean and IG5Array casts.
		switch (number) {
		// undefToNull is the counterpart of the nullToUndef applied by the getter for the same
		// index.
		case /*Название*/ 0: impl.setPresentation(thisRef, (String)MetaUtilsRt.undefToNull(value)); return;
		case /*Изображение*/ 1: impl.setImage(thisRef, value); return;
		case /*Доступность*/ 2: impl.setEnabled(thisRef, (Boolean)value); return;
		case /*Видимость*/ 3: impl.setVisible(thisRef, (Boolean)value); return;
		case /*Важность*/ 4: impl.setImportance(thisRef, value); return;
		case /*Команды*/ 5: impl.setItems(thisRef, (IG5Array)value); return;
		case /*ВидОтображения*/ 6: impl.setDisplayKind(thisRef, value); return;
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
		// Two overloads share one name: index 0 takes seven arguments with the readable array at
		// position 2, index 1 takes six without it, so later positions shift by one, e.g. the
		// first Boolean is params[4] in the first and params[3] in the second.
		switch (number) {
		case /*ГруппаКоманд*/ 0: return impl.constructorWithItems(type, (String)params[0], params[1], (IG5ReadableArray)params[2], params[3], (Boolean)params[4], (Boolean)params[5], params[6]);
		case /*ГруппаКоманд*/ 1: return impl.constructor(type, (String)params[0], params[1], params[2], (Boolean)params[3], (Boolean)params[4], params[5]);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

}

/*
 * Runtime dispatcher for CommandWithComponent, a command carrying one component property and a
 * single eight-argument constructor. Reads, writes and construction by index are forwarded to
 * ICommandWithComponentBslInterface with the receiver unchanged. The property and constructor
 * lists are built in the constructor from CommandWithComponentCtMetaObject.INSTANCE, whose
 * declaration order fixes what each index means.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Proc;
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
 * Run time metaobject for the type <code>CommandWithComponent</code>.
 */
public final class CommandWithComponentRtMetaObject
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
	private final ICommandWithComponentBslInterface impl;

	/**
	 * Constructs an instance of <code>CommandWithComponent</code> metaobject.
	 *
	 * @param impl <code>ICommandWithComponentBslInterface</code>; is behind <code>CommandWithComponent</code> type through the running environment
	 */
		public CommandWithComponentRtMetaObject(final ICommandWithComponentBslInterface impl) {
		// Runs only when the JVM has assertions enabled; otherwise the implementation is accepted
		// without the check.
		assert MetaUtilsRt.checkBslImplName(ICommandWithComponentBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(CommandWithComponentCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(CommandWithComponentCtMetaObject.INSTANCE);
	}
	
	@Override
		public G5TypeSpec owner() {
		return CommandWithComponentCtMetaObject.OWNER;
	}
	
	@Override
		public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
		public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		// Index 0 is the only property; its value goes both ways without a cast, since the
		// compile-time declaration types it by the ComponentType type variable.
		case /*Компонент*/ 0: return impl.getComponent(thisRef);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
		final Object thisRef = receiver;
		switch (number) {
		case /*Компонент*/ 0: impl.setComponent(thisRef, value); return;
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
		switch (number) {
		// Positions follow the compile-time constructor: component, handler, presentation, image,
		// importance, enabled, visible, action severity; so params[1] must be an IG5Proc and
		// params[5] and params[6] Booleans, while the component, image, importance and severity
		// stay untyped. The compile-time list declares defaults only for positions 3 to 7.
		case /*КомандаСКомпонентом*/ 0: return impl.constructor(type, params[0], (IG5Proc)params[1], (String)params[2], params[3], params[4], (Boolean)params[5], (Boolean)params[6], params[7]);
		default: throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
		public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}

}

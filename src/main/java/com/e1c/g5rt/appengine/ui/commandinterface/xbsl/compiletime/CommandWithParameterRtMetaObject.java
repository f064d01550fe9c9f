/*
 * Runtime counterpart of the compile-time meta object. It derives its method, property and
 * constructor lists from CommandWithParameterCtMetaObject.INSTANCE and dispatches every invocation
 * by ordinal to an ICommandWithParameterBslInterface implementation. callMethodN, getPropertyN,
 * setPropertyN and create switch on the ordinals fixed in the compile-time descriptions, and an
 * unknown ordinal throws IllegalStateException carrying that number. Apart from the implementation
 * and the three lists set in the constructor, it holds no state.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Proc2;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс на стадии исполнения, поставляющий мета-информацию об экземпляре БСЛ-типа
 */
public final class CommandWithParameterRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	/**
	 * The implementation is used through its raw interface type, so receivers, values and results
	 * pass through as Object.
	 */
	private final ICommandWithParameterBslInterface impl;

	/**
	 * The assert runs only when assertions are enabled and checks the implementation's name
	 * through MetaUtilsRt. The lists are built from the compile-time singleton, so both stages
	 * describe the same members.
	 */
	public CommandWithParameterRtMetaObject(ICommandWithParameterBslInterface impl) {
		assert MetaUtilsRt.checkBslImplName(ICommandWithParameterBslInterface.class, impl);
		this.impl = impl;
		methods = createMethodsList(CommandWithParameterCtMetaObject.INSTANCE.getPermanentMetaMethods());
		properties = createPropertiesList(CommandWithParameterCtMetaObject.INSTANCE);
		ctors = createConstructorList(CommandWithParameterCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return CommandWithParameterCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		Object instance = receiver;
		switch (number) {
		case 0: {
			impl.execute(instance, params[0]);
			return null;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object instance = receiver;
		switch (number) {
		case 0: //Presentation
		{
			return impl.getPresentation(instance);
		}
		case 1: //Image
		{
			return impl.getImage(instance);
		}
		case 2: //Enabled
		{
			return impl.getEnabled(instance);
		}
		case 3: //Visible
		{
			return impl.getVisible(instance);
		}
		case 4: //Importance
		{
			return impl.getImportance(instance);
		}
		case 5: //ActionSeverity
		{
			return impl.getActionSeverity(instance);
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		Object instance = receiver;
		switch (number) {
		case 0: //Presentation
		{
			impl.setPresentation(instance, (String) value);
			return;
		}
		case 1: //Image
		{
			impl.setImage(instance, value);
			return;
		}
		case 2: //Enabled
		{
			impl.setEnabled(instance, (Boolean) value);
			return;
		}
		case 3: //Visible
		{
			impl.setVisible(instance, (Boolean) value);
			return;
		}
		case 4: //Importance
		{
			impl.setImportance(instance, value);
			return;
		}
		case 5: //ActionSeverity
		{
			impl.setActionSeverity(instance, value);
			return;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			return impl.constructor(type, (IG5Proc2) params[0], (String) params[1], params[2], params[3], (Boolean) params[4], (Boolean) params[5],
					params[6]);
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}

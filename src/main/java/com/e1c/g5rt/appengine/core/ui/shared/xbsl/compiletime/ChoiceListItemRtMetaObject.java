/*
 * Runtime side of ChoiceListItem: it takes its property and constructor lists from
 * ChoiceListItemCtMetaObject.INSTANCE and turns numbered property reads, writes and constructor
 * calls into calls on an IChoiceListItemBslInterface implementation. The numbers in each switch
 * are the indexes assigned in the compile-time class.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ChoiceListItemRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IChoiceListItemBslInterface impl;

	public ChoiceListItemRtMetaObject(IChoiceListItemBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IChoiceListItemBslInterface.class, impl);
		this.impl = impl;
		// Both lists are derived from the compile-time singleton, so the runtime metadata follows
		// the declared properties and overloads.
		properties = createPropertiesList(ChoiceListItemCtMetaObject.INSTANCE);
		ctors = createConstructorList(ChoiceListItemCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ChoiceListItemCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		// Index 0 maps to Value, 1 to Presentation and 2 to SelectionRange, as in
		// ChoiceListItemCtMetaObject; any other number falls through and throws
		// IllegalStateException carrying that number.
		switch (number)
		{
			case 0:
				return impl.getValue(thisRef);
			case 1:
				return impl.getPresentation(thisRef);
			case 2:
				return impl.getSelectionRange(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		Object thisRef = receiver;
		switch (number)
		{
			case 0:
				impl.setValue(thisRef, value);
				return;
			case 1:
				// The casts are unchecked at this point: a value of another type fails with
				// ClassCastException, so the compile-time type declarations are what keep these
				// calls valid.
				impl.setPresentation(thisRef, (String) value);
				return;
			case 2:
				impl.setSelectionRange(thisRef, (IG5Array<Object>) value);
				return;
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		switch (number)
		{
			case 0:
				// Constructor 0 expects three parameters in declared order, for example (value,
				// "Label", ranges); constructor 1 drops the ranges and 2 takes none, so the params
				// length must fit the chosen number.
				return impl.constructor(params[0], (String) params[1], (IG5Array<Object>) params[2]);
			case 1:
				return impl.constructorWithoutSelections(params[0], (String) params[1]);
			case 2:
				return impl.defaultConstructor();
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}
}

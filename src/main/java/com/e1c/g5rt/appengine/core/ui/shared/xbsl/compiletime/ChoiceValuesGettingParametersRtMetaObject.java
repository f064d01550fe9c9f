/*
 * Runtime side of the choice-value parameters type: property and constructor metadata come from
 * the compile-time singleton, numbered property reads are forwarded to an
 * IChoiceValuesGettingParametersBslInterface implementation, and the single constructor maps to
 * its defaultConstructor. No property can be written through this object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ChoiceValuesGettingParametersRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IChoiceValuesGettingParametersBslInterface impl;

	public ChoiceValuesGettingParametersRtMetaObject(IChoiceValuesGettingParametersBslInterface impl)
	{
		// Checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IChoiceValuesGettingParametersBslInterface.class, impl);
		this.impl = impl;
		properties = createPropertiesList(ChoiceValuesGettingParametersCtMetaObject.INSTANCE);
		ctors = createConstructorList(ChoiceValuesGettingParametersCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return ChoiceValuesGettingParametersCtMetaObject.OWNER;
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
		// Cases 0 to 3 follow the compile-time indexes for Substrings, SubstringSearchMode, Filter
		// and JoinedTables; any other number throws IllegalStateException with the number as its
		// message.
		switch (number)
		{
			case 0:
				return impl.getSubstrings(thisRef);
			case 1:
				return impl.getSubstringSearchMode(thisRef);
			case 2:
				return impl.getFilter(thisRef);
			case 3:
				return impl.getJoinedTables(thisRef);
		}
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// Every number throws, because all four properties are declared read-only; the message is
		// the property number, for example 2 for Filter.
		throw new IllegalStateException(Integer.toString(number));
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		// Only number 0 exists; params is ignored because that constructor takes no arguments.
		switch (number)
		{
			case 0:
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

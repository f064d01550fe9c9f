/*
 * Runtime side of the fragment type: it holds an implementation object and answers property reads
 * by number, forwarding each read to a getter on that implementation. Its property list comes from
 * the compile-time singleton, and every write throws, matching the read-only declarations.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

// FullTextSearchFragment
public final class FullTextSearchFragmentRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final IFullTextSearchFragmentBslInterface impl;

	public FullTextSearchFragmentRtMetaObject(IFullTextSearchFragmentBslInterface impl)
	{
		assert MetaUtilsRt.checkBslImplName(IFullTextSearchFragmentBslInterface.class, impl);
		this.impl = impl;
		// Built by passing the compile-time INSTANCE to the inherited createPropertiesList.
		properties = createPropertiesList(FullTextSearchFragmentCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return FullTextSearchFragmentCtMetaObject.OWNER;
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
		// The number is the index fixed in FullTextSearchFragmentCtMetaObject, and the receiver
		// goes unchanged to the getter; for example, number 3 calls getCroppedFromBegin.
		switch (number)
		{

			case 0:
				{// Текст
					return impl.getText(thisRef);
				}

			case 1:
				{// Вхождения
					return impl.getEntries(thisRef);
				}

			case 2:
				{// Позиция
					// Position is the only value here that goes through MetaUtilsRt.asNum before
					// it is returned.
					return MetaUtilsRt.asNum(impl.getPosition(thisRef));
				}

			case 3:
				{// ОбрезанСНачала
					return impl.getCroppedFromBegin(thisRef);
				}

			case 4:
				{// ОбрезанСКонца
					return impl.getCroppedFromEnd(thisRef);
				}

			default:
				// Any index outside 0 to 4 throws, with the number as the message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch (number)
		{
			// There are no cases, so every write throws, in line with the read-only flags set at
			// compile time.
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

}

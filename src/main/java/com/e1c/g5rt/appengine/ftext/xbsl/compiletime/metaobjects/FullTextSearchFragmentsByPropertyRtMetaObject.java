/*
 * Runtime side of the fragments-by-property type: it wraps an implementation and serves reads of
 * the three properties by number, passing each read to the matching getter. Writes are rejected,
 * in line with the read-only compile-time declarations.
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

// FullTextSearchFragmentsByProperty
public final class FullTextSearchFragmentsByPropertyRtMetaObject
	extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
	IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaProperty> properties;
	private final IFullTextSearchFragmentsByPropertyBslInterface impl;

	public FullTextSearchFragmentsByPropertyRtMetaObject(
		IFullTextSearchFragmentsByPropertyBslInterface impl)
	{
		// This check runs only when Java assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IFullTextSearchFragmentsByPropertyBslInterface.class, impl);
		this.impl = impl;
		// The property list is built by passing the compile-time INSTANCE to the inherited
		// createPropertiesList.
		properties = createPropertiesList(FullTextSearchFragmentsByPropertyCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return FullTextSearchFragmentsByPropertyCtMetaObject.OWNER;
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
		// The cases follow the compile-time numbering, so number 2 returns getHasEntries; unlike
		// Position in the fragment type, none of these values goes through asNum.
		switch (number)
		{

			case 0:
				{// Свойство
					return impl.getProperty(thisRef);
				}

			case 1:
				{// Фрагменты
					return impl.getFragments(thisRef);
				}

			case 2:
				{// ИмеетВхождения
					return impl.getHasEntries(thisRef);
				}

			default:
				// Any number other than 0, 1 or 2 throws, with the number as its message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		switch (number)
		{
			// With no cases, every call throws.
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

}

/*
 * Handles runtime reads of property number 0 of an entity reference by forwarding them to an
 * IEntityReferenceBslInterface implementation, with the receiver passed in as self. Its property
 * list and owner both come from EntityReferenceCtMetaObject, which keeps the compile-time and
 * runtime descriptions tied to one type.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EntityReferenceRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	
	
	public EntityReferenceRtMetaObject(IEntityReferenceBslInterface impl)
	{
		// This check runs only when JVM assertions are enabled; otherwise the implementation is
		// accepted without it.
		assert MetaUtilsRt.checkBslImplName(IEntityReferenceBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(EntityReferenceCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return EntityReferenceCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}
	
	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		var thisRef = receiver;
		switch(number)
		{
			case 0:
				return impl.getId(thisRef);
			default:
				// Property number 0 is the only one handled here, so any other number fails with
				// that number as the message.
				throw new IllegalStateException(Integer.toString(number));
		}
	}
	
	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// This throws for every number, so no property of this type can be written through this
		// object.
		throw new IllegalStateException(Integer.toString(number));
	}
	
	private final List<ITypeRtMetaProperty> properties;
	private final IEntityReferenceBslInterface impl;
}

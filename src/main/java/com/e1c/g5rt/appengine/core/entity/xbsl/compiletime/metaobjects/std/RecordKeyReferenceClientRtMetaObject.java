/*
 * Serves reads of a record key reference's Id on the client by forwarding them to an
 * IRecordKeyReferenceClientBslInterface implementation. Its property list is derived from
 * RecordKeyReferenceClientCtMetaObject.INSTANCE. That class's ID_PROP carries index 0, the one
 * number getPropertyN accepts.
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

public final class RecordKeyReferenceClientRtMetaObject extends MetaObjectBase
		implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

	public RecordKeyReferenceClientRtMetaObject(IRecordKeyReferenceClientBslInterface impl)
	{
		// This check is evaluated only when JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IRecordKeyReferenceClientBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(RecordKeyReferenceClientCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return RecordKeyReferenceClientCtMetaObject.OWNER;
	}

	/*
	 * Свойства
	 */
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
				// The receiver is passed as self, and the UUID from the implementation is returned
				// directly.
				return impl.getId(thisRef);
			default:
				// Numbers other than 0 have no property here.
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		// ID_PROP is declared read-only, so every write is rejected with the number as the
		// message.
		throw new IllegalStateException(Integer.toString(number));
	}



	private final List<ITypeRtMetaProperty> properties;

	private final IRecordKeyReferenceClientBslInterface impl;

}

/*
 * Runtime counterpart of DocumentReferenceCtMetaObject: dispatches the three numbered methods and
 * the Id property read of a document reference to an IDocumentReferenceBslInterface
 * implementation. Its method and property lists come from the compile-time INSTANCE, so it shares
 * that numbering. Because Id is read-only, setPropertyN always throws.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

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

public final class DocumentReferenceRtMetaObject
  extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final IDocumentReferenceBslInterface impl;

	public DocumentReferenceRtMetaObject(final IDocumentReferenceBslInterface impl)
	{
		// Checked only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IDocumentReferenceBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(DocumentReferenceCtMetaObject.INSTANCE.getPermanentMetaMethods());
		this.properties = createPropertiesList(DocumentReferenceCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner()
	{
		return DocumentReferenceCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
				// params[0] is the Lock argument. Casting it to Boolean and unboxing it for the
				// boolean parameter throws NullPointerException if it is null, and a non-Boolean
				// value throws ClassCastException.
				return this.impl.loadObject(thisRef, (Boolean)params[0], bslProcess);
			case 1:
				return this.impl.presentation(thisRef, bslProcess);
			case 2:
				return this.impl.toString(thisRef, bslProcess);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return this.properties;
	}

	@Override
	public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
	{
		final Object thisRef = receiver;
		switch (number)
		{
			case 0:
				// Only index 0 exists, matching ID_PROP, and any other number throws with the
				// number as its message.
				return impl.getId(thisRef);
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
	{
		// Reached for any write, since ID_PROP is read-only.
		throw new IllegalStateException(Integer.toString(number));
	}
}

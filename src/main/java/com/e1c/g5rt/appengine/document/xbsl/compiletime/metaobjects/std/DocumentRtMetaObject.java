/*
 * Runtime counterpart of DocumentCtMetaObject: forwards the two numbered document methods to an
 * IDocumentBslInterface implementation, passing the receiver and the process. Its method list
 * comes from the compile-time INSTANCE, and it keeps no property list of its own.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DocumentRtMetaObject
  extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	private final List<ITypeRtMetaMethod> methods;
	private final IDocumentBslInterface impl;

	public DocumentRtMetaObject(final IDocumentBslInterface impl)
	{
		// Skipped unless JVM assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IDocumentBslInterface.class, impl);
		this.impl = impl;
		this.methods = createMethodsList(DocumentCtMetaObject.INSTANCE.getPermanentMetaMethods());
	}

	@Override
	public G5TypeSpec owner()
	{
		return DocumentCtMetaObject.OWNER;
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
				// Both methods are void on the implementation, so the call returns null to its
				// caller. The params array is never read, because neither method declares
				// parameters.
				this.impl.recomputeAccessPermissions(thisRef, bslProcess);
				return null;
			case 1:
				this.impl.recomputeAccessPermissionsForObjects(thisRef, bslProcess);
				return null;
			default:
				throw new IllegalStateException(Integer.toString(number));
		}
	}
}

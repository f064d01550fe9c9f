/*
 * Describes, for the compiler, the system certificate store type, which has no methods, properties
 * or constructors, as a single shared instance.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.SystemCertificateStoreG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

public final class SystemCertificateStoreCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = SystemCertificateStoreG5Type.INSTANCE;
	public static final SystemCertificateStoreCtMetaObject INSTANCE = new SystemCertificateStoreCtMetaObject();

	private SystemCertificateStoreCtMetaObject()
	{
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}

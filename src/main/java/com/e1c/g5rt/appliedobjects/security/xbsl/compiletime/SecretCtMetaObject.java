/*
 * Declares the compile-time members of the SecretG5Type type: one instance method, Reveal, whose
 * English and Russian names both map to number 0 and which returns a string type set.
 * SecretRtMetaObject builds its runtime method list from INSTANCE, so this declaration sets what
 * can be called on a Secret.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.SecretG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SecretCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SecretG5Type.INSTANCE;

	/**
	 * Must stay below OWNER because static fields initialize in textual order and the
	 * constructor's builder reads OWNER, which would still be null if INSTANCE came first.
	 */
	public static final SecretCtMetaObject INSTANCE = new SecretCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private SecretCtMetaObject()
	{
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// The trailing 0 is the method number that SecretRtMetaObject.callMethodN switches on,
		// sending case 0 to impl.reveal.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Reveal", "Раскрыть", 0)
																		  .returns(StringG5Type.typeSet())
																		  .build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() { return methods; }

	@Override
	public G5TypeSpec owner() { return OWNER; }
}

/*
 * Describes, for the compiler, the time stamp request exception type: two read-only properties,
 * each with an English and a Russian name and a number. The properties are built once into an
 * immutable list by the private constructor of the single shared instance.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.SignatureTimeStampRequestErrorKindG5Enum;
import com.e1c.g5rt.appliedobjects.security.common.SignatureTimeStampRequestExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SignatureTimeStampRequestExceptionCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = SignatureTimeStampRequestExceptionG5Type.INSTANCE;
	/**
	 * OWNER must stay declared above INSTANCE: static fields initialise in textual order, and the
	 * constructor reads OWNER through createPropertiesList.
	 */
	public static final SignatureTimeStampRequestExceptionCtMetaObject INSTANCE = new SignatureTimeStampRequestExceptionCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;

	private SignatureTimeStampRequestExceptionCtMetaObject()
	{
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		// Numbers 0 and 1 are the values the runtime getter switches on; read-only means no setter
		// number is accepted.
		properties.add(CtMetaPropBuilder.prop(OWNER, "SignWithoutTimeStamp", "ПодписьБезШтампа", 0).types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ErrorKind", "ВидОшибки", 1).types(G5TypeSet.typeSet(SignatureTimeStampRequestErrorKindG5Enum.REQUEST_ERROR.getG5Type())).readonly().build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}

/*
 * Declares, at compile time, the two instance methods of the XML validator, with English and
 * Russian names and the indices 0 and 1 that XmlValidatorRtMetaObject.callMethodN dispatches on.
 * Each method takes a source that must be a file or a readable stream, plus an optional schema of
 * the same kinds. ValidateUntilFirstError declares no return type. Validate returns a
 * ReadableArrayG5Type whose elements are XmlValidationErrorG5Type.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.validation;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidationErrorG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.validation.XmlValidatorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Валидатор XML
 */
public final class XmlValidatorCtMetaObject
	extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = XmlValidatorG5Type.INSTANCE;

	/**
	 * Kept below OWNER because static fields initialize in order and the method builders read
	 * OWNER.
	 */
	public static final XmlValidatorCtMetaObject INSTANCE = new XmlValidatorCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private XmlValidatorCtMetaObject()
	{
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		// The schema's type set admits undefined and its default is MetaUtilsCt.UNDEF, so a caller
		// may leave it out; the source has no default and must be given.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ValidateUntilFirstError", "ПроверитьДоПервойОшибки", 0)
				.params(2)
				.p("Source", "Источник", G5TypeSet.typeSet(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
				.p("Schema", "Схема", G5TypeSet.typeSetUndef(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Validate", "Проверить", 1)
				.returns(G5TypeSet.typeSet(
						ReadableArrayG5Type.of(G5TypeSet.typeSet(XmlValidationErrorG5Type.INSTANCE))))
				.params(2)
				.p("Source", "Источник", G5TypeSet.typeSet(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
				.p("Schema", "Схема", G5TypeSet.typeSetUndef(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}

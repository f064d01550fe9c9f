/*
 * Describes, for compile time, the methods and the single constructor of the JSON writer type.
 * Every method declares the writer type as its result, so script calls can be chained. Write and
 * WriteNull are each overloaded, with and without a property name. Method numbers 0 to 9 and
 * constructor number 0 identify the entries for the runtime side, so renumbering must be matched
 * there. INSTANCE builds both immutable lists once in its private constructor.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.JsonWriterG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class JsonWriterCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = JsonWriterG5Type.INSTANCE;
	/**
	 * WriteNull number 9 is the property-name overload of number 7. It lives in a static field
	 * that must be declared before INSTANCE, or the constructor would add a null that
	 * ImmutableList.Builder.add rejects.
	 */
	public static final ITypeCtMetaMethod WRITENULL_METH = CtMetaMethodBuilder.meth(OWNER, "WriteNull", "ЗаписатьNull", 9).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).params(1)
			.p("PropertyName", "ИмяСвойства", StringG5Type.typeSet())
			.build();

	public static final JsonWriterCtMetaObject INSTANCE = new JsonWriterCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;

	private JsonWriterCtMetaObject()
	{
		methods = createMethodsList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// Ten methods are added below, numbered 0 to 9, matching the expected size.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(10);

		// WriteRaw takes one string and, unlike Write, names no other value type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteRaw", "ЗаписатьБезОбработки", 0).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).params(1)
				.p("Text", "Текст", StringG5Type.typeSet())
				.build());
		// The four start and end methods, numbers 1 to 4, take no parameters and differ only in
		// name and number.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteObjectStart", "ЗаписатьНачалоОбъекта", 1).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteObjectEnd", "ЗаписатьКонецОбъекта", 2).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteArrayStart", "ЗаписатьНачалоМассива", 3).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteArrayEnd", "ЗаписатьКонецМассива", 4).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WritePropertyName", "ЗаписатьИмяСвойства", 5).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).params(1)
				.p("PropertyName", "ИмяСвойства", StringG5Type.typeSet())
				.build());
		// Write number 6 accepts the typeSetUndef form of eleven value types, from String through
		// Version. Number 8 repeats that set after a property name, so a type added to one should
		// be added to the other.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 6).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).params(1)
				.p("Value", "Значение", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE, DateTimeG5Type.INSTANCE, InstantG5Type.INSTANCE, DateG5Type.INSTANCE, TimeG5Type.INSTANCE, DurationG5Type.INSTANCE, BytesG5Type.INSTANCE, UuidG5Type.INSTANCE, VersionG5Type.INSTANCE))
				.build());
		// WriteNull number 7 has no parameters; number 9 adds the property name.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WriteNull", "ЗаписатьNull", 7).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 8).returns(G5TypeSet.typeSet(JsonWriterG5Type.INSTANCE)).params(2)
				.p("PropertyName", "ИмяСвойства", StringG5Type.typeSet())
				.p("Value", "Значение", G5TypeSet.typeSetUndef(StringG5Type.INSTANCE, NumberG5Type.INSTANCE, BooleanG5Type.INSTANCE, DateTimeG5Type.INSTANCE, InstantG5Type.INSTANCE, DateG5Type.INSTANCE, TimeG5Type.INSTANCE, DurationG5Type.INSTANCE, BytesG5Type.INSTANCE, UuidG5Type.INSTANCE, VersionG5Type.INSTANCE))
				.build());
		nonStaticMethods.add(WRITENULL_METH);

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	/**
	 * Returns the list built once by createConstructorList, the only source of constructor
	 * descriptions for this type.
	 */
	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0 requires a writable stream. WriterOptions defaults to
		// MetaUtilsCt.SKIP, and Encoding accepts the enum or a string, defaulting to UTF8.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
				.p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
				.p("WriterOptions", "НастройкиЗаписи", G5TypeSet.typeSet(JsonWriterOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
				.build());
		return constructors.build();
	}
}

/*
 * Describes, for compile time, the script-visible methods of the JSON serialization type. Each
 * method is built with CtMetaMethodBuilder from an English name, a Russian name, a method number,
 * a return type set and typed parameters, some with defaults. The numbers 0 to 5 are the keys that
 * JsonSerializationRtMetaObject.callMethodN switches on to reach the implementation, so a number
 * here and its case there must change together. The single INSTANCE builds the immutable list
 * once, and the runtime object reads it through getPermanentMetaMethods.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsReadOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsWriteOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonSerializationG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class JsonSerializationCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = JsonSerializationG5Type.INSTANCE;
	/**
	 * WriteObject number 4 declares no return type, which is why runtime case 4 calls the
	 * implementation and returns null. Only Stream has no default; Options defaults to
	 * MetaUtilsCt.SKIP.
	 */
	public static final ITypeCtMetaMethod WRITEOBJECT3_METH = CtMetaMethodBuilder.meth(OWNER, "WriteObject", "ЗаписатьОбъект", 4).params(3)
			.p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
			.p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
			.p("Options", "Настройки", G5TypeSet.typeSet(JsonObjectsWriteOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
			.build();
	/**
	 * WriteObject number 5 overloads number 4 without a stream and declares a string result, which
	 * runtime case 5 passes back.
	 */
	public static final ITypeCtMetaMethod WRITEOBJECT2_METH = CtMetaMethodBuilder.meth(OWNER, "WriteObject", "ЗаписатьОбъект", 5)
			.returns(StringG5Type.typeSet())
			.params(2)
			.p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
			.p("Options", "Настройки", G5TypeSet.typeSet(JsonObjectsWriteOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
			.build();

	/**
	 * Must stay below WRITEOBJECT3_METH and WRITEOBJECT2_METH, because static fields initialize in
	 * source order. Declared earlier, the constructor would add two nulls, and
	 * ImmutableList.Builder.add throws NullPointerException on null.
	 */
	public static final JsonSerializationCtMetaObject INSTANCE = new JsonSerializationCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private JsonSerializationCtMetaObject()
	{
		methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// Six methods are added below, so the expected size matches and the builder never grows.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);

		// Generic ReadObject, number 0. Its result is the type variable, and its Type argument is
		// a Type parameterized by that variable. genParams pairs the English and Russian spellings
		// of the one generic parameter, with an empty bound set. Source takes a readable stream or
		// a string, and Encoding takes the enum or a string, defaulting to UTF8.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadObject", "ПрочитатьОбъект", 0).returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ObjectType"))).params(4)
				.p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, StringG5Type.INSTANCE))
				.p("Type", "Тип", MetaUtilsCt.set(G5ParameterizedType.parameterized(TypeG5Type.INSTANCE, Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ТипОбъекта"))))))
				.p("Options", "Настройки", G5TypeSet.typeSet(JsonObjectsReadOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
				.genParams(new Term[] { Term.term("ObjectType", "ТипОбъекта") }, new IGenericSpec.GenBounds[] { new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false) })
				.build());
		// Non-generic ReadObject, number 1, returns the undefined-allowing Object set. Its Type
		// argument is a collection of Type specialized to that set and may be skipped.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadObject", "ПрочитатьОбъект", 1).returns(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)).params(4)
				.p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, StringG5Type.INSTANCE))
				.p("Type", "Тип", G5TypeSet.typeSet(CollectionG5Type.of(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))), MetaUtilsCt.SKIP)
				.p("Options", "Настройки", G5TypeSet.typeSet(JsonObjectsReadOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
				.build());
		// ReadMap, number 2, yields a map from strings to the undefined-allowing Object set.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadMap", "ПрочитатьСоответствие", 2).returns(G5TypeSet.typeSet(MapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))).params(2)
				.p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, StringG5Type.INSTANCE))
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
				.build());
		// ReadArray, number 3, yields an array of the undefined-allowing Object set and takes the
		// same Source and Encoding as ReadMap.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReadArray", "ПрочитатьМассив", 3).returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))).params(2)
				.p("Source", "Источник", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE, StringG5Type.INSTANCE))
				.p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
				.build());
		nonStaticMethods.add(WRITEOBJECT3_METH);
		nonStaticMethods.add(WRITEOBJECT2_METH);

		return nonStaticMethods.build();
	}

	/**
	 * Returns the same immutable list on every call, so callers cannot alter the method table.
	 */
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
}

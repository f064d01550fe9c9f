/*
 * Describes, for compile-time checking, the script type DatabaseDataType: six static factory
 * overloads, four read-only properties and one constructor, each with an English and a Russian
 * name and typed parameters. Each descriptor gets an index, passed as the last argument to meth,
 * prop or ctor. DatabaseDataTypeRtMetaObject switches on these indexes to dispatch calls, so an
 * index here must match the case that handles it there. The single INSTANCE serves both the
 * compiler and the runtime metaobject, which builds its own lists from it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.BytesQualifierG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseDataTypeG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.NumberQualifierG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.StringQualifierG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Only one instance exists, INSTANCE, because the constructor is private.
 */
public final class DatabaseDataTypeCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Every descriptor below is attached to this type, so it is the receiver the compiler resolves
	 * Number, String and Bytes against.
	 */
	public static final G5TypeSpec OWNER =
			DatabaseDataTypeG5Type.INSTANCE;

	//#region StaticMethods

	//#region Number(IntegerPartLength:Number,FractionalPartLength:Number):DatabaseDataType
	public static final ITypeCtMetaMethod NUMBER2_METH =
			meth(OWNER, "Number", "Число", 0)
			.returns(typeSet(DatabaseDataTypeG5Type.INSTANCE))
			.params(2)
				.p("IntegerPartLength", "ДлинаЦелойЧасти",
						NumberG5Type.typeSet())
				.p("FractionalPartLength", "ДлинаДробнойЧасти",
						NumberG5Type.typeSet())
			.build();
	//#endregion

	//#region Number(NumberQualifier:NumberQualifier):DatabaseDataType
	public static final ITypeCtMetaMethod NUMBER1_METH =
			meth(OWNER, "Number", "Число", 1)
			.returns(typeSet(DatabaseDataTypeG5Type.INSTANCE))
			.params(1)
				.p("NumberQualifier", "КвалификаторЧисла",
						typeSet(NumberQualifierG5Type.INSTANCE))
			.build();
	//#endregion

	//#region String(StringLength:Number):DatabaseDataType
	public static final ITypeCtMetaMethod STRING_METH_NUMBERG5TYPE =
			meth(OWNER, "String", "Строка", 2)
			.returns(typeSet(DatabaseDataTypeG5Type.INSTANCE))
			.params(1)
				.p("StringLength", "ДлинаСтроки",
						NumberG5Type.typeSet())
			.build();
	//#endregion

	//#region String(StringQualifier:StringQualifier):DatabaseDataType
	public static final ITypeCtMetaMethod STRING_METH_STRINGQUALIFIERG5TYPE =
			meth(OWNER, "String", "Строка", 3)
			.returns(typeSet(DatabaseDataTypeG5Type.INSTANCE))
			.params(1)
				.p("StringQualifier", "КвалификаторСтроки",
						typeSet(StringQualifierG5Type.INSTANCE))
			.build();
	//#endregion

	//#region Bytes(BytesLength:Number):DatabaseDataType
	public static final ITypeCtMetaMethod BYTES_METH_NUMBERG5TYPE =
			meth(OWNER, "Bytes", "Байты", 4)
			.returns(typeSet(DatabaseDataTypeG5Type.INSTANCE))
			.params(1)
				.p("BytesLength", "ДлинаБайт",
						NumberG5Type.typeSet())
			.build();
	//#endregion

	//#region Bytes(BytesQualifier:BytesQualifier):DatabaseDataType
	public static final ITypeCtMetaMethod BYTES_METH_BYTESQUALIFIERG5TYPE =
			meth(OWNER, "Bytes", "Байты", 5)
			.returns(typeSet(DatabaseDataTypeG5Type.INSTANCE))
			.params(1)
				.p("BytesQualifier", "КвалификаторБайт",
						typeSet(BytesQualifierG5Type.INSTANCE))
			.build();
	//#endregion

	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		// The six overloads come in pairs that share a script name: one takes plain Number lengths
		// and the other a qualifier object. Their indexes 0 to 5 are what callMethodN switches on.
		final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods =
				ImmutableList.builderWithExpectedSize(6);
		// Entries are added in index order, so position in the list equals the index given to
		// meth.
		staticMethods.add(NUMBER2_METH);
		staticMethods.add(NUMBER1_METH);
		staticMethods.add(STRING_METH_NUMBERG5TYPE);
		staticMethods.add(STRING_METH_STRINGQUALIFIERG5TYPE);
		staticMethods.add(BYTES_METH_NUMBERG5TYPE);
		staticMethods.add(BYTES_METH_BYTESQUALIFIERG5TYPE);
		return staticMethods.build();
	}

	/**
	 * This runs while INSTANCE is being built and reads the static method constants. They are
	 * already set only because INSTANCE is declared below them; if it were declared above, null
	 * would reach ImmutableList.Builder.add, which rejects null and would fail class
	 * initialization.
	 */
	private final List<ITypeCtMetaMethod> staticMethods =
				createStaticMethodsList();

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}
	//#endregion

	//#region MetaProperties

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(4);
		// Types is a read-only set whose elements are Type values specialized to Object or Undef;
		// index 0 is served by case 0 of getPropertyN.
		properties.add(prop(OWNER, "Types", "Типы", 0)
			.types(typeSet(
					ReadableSetG5Type.of(typeSet(
							TypeG5Type.INSTANCE.specialize(
									typeSetUndef(
											ObjectG5Type.INSTANCE))))))
			.readonly()
			.build());
		// The qualifier types are built with typeSetUndef, so scripts must expect Undef when a
		// kind of qualifier is absent; indexes 1 to 3 match the runtime getter cases.
		properties.add(prop(OWNER, "NumberQualifier", "КвалификаторЧисла", 1)
			.types(typeSetUndef(NumberQualifierG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(prop(OWNER, "StringQualifier", "КвалификаторСтроки", 2)
			.types(typeSetUndef(StringQualifierG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(prop(OWNER, "BytesQualifier", "КвалификаторБайт", 3)
			.types(typeSetUndef(BytesQualifierG5Type.INSTANCE))
			.readonly()
			.build());
		// No property has a setter, which is why the runtime setPropertyN has no cases.
		return properties.build();
	}

	private final List<ITypeCtMetaProperty> properties =
				createPropertiesList();

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	//#endregion

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	//#region Constructor

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
				ImmutableList.builderWithExpectedSize(1);
		// The single constructor, index 0, requires Types, while each qualifier defaults to
		// MetaUtilsCt.UNDEF. For example, a call that passes only Types leaves all three
		// qualifiers Undef, which the runtime create turns into null before calling the
		// implementation.
		constructors.add(ctor(OWNER, 0)
				.params(4)
				.p("Types", "Типы",
						typeSet(ReadableSetG5Type.of(typeSet(
								TypeG5Type.INSTANCE.specialize(typeSetUndef(
										ObjectG5Type.INSTANCE))))))
				.p("NumberQualifier", "КвалификаторЧисла",
						typeSetUndef(NumberQualifierG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("StringQualifier", "КвалификаторСтроки",
						typeSetUndef(StringQualifierG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("BytesQualifier", "КвалификаторБайт",
						typeSetUndef(BytesQualifierG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());
		return constructors.build();
	}

	private final List<CompileTimeMetaConstructor> ctors =
				createConstructorList();

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}
	//#endregion

	public static final DatabaseDataTypeCtMetaObject INSTANCE =
			new DatabaseDataTypeCtMetaObject();

	/**
	 * Private so that INSTANCE stays the only descriptor object the runtime side reads from.
	 */
	private DatabaseDataTypeCtMetaObject() { }

}

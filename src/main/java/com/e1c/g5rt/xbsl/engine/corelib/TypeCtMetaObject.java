/*
 * Declares, for the compiler, the methods and read-only properties that values of the Type type
 * expose, each with an English and a Russian name, its parameters and its result type sets. Both
 * lists are built once into immutable lists when the single INSTANCE is created, and the getters
 * return them as they are. The number passed with each entry matches the case that
 * TypeRtMetaObject.callMethodN or getPropertyN switches on. TypeRtMetaObject builds its runtime
 * lists from these lists, so adding, removing or renumbering an entry here needs the matching
 * change there.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.EnumG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflectionG5Type;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import java8.util.Maps;

public final class TypeCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay declared before INSTANCE. Static fields initialize in text order, and the
	 * constructor's field initializers pass OWNER to every builder, so swapping the two would put
	 * a null owner into every entry.
	 */
	public static final G5TypeSpec OWNER = TypeG5Type.INSTANCE;
	public static final TypeCtMetaObject INSTANCE = new TypeCtMetaObject();
	
	/**
	 * Filled by the instance initializer when INSTANCE is constructed, and never rebuilt
	 * afterwards.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	
	private TypeCtMetaObject()
	{
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size of 10 matches the ten entries added below, numbered 0 through 9.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(10);
		// The parameter accepts either a single Type or a readable collection of Types, which is
		// why the runtime side passes params[0] through without a cast.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"CanBeAssignedTo",
				"МожетБытьПрисвоенВ",
				0)
				.returns(
					BooleanG5Type.typeSet())
				.params(
					1)
				.p(
					"Type",
					"Тип",
					G5TypeSet.typeSet(
						TypeG5Type.INSTANCE.specialize(
							G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)),
						ReadableCollectionG5Type.of(
							G5TypeSet.typeSet(
								TypeG5Type.INSTANCE.specialize(
									G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))))
				.build());
		// Entries 1 and 2 share both names and differ only in their parameter: a readable array of
		// values here, and a readable map with String keys in the next entry. The runtime picks
		// the IG5ReadableArray or IG5ReadableMap cast by the number alone.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"CreateInstance",
				"СоздатьЭкземпляр",
				1)
				.returns(
					MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.params(
					1)
				.p(
					"Arguments",
					"Аргументы",
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"CreateInstance",
				"СоздатьЭкземпляр",
				2)
				.returns(
					MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.params(
					1)
				.p(
					"Arguments",
					"Аргументы",
					G5TypeSet.typeSet(
						ReadableMapG5Type.of(
							StringG5Type.typeSet(),
							G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
				.build());
		// Takes no parameters, so there is no params call. It returns a readable set of
		// property-reflection values, while GetProperty below returns one such value looked up by
		// a String name.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"GetProperties",
				"ПолучитьСвойства",
				3)
				.returns(
					G5TypeSet.typeSet(
						ReadableSetG5Type.of(
							G5TypeSet.typeSet(PropertyReflectionG5Type.INSTANCE))))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"GetProperty",
				"ПолучитьСвойство",
				4)
				.returns(
					G5TypeSet.typeSet(PropertyReflectionG5Type.INSTANCE))
				.params(
					1)
				.p(
					"Name",
					"Имя",
					StringG5Type.typeSet())
				.build());
		// Carries a condition that maps ValueType to the Singleton type set, whereas
		// CreateInstance returns ValueType with no condition. Items and ByName below carry the
		// same kind of condition, but with the Enum type set.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"GetInstance",
				"ПолучитьЭкземпляр",
				5)
				.returns(
					MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.condition(
					Maps.of(
						G5TypeVariable.typeVariable("ValueType"),
						G5TypeSet.typeSet(SingletonG5Type.INSTANCE)))
				.build());
		// The result is an Array parameterized by the ValueType set, so the element type follows
		// the same variable that the condition binds.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"Items",
				"Элементы",
				6)
				.returns(
					MetaUtilsCt.set(
						G5ParameterizedType.parameterized(
							ArrayG5Type.INSTANCE,
							Arrays.asList(
								MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))))))
				.condition(
					Maps.of(
						G5TypeVariable.typeVariable("ValueType"),
						G5TypeSet.typeSet(EnumG5Type.INSTANCE)))
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"ByName",
				"ПоИмени",
				7)
				.returns(
					MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType")))
				.params(
					1)
				.p(
					"Name",
					"Имя",
					StringG5Type.typeSet())
				.condition(
					Maps.of(
						G5TypeVariable.typeVariable("ValueType"),
						G5TypeSet.typeSet(EnumG5Type.INSTANCE)))
				.build());
		// Declared as overriding the Presentable type's member; ToString below likewise overrides
		// the Object type's member.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"Presentation",
				"Представление",
				8)
				.override(
					PresentableG5Type.INSTANCE)
				.returns(
					StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(
				OWNER,
				"ToString",
				"ВСтроку",
				9)
				.override(
					ObjectG5Type.INSTANCE)
				.returns(
					StringG5Type.typeSet())
				.build());
		return nonStaticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size of 2 matches the two properties, numbered 0 and 1 as the cases of
		// getPropertyN in TypeRtMetaObject.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(
			CtMetaPropBuilder.prop(
				OWNER,
				"BaseTypes",
				"БазовыеТипы",
				0)
				// List<Type>.
				.types(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								TypeG5Type.INSTANCE.specialize(
									G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))))
				.readonly()
				.build());
		// Unlike BaseTypes, each element here is itself a readable set of Types. Both properties
		// are marked readonly, and TypeRtMetaObject.setPropertyN throws for any number.
		properties.add(
			CtMetaPropBuilder.prop(
				OWNER,
				"TypeParameters",
				"ПараметрыТипа",
				1)
				// List<Set<Type>>.
				.types(
					G5TypeSet.typeSet(
						ReadableArrayG5Type.of(
							G5TypeSet.typeSet(
								ReadableSetG5Type.of(
									G5TypeSet.typeSet(
										TypeG5Type.INSTANCE.specialize(
											G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))))))
				.readonly()
				.build());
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

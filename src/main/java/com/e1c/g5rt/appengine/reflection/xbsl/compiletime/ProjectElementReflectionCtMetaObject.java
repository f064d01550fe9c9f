/*
 * Describes, at compile time, the reflection type for a single project element. It declares four
 * static methods (ByType and three FindAll overloads) and four read-only properties, each with an
 * English name, a Russian name and a number. Every get call builds a new instance, because the
 * ByType parameter's name is resolved for the compatibility mode passed in.
 * ProjectElementReflectionRtMetaObject builds its runtime lists from these and dispatches by the
 * same numbers, so the numbers here must stay in step with its switch cases.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.types.reflection.FullBilingualNameG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class ProjectElementReflectionCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Type every method and property below is registered against; both meta objects return it from
	 * owner().
	 */
	public static final G5TypeSpec OWNER = ProjectElementReflectionG5Type.INSTANCE;

	private final List<ITypeCtMetaMethod> staticMethods;
	private final List<ITypeCtMetaProperty> properties;

	/**
	 * Both lists are built once per instance and are immutable, so they are safe to hand out
	 * directly from the getters.
	 */
	private ProjectElementReflectionCtMetaObject(G5CompatibilityMode cmptMode) {
		staticMethods = createStaticMethodsList(cmptMode);
		properties = createPropertiesList(cmptMode);
	}

	/**
	 * No caching: each call returns a fresh object, since the built lists depend on cmptMode.
	 */
	public static final ProjectElementReflectionCtMetaObject get(G5CompatibilityMode cmptMode) {

		return new ProjectElementReflectionCtMetaObject(cmptMode);
	}

	// Статические методы

	private static List<ITypeCtMetaMethod> createStaticMethodsList(G5CompatibilityMode cmptMode) {
		// Expected size 4 matches the four methods added: ByType as 0 and FindAll as 1, 2 and 3.
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(4);

		// Метод ByType

		final Term termHistory = Term.TermWithHistory.builder()
				.add("Type", "ТипЭлементаПроекта", G5CompatibilityMode.CMODE_6_0)
				.add("Type", "Тип", G5CompatibilityMode.CMODE_7_0)
				.build(cmptMode);

		// The single parameter's name comes from termHistory, resolved for cmptMode, which pairs
		// "Type" with a Russian name listed for 6.0 and another for 7.0; its type is a Type
		// specialized over Object-or-Undefined.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ByType", "ПоТипу", 0)
				.returns(G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE))
				.params(1)
				.p(termHistory, G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
				.build());

		// Методы FindAll

		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindAll", "НайтиВсе", 1)
				.returns(G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE))))
				.params(1)
				.p("ElementKind", "ВидЭлемента", G5TypeSet.typeSet(ProjectElementKindG5Enum.ACCESSKEY.getG5Type()))
				.build());

		// Same name and return type as overload 1 but takes a one-argument function from a project
		// element to Boolean, so the compiler picks the overload by argument type.
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindAll", "НайтиВсе", 2)
				.returns(G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE))))
				.params(1)
				.p("Filter", "Фильтр", G5TypeSet.typeSet(FuncG5Type.funcSpec(1)
						.specialize(G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE), BooleanG5Type.typeSet())))
				.build());

		// The collection's element type is the type variable ElementType, so the result type
		// follows the generic argument given at the call site.
		var returnTypeSet = MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableCollectionG5Type.INSTANCE,
				Arrays.asList(MetaUtilsCt.set(G5TypeVariable.typeVariable("ElementType")))));
		// Overload 3 has no ordinary parameters, only the generic ElementType bounded by the
		// project element type; at runtime that argument arrives as a G5TypeSet in args[0].
		staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FindAll", "НайтиВсе", 3)
				.returns(returnTypeSet)
				.genParams(new Term[]{Term.term("ElementType", "ТипЭлемента")},
						new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(
								G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE), false)})
				.build());

		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {

		return staticMethods;
	}

	// Постоянные свойства

	private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
		// Four read-only properties, numbered 0 to 3 in the same order that the runtime
		// getPropertyN switch uses.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);

		properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
				.types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 1)
				.types(UuidG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ElementKind", "ВидЭлемента", 2)
				.types(G5TypeSet.typeSet(ProjectElementKindG5Enum.ACCESSKEY.getG5Type()))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "FullName", "ПолноеИмя", 3)
				.types(G5TypeSet.typeSet(FullBilingualNameG5Type.INSTANCE))
				.readonly()
				.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {

		return properties;
	}

	@Override
	public G5TypeSpec owner() {

		return OWNER;
	}
}

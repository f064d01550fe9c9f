/*
 * Describes, for the compiler, the fragments-options type as five read-only properties and one
 * constructor, all tied to the OWNER type spec. Both lists are built once, while the single
 * INSTANCE is being created. The static factories read OWNER during that creation, so OWNER must
 * stay declared before INSTANCE, or the builders would receive null. The runtime meta object takes
 * these same lists through INSTANCE, and the property numbers given here are the case numbers its
 * getPropertyN switch decodes.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentKindG5Enum;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentKindG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные времени компиляции типа FullTextSearchFragmentsOptions
 *
 */
public final class FullTextSearchFragmentsOptionsCtMetaObject
	extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = FullTextSearchFragmentsOptionsG5Type.INSTANCE;
	public static final FullTextSearchFragmentsOptionsCtMetaObject INSTANCE =
		new FullTextSearchFragmentsOptionsCtMetaObject();

	private FullTextSearchFragmentsOptionsCtMetaObject()
	{

	}

	/**
	 * Filled by a field initializer, so it runs during the constructor call that sets INSTANCE;
	 * the result is a Guava immutable list, which rejects changes made through the getter.
	 */
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties =
			ImmutableList.builderWithExpectedSize(5);
		// The last argument is the property number; 0 to 4 are used in this order, and changing
		// one means changing the matching case in the runtime property switch.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "FragmentSize", "РазмерФрагмента", 0)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "OpenTag", "ОткрывающийТег", 1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "CloseTag", "ЗакрывающийТег", 2)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "MaximumFragmentsCount", "МаксимальноеКоличествоФрагментов",
				3)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "FragmentKind", "ВидФрагмента", 4)
			.types(G5TypeSet.typeSet(FullTextSearchFragmentKindG5Type.INSTANCE))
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

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
			ImmutableList.builderWithExpectedSize(1);
		// The only constructor, number 0: each of its five parameters has a default, so omitted
		// values give fragment size 100, tags "<b>" and "</b>", at most 3 fragments and the HTML
		// kind; it also carries the named-parameters annotation.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(5)
			.p("FragmentSize", "РазмерФрагмента", NumberG5Type.typeSet(),
				MetaUtilsCt.number(100L))
			.p("OpenTag", "ОткрывающийТег", StringG5Type.typeSet(), "<b>")
			.p("CloseTag", "ЗакрывающийТег", StringG5Type.typeSet(),
				"</b>")
			.p("MaximumFragmentsCount", "МаксимальноеКоличествоФрагментов",
				NumberG5Type.typeSet(), MetaUtilsCt.number(3L))
			.p("FragmentKind", "ВидФрагмента",
				G5TypeSet.typeSet(FullTextSearchFragmentKindG5Type.INSTANCE),
				FullTextSearchFragmentKindG5Enum.HTML)
			.annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue()))
			.build());
		// Expected size 1 matches the single constructor added here.
		return constructors.build();
	}

}

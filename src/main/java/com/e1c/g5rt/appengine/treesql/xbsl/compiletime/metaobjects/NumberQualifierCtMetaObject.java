/*
 * Describes, for the compiler, the script-visible number qualifier type as a singleton. The type
 * has two read-only numeric properties and one two-argument constructor, all tied to OWNER. Both
 * lists are built once during class initialization and afterwards are only returned. The indexes
 * given to the property and constructor builders are the numbers NumberQualifierRtMetaObject
 * switches on, so renumbering here must be matched there.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.NumberQualifierG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NumberQualifierCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER =
			NumberQualifierG5Type.INSTANCE;
	
	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in textual order, and
	 * constructing INSTANCE runs the list builders that pass OWNER, which would still be null if
	 * the two were swapped.
	 */
	public static final NumberQualifierCtMetaObject INSTANCE =
			new NumberQualifierCtMetaObject();
	
	private final List<ITypeCtMetaProperty> properties =
			createPropertiesList();
	
	private final List<CompileTimeMetaConstructor> ctors =
			createConstructorList();
	
	private NumberQualifierCtMetaObject() {
	}
	
	//-@property {МетаСвойство}
	private static List<ITypeCtMetaProperty>
			createPropertiesList() {
		// Each property gets an English name, the Russian alias and an index. Indexes 0 and 1
		// select the matching case in the runtime getPropertyN.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties =
				ImmutableList.builderWithExpectedSize(2);
//-@property: Длина целой часть
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "IntegerPartLength", "ДлинаЦелойЧасти", 0)
				.types(NumberG5Type.typeSet())
				.readonly()
				.build());
//-@property: Длина дробной части
		properties.add(
				CtMetaPropBuilder.prop(OWNER, "FractionalPartLength", "ДлинаДробнойЧасти", 1)
				.types(NumberG5Type.typeSet())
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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	//-@constructor {МетаПроцедура}
	private static List<CompileTimeMetaConstructor>
			createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
				ImmutableList.builderWithExpectedSize(1);
//-@constructor-group: Конструкторы
//-@constructor: Конструктор
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
				.p("IntegerPartLength",		"ДлинаЦелойЧасти"		,NumberG5Type.typeSet())
				.p("FractionalPartLength",	"ДлинаДробнойЧасти"	,NumberG5Type.typeSet())
				.build());
		return constructors.build();
	}

}

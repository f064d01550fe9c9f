package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithComponentG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/**
 * Compile-time metaobject for the type <code>CommandWithComponent</code>.
 * This metaobject descriptions type summary(members, methods, etc.)
 * from perspective of compiler.
 */
public final class CommandWithComponentCtMetaObject
	extends
		CompileMetaObjectBase
{
	/**
	 * Definition of the type that the current metaobject bind.
	 */
	public static final G5TypeSpec OWNER = CommandWithComponentG5Type.INSTANCE;
	
	/**
	 * Compiler reflexion on the type <code>CommandWithComponent</code>
	 */
	public static final CommandWithComponentCtMetaObject INSTANCE = new CommandWithComponentCtMetaObject();
	
	/**
	 * Collection of all members-based meta-properties of this type.
	 */
	private final List<ITypeCtMetaProperty> properties;
	
	/**
	 * All constructors for a given type.
	 *
	 */
	private final List<CompileTimeMetaConstructor> ctors;

	/**
	 * Constructs an instance of <code>CommandWithComponent</code> metaobject.
	 */
	private CommandWithComponentCtMetaObject() {
		// This runs while INSTANCE is being initialized. The builders read OWNER, which works only
		// because OWNER is declared above INSTANCE; reversing them would leave OWNER null here.
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}
	
	/**
	 * Create and initialize all members-based meta-properties of type <code>CommandWithComponent</code>.
	 * 
	 * @return {@code List<ITypeCtMetaProperty>}; all members-based meta-properties of this type
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// There is exactly one property, Component.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// The property type is the type variable ComponentType, so it resolves to whatever type
		// argument the command is used with.
		properties.add(
			/*Компонент*/
			CtMetaPropBuilder.prop(/*owner*/ OWNER, /*name*/ "Component", /*presentation*/ "Компонент", /*flags*/ 0)
				/*{Компонент:ТипКомпонента}*/
				.types(MetaUtilsCt.set(G5TypeVariable.typeVariable("ComponentType")))
				.build()
		);
		// The list is immutable, so callers cannot change the property set.
		return properties.build();
	}
	
	@Override
		public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
		public G5TypeSpec owner() {
		return OWNER;
	}
	
	@Override
		public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * Create and initialize all constructors for type <code>CommandWithComponent</code>.
	 * 
	 * @return {@code List<CompileTimeMetaConstructor>}; all constructors of this type
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// There is only one constructor, so the runtime create switch handles number 0 alone.
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// The eight parameters are positional, and their indexes 0 to 7 are the params indexes
		// read by the runtime create method, so reordering them breaks its casts. Component,
		// Handler and Presentation have no default. The rest default to Undefined, NORMAL
		// importance, enabled, visible and NONE severity. The handler type is parameterized with
		// this command type and Void.
		constructors.add(
			/*КомандаСКомпонентом*/
			CtMetaCtorBuilder.ctor(/*owner*/ OWNER, /*flags*/ 0)
				.params(8)
			// (Компонент, Обработчик, Представление, Изображение, Важность, Доступность, Видимость, ОпасностьДействия)
			//   0          1           2             3            4         5           6          7
			.p(/*Компонент*/ "Component", /*Компонент*/ "Компонент", /*{ТипКомпонента*/ MetaUtilsCt.set(G5TypeVariable.typeVariable("ComponentType"))/*}*/)
			.p(/*Обработчик*/ "Handler", /*Обработчик*/ "Обработчик", /*{Процедура:КомандаСКомпонентом}*/ MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(/*КомандаСКомпонентом*/ MetaUtilsCt.set(G5ParameterizedType.asParameterized(CommandWithComponentG5Type.INSTANCE)), VoidG5Type.typeSet())/*}*/)))
			.p(/*Представление*/ "Presentation", /*Представление*/ "Представление", /*Строка*/ StringG5Type.typeSet())
			.p(/*Изображение*/ "Image", /*Изображение*/ "Изображение", G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE), MetaUtilsCt.UNDEF)
			.p(/*Важность*/ "Importance", /*Важность*/ "Важность", /*ВажностьКоманды*/ G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE), CommandImportanceG5Enum.NORMAL)
			.p(/*Доступность*/ "Enabled", /*Доступность*/ "Доступность", /*Булево*/ BooleanG5Type.typeSet(), Boolean.TRUE)
			.p(/*Видимость*/ "Visible", /*Видимость*/ "Видимость", /*Булево*/ BooleanG5Type.typeSet(), Boolean.TRUE)
			.p(/*ОпасностьДействия*/ "ActionSeverity", /*ОпасностьДействия*/ "ОпасностьДействия", /*ОпасностьДействия*/ G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE), ActionSeverityG5Enum.NONE)
			.build()
		);
		// This list is read again by the runtime metaobject to build its own constructor list.
		return constructors.build();
	}
}

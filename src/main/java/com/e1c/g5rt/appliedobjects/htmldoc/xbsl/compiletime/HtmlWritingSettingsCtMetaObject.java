/*
 * Describes the writing-settings type to the compiler. It declares seven numbered properties and
 * one parameterless constructor numbered 0. Each property has an English name, a Russian name and
 * an allowed type set. The lists are built once, when the singleton is created, and every getter
 * returns them unchanged. HtmlWritingSettingsRtMetaObject builds its runtime lists from INSTANCE
 * and dispatches by these same numbers, so the two files must change together.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlEscapeModeG5Enum;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlWritingSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlWritingSettingsCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER must stay declared above INSTANCE. Static fields initialize in text order, and
	 * creating INSTANCE builds the lists from OWNER, which would otherwise still be null.
	 */
	public static final G5TypeSpec OWNER = HtmlWritingSettingsG5Type.INSTANCE;
	public static final HtmlWritingSettingsCtMetaObject INSTANCE = new HtmlWritingSettingsCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private HtmlWritingSettingsCtMetaObject() {
	}

	/**
	 * The last argument of each prop call is its property number. getPropertyN and setPropertyN in
	 * the runtime object map 0 to Encoding through 6 to ElementsOnNewLine, so adding or reordering
	 * entries needs the same change there.
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(7);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Encoding", "Кодировка", 0)
				.types(StringG5Type.typeSet())
				.build());
		// The allowed type set is taken from the G5 type of the escape-mode enum, reached through
		// one of its constants.
		properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeMode", "РежимЭкранирования", 1)
				.types(G5TypeSet.typeSet(HtmlEscapeModeG5Enum.XHTML.getG5Type()))
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "IndentSize", "РазмерОтступов", 2)
				.types(NumberG5Type.typeSet())
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "PrettyOutput", "УлучшениеВывода", 3)
				.types(BooleanG5Type.typeSet())
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "AllTagsAreBlock", "ВсеТегиБлочные", 4)
				.types(BooleanG5Type.typeSet())
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "MaxIndent", "МаксимальныйОтступ", 5)
				.types(NumberG5Type.typeSet())
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ElementsOnNewLine", "ЭлементыСНовойСтроки", 6)
				.types(BooleanG5Type.typeSet())
				.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@SuppressWarnings("java:S3740")
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@SuppressWarnings("java:S3740")
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * Constructor 0 declares no parameters; create in the runtime object ignores params and calls
	 * impl.constructor().
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.build());
		return constructors.build();
	}

}

/*
 * Describes the spreadsheet-area font type to the compiler. A single shared instance holds two
 * read-only properties, Font and Scale, and one constructor that takes the same two values. Both
 * lists are built once in the private constructor, and the getters return them as they are, so
 * every caller sees the same immutable lists. Each entry carries an English name and a Cyrillic
 * name.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteFontG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaFontG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SpreadsheetAreaFontCtMetaObject extends CompileMetaObjectBase
{
	public final static G5TypeSpec OWNER = SpreadsheetAreaFontG5Type.INSTANCE;
	/**
	 * INSTANCE must stay declared after OWNER. Static fields initialize in textual order, and the
	 * constructor reads OWNER while building both lists, so swapping the two lines would build
	 * them with a null owner.
	 */
	public final static SpreadsheetAreaFontCtMetaObject INSTANCE = new SpreadsheetAreaFontCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;
	private SpreadsheetAreaFontCtMetaObject() {
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	@SuppressWarnings("unlikely-arg-type")
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		// The last numeric argument is the property index, 0 here and 1 for Scale. The builder is
		// sized for exactly these two entries.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Font", "Шрифт", 0)
			.types(G5TypeSet.typeSet(AbsoluteFontG5Type.INSTANCE))
			.readonly()
			.build()
		);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Scale", "Масштаб", 1)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build()
		);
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

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor index 0 is declared with params(2) to match the two p entries that follow.
		// Scale is the only parameter given a default value, the number 100 built by
		// MetaUtilsCt.number.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(2)
			.p("Font", "Шрифт", G5TypeSet.typeSet(AbsoluteFontG5Type.INSTANCE))
			.p("Scale", "Масштаб", NumberG5Type.typeSet(), MetaUtilsCt.number(100L))
			.build()
		);
		return constructors.build();
	}
}

/*
 * Compile-time metadata for the style colors type, held in one shared instance. It declares five
 * read-only properties, numbered 0 to 4, each typed as a single color. Every property carries an
 * English name and a Russian name, and the numbers are the keys that
 * StyleColorsRtMetaObject.getPropertyN switches on.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.StyleColorsG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StyleColorsCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = StyleColorsG5Type.INSTANCE;
	/**
	 * Declared after OWNER so that OWNER is already initialized when the constructor builds
	 * properties that reference it.
	 */
	public static final StyleColorsCtMetaObject INSTANCE = new StyleColorsCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private StyleColorsCtMetaObject() {
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The expected size matches the five properties added below; it is only a capacity hint.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
		// Numbers must stay dense and unique from 0. For example, number 2 below (AccentPrimary)
		// is answered by case 2 at runtime.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "BackgroundPrimary", "ФонПервичный", 0)
				.types(G5TypeSet.typeSet(
						ColorG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "BackgroundSecondary", "ФонВторичный", 1)
				.types(G5TypeSet.typeSet(
						ColorG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "AccentPrimary", "АкцентныйПервичный", 2)
				.types(G5TypeSet.typeSet(
						ColorG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "AccentSecondary", "АкцентныйВторичный", 3)
				.types(G5TypeSet.typeSet(
						ColorG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Text", "Текст", 4)
				.types(G5TypeSet.typeSet(
						ColorG5Type.INSTANCE))
				.readonly()
				.build());
		// Returns an immutable list, so the shared singleton's properties cannot be altered by
		// callers.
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
}

/*
 * Compile-time metadata for the style fonts type, kept in one shared instance. It declares eight
 * read-only properties, numbered 0 to 7, each typed as a single style font. Those numbers are the
 * keys StyleFontsRtMetaObject.getPropertyN switches on, so the order and numbering here cannot be
 * changed without changing that switch.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StyleFontsCtMetaObject extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = StyleFontsG5Type.INSTANCE;
	/**
	 * Placed after OWNER: static initialization runs top to bottom, and building the properties
	 * reads OWNER.
	 */
	public static final StyleFontsCtMetaObject INSTANCE = new StyleFontsCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private StyleFontsCtMetaObject() {
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Capacity hint equal to the eight properties added below.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
		// Four size properties come first, numbered 0 to 3, then four title properties, numbered 4
		// to 7.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "ExtraLarge", "ОченьКрупный", 0)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Large", "Крупный", 1)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Usual", "Обычный", 2)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Small", "Мелкий", 3)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		// Number 4 starts the title group; at runtime case 4 calls getTitleExtraSmall.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "TitleExtraSmall", "ЗаголовокОченьМелкий", 4)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "TitleSmall", "ЗаголовокМелкий", 5)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "TitleUsual", "ЗаголовокОбычный", 6)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
		// Highest number, 7. Adding a property means using 8 here and a matching case in the
		// runtime switch.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "TitleLarge", "ЗаголовокКрупный", 7)
				.types(G5TypeSet.typeSet(
						StyleFontG5Type.INSTANCE))
				.readonly()
				.build());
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

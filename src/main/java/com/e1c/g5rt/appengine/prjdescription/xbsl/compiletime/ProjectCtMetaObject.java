/*
 * Compile-time description of the script Project type as six read-only properties, each with an
 * English and a Russian name and a member number from 0 to 5. The list is built once into the
 * single INSTANCE and is returned as it stands by getPermanentMetaProperties. No methods are
 * declared.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.CompatibilityModeG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProjectCtMetaObject extends CompileMetaObjectBase {
	
	public static final G5TypeSpec OWNER = ProjectG5Type.INSTANCE;
	
	private final List<ITypeCtMetaProperty> properties;
	
	private ProjectCtMetaObject() {
		this.properties = createPropertiesList();
	}
	
	/**
	 * Must stay below OWNER: static fields initialise in textual order, and the builders called by
	 * the constructor read OWNER.
	 */
	public final static ProjectCtMetaObject INSTANCE = new ProjectCtMetaObject();
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
		// Numbers 0 to 5 follow the order the properties are added; the expected size of 6 is only
		// a capacity hint.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Version", "Версия", 1)
			.types(G5TypeSet.typeSet(VersionG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "VendorPresentation", "ПредставлениеПоставщика", 2)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		// EN serves only to reach the language enum's type through getG5Type; the element type is
		// the whole Language enum, not that one value.
		properties.add(CtMetaPropBuilder.prop(OWNER, "LocalizationLanguages", "ЯзыкиЛокализации", 3)
			.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(LanguageG5Enum.EN.getG5Type()))))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DefaultLanguage", "ЯзыкПоУмолчанию", 4)
			.types(G5TypeSet.typeSet(LanguageG5Enum.EN.getG5Type()))
			.readonly()
			.build());
		// Same pattern: VER6_0 only supplies the compatibility-mode enum type.
		properties.add(CtMetaPropBuilder.prop(OWNER, "CompatibilityMode", "РежимСовместимости", 5)
			.types(G5TypeSet.typeSet(CompatibilityModeG5Enum.VER6_0.getG5Type()))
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

/*
 * Describes, for compilation, four read-only properties of the chosen file type. Name and
 * extension are strings, size is a number and modification time is a date-time. The runtime
 * counterpart's getPropertyN switch selects each property by its number, so those numbers must
 * match the ones here.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные компонента времени компиляции.
 */
public final class ChosenFileCtMetaObject extends CompileMetaObjectBase {
	private ChosenFileCtMetaObject() {}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The expected size of four matches the four properties added below.
		ImmutableList.Builder<ITypeCtMetaProperty> props = ImmutableList.builderWithExpectedSize(4);
		// Номера не менять! Они используются в имплементации.
		props.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", /* #0 */0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		props.add(CtMetaPropBuilder.prop(OWNER, "Extension", "Расширение", /* #1 */1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		// Size is declared with the script number type. The runtime side converts the
		// implementation's value with asNum.
		props.add(CtMetaPropBuilder.prop(OWNER, "Size", "Размер", /* #2 */2)
			.types(NumberG5Type.typeSet())
			.readonly()
			.build());
		props.add(CtMetaPropBuilder.prop(OWNER, "ModificationTime", "ВремяИзменения", /* #3 */3)
			.types(DateTimeG5Type.typeSet())
			.readonly()
			.build());
		return props.build();
	}

	/**
	 * OWNER must precede INSTANCE so that it is set when constructing INSTANCE builds the property
	 * list.
	 */
	public static final G5TypeSpec OWNER = ChosenFileG5Type.INSTANCE;

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	public static final ChosenFileCtMetaObject INSTANCE = new ChosenFileCtMetaObject();

	/**
	 * This list is built once, during the construction of INSTANCE.
	 */
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
}

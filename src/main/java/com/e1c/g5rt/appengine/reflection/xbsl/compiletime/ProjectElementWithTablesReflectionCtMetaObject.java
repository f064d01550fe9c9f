/*
 * Describes, at compile time, project elements that have tables through two read-only properties:
 * MainTable, a table reflection, and DatabaseTables, a readable array of table reflections,
 * numbered 0 and 1. One shared INSTANCE serves everyone and does not depend on a compatibility
 * mode, and the runtime meta object builds its properties from it.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProjectElementWithTablesReflectionCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = ProjectElementWithTablesReflectionG5Type.INSTANCE;

	// Постоянные свойства

	public static final ITypeCtMetaProperty MAINTABLE_PROP =
			CtMetaPropBuilder.prop(OWNER, "MainTable", "ОсновнаяТаблица", 0)
					.types(G5TypeSet.typeSet(TableReflectionG5Type.INSTANCE))
					.readonly()
					.build();

	public static final ITypeCtMetaProperty DATABASETABLES_PROP =
			CtMetaPropBuilder.prop(OWNER, "DatabaseTables", "ТаблицыБазыДанных", 1)
					.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(TableReflectionG5Type.INSTANCE))))
					.readonly()
					.build();

	/**
	 * Must stay below both property constants: static fields initialize in textual order, so
	 * declared earlier the constructor would add null properties, which ImmutableList.Builder
	 * rejects with a NullPointerException.
	 */
	public static final ProjectElementWithTablesReflectionCtMetaObject INSTANCE =
			new ProjectElementWithTablesReflectionCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private ProjectElementWithTablesReflectionCtMetaObject() {
		properties = createPropertiesList();
	}

	// Постоянные свойства

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Order fixes the numbering seen at runtime: MainTable first as 0, DatabaseTables as 1.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		properties.add(MAINTABLE_PROP);
		properties.add(DATABASETABLES_PROP);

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

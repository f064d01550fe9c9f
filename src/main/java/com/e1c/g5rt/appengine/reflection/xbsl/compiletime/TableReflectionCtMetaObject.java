/*
 * Declares the compile-time shape of the table reflection type: four read-only properties, Name,
 * FullName, ProjectElement and Fields, numbered 0 to 3. The list is built once into an immutable
 * list when INSTANCE is created. ProjectElement is also exposed as a public constant so other code
 * can refer to that single descriptor.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.TableFieldReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.types.reflection.FullBilingualNameG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TableReflectionCtMetaObject extends CompileMetaObjectBase {
  /**
   * OWNER is read by every property builder below, including the PROJECTELEMENT_PROP initializer,
   * so it must be declared first.
   */
  public static final G5TypeSpec OWNER = TableReflectionG5Type.INSTANCE;

  /**
   * Must be declared before INSTANCE. The constructor's createPropertiesList adds this field, and
   * if it were still null, ImmutableList.Builder.add would throw NullPointerException during class
   * initialization.
   */
  public static final ITypeCtMetaProperty PROJECTELEMENT_PROP = CtMetaPropBuilder.prop(OWNER, "ProjectElement", "ЭлементПроекта", 2)
      .types(G5TypeSet.typeSet(ProjectElementReflectionG5Type.INSTANCE))
      .readonly()
      .build();

  public static final TableReflectionCtMetaObject INSTANCE = new TableReflectionCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private TableReflectionCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
        .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "FullName", "ПолноеИмя", 1)
        .types(G5TypeSet.typeSet(FullBilingualNameG5Type.INSTANCE))
        .readonly()
        .build());
    // Added third so its position in the list matches its declared number 2.
    properties.add(PROJECTELEMENT_PROP);
    // Fields returns a readable array of table field reflections, whose own properties are
    // declared in TableFieldReflectionCtMetaObject.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Fields", "Поля", 3)
        .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(TableFieldReflectionG5Type.INSTANCE))))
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

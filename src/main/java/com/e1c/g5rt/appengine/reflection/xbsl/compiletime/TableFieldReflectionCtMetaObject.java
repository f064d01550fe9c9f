/*
 * Declares the compile-time shape of the table field reflection type: four read-only properties,
 * Name, Type, IsKey and IsComputed. Each has an English name, a Russian name, a number and a
 * result type set. The immutable list is built once when INSTANCE is created, and
 * TableFieldReflectionRtMetaObject dispatches reads by the same numbers.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.TableFieldReflectionG5Type;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseDataTypeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TableFieldReflectionCtMetaObject extends CompileMetaObjectBase {
  /**
   * Must stay above INSTANCE, because static fields initialize in order and the property builders
   * read OWNER while the constructor runs.
   */
  public static final G5TypeSpec OWNER = TableFieldReflectionG5Type.INSTANCE;

  public static final TableFieldReflectionCtMetaObject INSTANCE = new TableFieldReflectionCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private TableFieldReflectionCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
    // Numbers 0 to 3 follow list order and are the cases of
    // TableFieldReflectionRtMetaObject.getPropertyN; renumbering here needs the same change there.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
        .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
        .readonly()
        .build());
    // Type reports a DatabaseDataTypeG5Type value.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Type", "Тип", 1)
        .types(G5TypeSet.typeSet(DatabaseDataTypeG5Type.INSTANCE))
        .readonly()
        .build());
    // IsKey and IsComputed are plain booleans, and like every property here they are readonly, so
    // the runtime side accepts no writes.
    properties.add(CtMetaPropBuilder.prop(OWNER, "IsKey", "Ключевое", 2)
        .types(BooleanG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "IsComputed", "Вычисляемое", 3)
        .types(BooleanG5Type.typeSet())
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

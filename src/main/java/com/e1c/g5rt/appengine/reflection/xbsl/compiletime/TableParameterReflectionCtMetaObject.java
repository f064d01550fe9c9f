/*
 * Declares the compile-time shape of the table parameter reflection type: four read-only
 * properties, Name, Type, IsConstant and IsRequired. Each has an English name, a Russian name, a
 * number and a result type set. The immutable list is built once when INSTANCE is created, and
 * TableParameterReflectionRtMetaObject dispatches reads by the same numbers.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.TableParameterReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TableParameterReflectionCtMetaObject extends CompileMetaObjectBase {
  /**
   * Declared before INSTANCE, because the constructor's builders read OWNER and static fields
   * initialize in textual order.
   */
  public static final G5TypeSpec OWNER = TableParameterReflectionG5Type.INSTANCE;

  public static final TableParameterReflectionCtMetaObject INSTANCE = new TableParameterReflectionCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private TableParameterReflectionCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Numbers 0 to 3 match list order and the cases of the runtime getPropertyN; adding a property
    // means adding a case there with the same number.
    final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
        .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
        .readonly()
        .build());
    // Type yields a readable set of type values, each specialized with the type set that
    // typeSetUndef builds over ObjectG5Type, so one parameter can report several types.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Type", "Тип", 1)
        .types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))))
        .readonly()
        .build());
    // IsConstant and IsRequired are booleans; both are readonly, like the other properties.
    properties.add(CtMetaPropBuilder.prop(OWNER, "IsConstant", "Константный", 2)
        .types(BooleanG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "IsRequired", "Обязательный", 3)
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

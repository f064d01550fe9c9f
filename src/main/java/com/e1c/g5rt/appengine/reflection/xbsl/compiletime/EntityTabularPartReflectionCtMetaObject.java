/*
 * Declares at compile time what the entity tabular part reflection type exposes. It offers an
 * instance method GetTable/ПолучитьТаблицу that takes no parameters and returns a table
 * reflection. It also offers four read-only properties: Name as a bilingual string, Id as a UUID,
 * Attributes as a readable array of storable-property reflections, and Owner as an entity
 * reflection. Both lists are built once into the shared INSTANCE while the class initializes. The
 * runtime meta object derives its lists from them and dispatches by the numbers assigned here.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.reflection.EntityReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.EntityTabularPartReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityTabularPartReflectionCtMetaObject extends CompileMetaObjectBase {

  /**
   * Has to stay above INSTANCE, since the constructor's field initializers read it and static
   * fields initialize in textual order.
   */
  public static final G5TypeSpec OWNER = EntityTabularPartReflectionG5Type.INSTANCE;

  public static final EntityTabularPartReflectionCtMetaObject INSTANCE = new EntityTabularPartReflectionCtMetaObject();

  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private EntityTabularPartReflectionCtMetaObject() {
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {

    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Method 0 matches case 0 of the runtime callMethodN.
    final int n = 0;
    nonStaticMethods.add(
        CtMetaMethodBuilder.meth(OWNER, "GetTable", "ПолучитьТаблицу", n)
            .returns(G5TypeSet.typeSet(TableReflectionG5Type.INSTANCE))
            .build()
    );
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {

    // The expected size of 4 is a capacity hint equal to the number of properties added below;
    // adding a property without raising it still works.
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
    // The numbers 0 to 3 below are the cases of the runtime getPropertyN, in the order Name, Id,
    // Attributes, Owner. Reordering one side without the other sends reads to the wrong getter.
    int n = 0;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Name", "Имя", n)
            .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
            .readonly()
            .build()
    );
    n = 1;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Id", "Ид", n)
            .types(UuidG5Type.typeSet())
            .readonly()
            .build()
    );
    n = 2;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Attributes", "Реквизиты", n)
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(
            G5TypeSet.typeSet(StorablePropertyReflectionG5Type.INSTANCE)
        )))
            .readonly()
            .build()
    );
    n = 3;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Owner", "Владелец", n)
            .types(G5TypeSet.typeSet(EntityReflectionG5Type.INSTANCE))
            .readonly()
            .build()
    );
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

/*
 * Declares at compile time what the entity reflection type exposes. It offers a static method
 * ByType/ПоТипу that takes one entity type argument and returns an entity reflection, and a
 * read-only instance property SingletonType/ТипОдиночка. Both lists are built once while the class
 * initializes and held in the shared INSTANCE. The runtime meta object builds its own lists from
 * them and dispatches calls by the numbers assigned here.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.reflection.EntityReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityReflectionCtMetaObject extends CompileMetaObjectBase {

  /**
   * Declared before INSTANCE so that it is already set when the INSTANCE constructor runs the list
   * builders that read it.
   */
  public static final G5TypeSpec OWNER = EntityReflectionG5Type.INSTANCE;

  public static final EntityReflectionCtMetaObject INSTANCE = new EntityReflectionCtMetaObject();

  private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private EntityReflectionCtMetaObject() {
  }

  private static List<ITypeCtMetaMethod> createStaticMethodsList() {

    ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
    // Static methods are numbered apart from properties. The 0 here is the case in the runtime
    // callMethodN that calls byType.
    final int n = 0;
    staticMethods.add(
        CtMetaMethodBuilder.meth(OWNER, "ByType", "ПоТипу", n)
            .returns(G5TypeSet.typeSet(EntityReflectionG5Type.INSTANCE))
            .params(1)
            .p("EntityType", "ТипСущности", G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
            .build()
    );
    return staticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {

    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
    // Property numbering starts again at 0, matching the case in the runtime getPropertyN.
    final int n = 0;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "SingletonType", "ТипОдиночка", n)
            .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SingletonG5Type.INSTANCE))))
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

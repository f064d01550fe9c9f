/*
 * Declares at compile time two read-only properties of the entity contract project element
 * reflection type: ObjectType/ТипОбъект and ReferenceType/ТипСсылка. Each holds a type value
 * specialized over ObjectG5Type. The list is built once into the shared INSTANCE while the class
 * initializes, and the runtime meta object later reads it to build its own property list.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractProjectElementReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityContractProjectElementReflectionCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must precede INSTANCE, because static fields initialize in textual order and the INSTANCE
   * constructor's field initializer reads OWNER.
   */
  public static final G5TypeSpec OWNER = EntityContractProjectElementReflectionG5Type.INSTANCE;

  public static final EntityContractProjectElementReflectionCtMetaObject INSTANCE = new EntityContractProjectElementReflectionCtMetaObject();

  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private EntityContractProjectElementReflectionCtMetaObject() {
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {

    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
    // n is each property's number. The values 0 and 1 assigned here are the cases that
    // getPropertyN switches on in the runtime class, so order and numbers must change on both
    // sides together.
    int n = 0;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "ObjectType", "ТипОбъект", n)
            .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
            .readonly()
            .build()
    );
    // Both properties are marked readonly, which is why the runtime setPropertyN rejects every
    // number.
    n = 1;
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "ReferenceType", "ТипСсылка", n)
            .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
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

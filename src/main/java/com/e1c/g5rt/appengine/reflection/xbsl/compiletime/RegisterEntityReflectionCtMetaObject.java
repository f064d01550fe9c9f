/*
 * Describes the register-entity reflection type to the compiler through a single shared
 * `INSTANCE`. It exposes eight read-only properties and no methods. Slots 0 to 4 each return a
 * type value for one of the register's related record types: record, record key, record set,
 * record set filter and write parameters. Slots 5 to 7 return arrays of storable-property
 * reflections for dimensions, resources and attributes. The numbers in each builder call are the
 * property slots, so they must stay unique and in step with whatever runtime code reads them.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.RegisterEntityReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class RegisterEntityReflectionCtMetaObject extends CompileMetaObjectBase {
  public final static G5TypeSpec OWNER = RegisterEntityReflectionG5Type.INSTANCE;
  
  private RegisterEntityReflectionCtMetaObject() {}
  
  /**
   * `INSTANCE` is declared after `OWNER` because constructing it runs `createPropertiesList`,
   * which reads `OWNER`; reversing the two would register properties under a null owner.
   */
  public final static RegisterEntityReflectionCtMetaObject INSTANCE = new RegisterEntityReflectionCtMetaObject();
  
  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The capacity hint of 8 equals the number of properties added below.
    ImmutableList.Builder<ITypeCtMetaProperty> builder = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(8);
    
    // Slots 0 to 4 share one declared type: a type value specialized to an object type set. Only
    // the name and slot tell them apart.
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "RecordType"
        , "\u0422\u0438\u043f\u0417\u0430\u043f\u0438\u0441\u044c"
        , 0
      )
      .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "RecordKeyType"
        , "\u0422\u0438\u043f\u041a\u043b\u044e\u0447\u0417\u0430\u043f\u0438\u0441\u0438"
        , 1
      )
      .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "RecordSetType"
        , "\u0422\u0438\u043f\u041d\u0430\u0431\u043e\u0440\u0417\u0430\u043f\u0438\u0441\u0435\u0439"
        , 2
      )
      .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "RecordSetFilterType"
        , "\u0422\u0438\u043f\u041d\u0430\u0431\u043e\u0440\u0417\u0430\u043f\u0438\u0441\u0435\u0439\u0424\u0438\u043b\u044c\u0442\u0440"
        , 3
      )
      .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "WriteParametersType"
        , "\u0422\u0438\u043f\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b\u0417\u0430\u043f\u0438\u0441\u0438"
        , 4
      )
      .types(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    // Slots 5 to 7 share one declared type: a readable array of storable-property reflections.
    // Dimensions, resources and attributes are therefore listed separately but described alike.
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Dimensions"
        , "\u0418\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f"
        , 5
      )
      .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(StorablePropertyReflectionG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Resources"
        , "\u0420\u0435\u0441\u0443\u0440\u0441\u044b"
        , 6
      )
      .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(StorablePropertyReflectionG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Attributes"
        , "\u0420\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u044b"
        , 7
      )
      .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(StorablePropertyReflectionG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    // The Guava `ImmutableList` cannot be modified, so callers of `getPermanentMetaProperties`
    // cannot add or remove properties.
    return builder.build();
  }
  
  /**
   * Built once, when the single `INSTANCE` is constructed.
   */
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();
  
  @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }
  
  @Override public G5TypeSpec owner() { return OWNER; }
  
}

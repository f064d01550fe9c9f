/*
 * Declares the compile-time shape of the storable property reflection type: one Presentation
 * method and five read-only properties. Each member has an English name, a Russian name, a number
 * and a result type set. The descriptors are built once into immutable lists when the INSTANCE
 * singleton is created. StorablePropertyReflectionRtMetaObject reads these lists and switches on
 * the same numbers.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.reflection.EntityReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.EntityTabularPartReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.StorablePropertyReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StorablePropertyReflectionCtMetaObject extends CompileMetaObjectBase {
  /**
   * OWNER must stay above INSTANCE because static fields initialize in textual order. The
   * constructor's builders read OWNER, which would still be null if the two were swapped.
   */
  public static final G5TypeSpec OWNER = StorablePropertyReflectionG5Type.INSTANCE;

  public static final StorablePropertyReflectionCtMetaObject INSTANCE = new StorablePropertyReflectionCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  private StorablePropertyReflectionCtMetaObject() {
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    // The expected size is only a capacity hint; the builder still grows if more methods are
    // added.
    final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
    // Method number 0 is the case that StorablePropertyReflectionRtMetaObject.callMethodN maps to
    // impl.presentation. The override call ties it to the presentation method of
    // PresentableG5Type, and its result is a string.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 0)
        .override(PresentableG5Type.INSTANCE)
        .returns(StringG5Type.typeSet())
        .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Numbers 0 to 4 follow list order and are the same numbers that the runtime getPropertyN
    // switches on. All five are readonly, which is why the runtime setPropertyN handles no number.
    final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(5);
    properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
        .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
        .readonly()
        .build());
    // Types yields a readable set of type values, each specialized with the type set that
    // typeSetUndef builds over ObjectG5Type.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Types", "Типы", 1)
        .types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))))
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 2)
        .types(UuidG5Type.typeSet())
        .readonly()
        .build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Readonly", "ТолькоЧтение", 3)
        .types(BooleanG5Type.typeSet())
        .readonly()
        .build());
    // The owner may be either an entity reflection or an entity tabular part reflection, so both
    // types are listed in its type set.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Owner", "Владелец", 4)
        .types(G5TypeSet.typeSet(EntityReflectionG5Type.INSTANCE, EntityTabularPartReflectionG5Type.INSTANCE))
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

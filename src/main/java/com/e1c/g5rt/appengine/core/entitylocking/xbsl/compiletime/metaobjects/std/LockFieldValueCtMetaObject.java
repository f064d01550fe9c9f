/*
 * Describes, for the compiler, the lock field value type. It declares a ToString method that
 * overrides Object's and returns a string, and two read-only properties: Value, typed by the type
 * variable FieldType, and Use, a boolean. A single INSTANCE holds immutable method and property
 * lists. The numbers given here are the indexes that LockFieldValueRtMetaObject switches on.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockFieldValueG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LockFieldValueCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = LockFieldValueG5Type.INSTANCE;

  public static final LockFieldValueCtMetaObject INSTANCE = new LockFieldValueCtMetaObject();

  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = 
      ImmutableList.builderWithExpectedSize(1);
    // Method number 0 matches case 0 of LockFieldValueRtMetaObject.callMethodN, which calls
    // toBslString.
    nonStaticMethods
        .add(
            CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet())
            .build());
    return nonStaticMethods.build();
  }

  private LockFieldValueCtMetaObject() {
    super();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  /**
   * Instance fields initialize in textual order, after the static OWNER is already set, so this
   * initializer can safely refer to OWNER.
   */
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = 
      ImmutableList.builderWithExpectedSize(2);
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Value", "Значение", 0)
        .types(MetaUtilsCt.set(G5TypeVariable.typeVariable("FieldType")))
        .readonly()
        .build()
    );
    // Number 1 must match case 1 of the runtime getPropertyN, which reads getUse; renumbering one
    // side without the other would swap the two properties.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Use", "Использование", 1)
        .types(BooleanG5Type.typeSet())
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

/*
 * Compile-time description of the settings storage reference type: a read-only Id property of UUID
 * type and three methods, LoadObject, Presentation and ToString. Id and LoadObject are exposed as
 * public constants, and the other two methods are built inline.
 * SettingsStorageReferenceRtMetaObject builds its runtime lists from this singleton and dispatches
 * by the numbers assigned here.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SettingsStorageReferenceCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = SettingsStorageReferenceG5Type.INSTANCE;

  /**
   * Declared as an override of the Id member of EntityReferenceG5Type; number 0 selects case 0 of
   * the runtime getPropertyN.
   */
  public static final ITypeCtMetaProperty ID_PROP =
    CtMetaPropBuilder.prop(OWNER, "Id", "\u0418\u0434", 0)
      .override(EntityReferenceG5Type.INSTANCE)
      .types(UuidG5Type.typeSet())
      .readonly()
      .build();

  /**
   * Number 0. The return set is built by typeSetUndef from the object type, and there is one
   * declared parameter, Lock, of boolean type, added through p with a trailing false argument. The
   * casts restore the CtMetaMethodBuilder type, which params and p do not return statically.
   */
  public static final ITypeCtMetaMethod LOADOBJECT_METH =
    ((CtMetaMethodBuilder) ((CtMetaMethodBuilder) CtMetaMethodBuilder.meth(OWNER, "LoadObject",
      "\u0417\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c\u041e\u0431\u044a\u0435\u043a\u0442", 0)
      .returns(G5TypeSet.typeSetUndef(SettingsStorageObjectG5Type.INSTANCE))
      .params(1))
      .p("Lock", "\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c",
        BooleanG5Type.typeSet(), false))
      .build();

  /**
   * Kept after ID_PROP and LOADOBJECT_METH because constructing it adds both to Guava builders,
   * which would throw on the null the constants hold before they are initialized.
   */
  public static final SettingsStorageReferenceCtMetaObject INSTANCE = new SettingsStorageReferenceCtMetaObject();

  private final List<ITypeCtMetaMethod> methods =
    createMethodsList();

  private final List<ITypeCtMetaProperty> properties =
    createPropertiesList();

  private SettingsStorageReferenceCtMetaObject() {

  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
      ImmutableList.builderWithExpectedSize(3);
    nonStaticMethods.add(LOADOBJECT_METH);
    // Presentation overrides the member of PresentableG5Type; number 1 maps to case 1, and
    // ToString below maps to case 2.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
      "Presentation",
      "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435",
      1)
      .override(PresentableG5Type.INSTANCE)
      .returns(StringG5Type.typeSet())
      .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
      "ToString",
      "\u0412\u0421\u0442\u0440\u043e\u043a\u0443",
      2)
      .override(ObjectG5Type.INSTANCE)
      .returns(StringG5Type.typeSet())
      .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties =
      ImmutableList.builderWithExpectedSize(1);
    properties.add(ID_PROP);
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

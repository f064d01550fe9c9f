/*
 * Compile-time description of the settings storage object type: two read-only properties and two
 * methods. VersionStamp is a UUID and Reference is a settings storage reference; IsNew returns a
 * boolean and ToString returns a string. The singleton fills immutable method and property lists
 * during construction. SettingsStorageObjectRtMetaObject reads both lists to build its runtime
 * metadata and relies on the numbers assigned here to pick its switch cases.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageObjectG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SettingsStorageObjectCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = SettingsStorageObjectG5Type.INSTANCE;

  public static final ITypeCtMetaProperty VERSIONSTAMP_PROP =
    CtMetaPropBuilder.prop(OWNER, "VersionStamp", "\u041c\u0435\u0442\u043a\u0430\u0412\u0435\u0440\u0441\u0438\u0438", 0)
      .types(UuidG5Type.typeSet())
      .readonly()
      .build();

  /**
   * Number 1 selects case 1 of SettingsStorageObjectRtMetaObject.getPropertyN; the override call
   * ties this property to the one declared on EntityObjectG5Type.
   */
  public static final ITypeCtMetaProperty REFERENCE_PROP =
    CtMetaPropBuilder.prop(OWNER, "Reference", "\u0421\u0441\u044b\u043b\u043a\u0430", 1)
      .override(EntityObjectG5Type.INSTANCE)
      .types(G5TypeSet.typeSet(SettingsStorageReferenceG5Type.INSTANCE))
      .readonly()
      .build();

  /**
   * Must stay after both property constants: constructing it calls createPropertiesList, and a
   * Guava builder rejects the null those constants would still hold, which would fail class
   * initialization.
   */
  public static final SettingsStorageObjectCtMetaObject INSTANCE = new SettingsStorageObjectCtMetaObject();

  private final List<ITypeCtMetaMethod> methods =
    createMethodsList();

  private final List<ITypeCtMetaProperty> properties =
    createPropertiesList();

  private SettingsStorageObjectCtMetaObject() {

  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
      ImmutableList.builderWithExpectedSize(2);
    // Number 0 routes to impl.isNew in the runtime dispatcher.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
      "IsNew",
      "\u042d\u0442\u043e\u041d\u043e\u0432\u044b\u0439",
      0)
      .returns(BooleanG5Type.typeSet())
      .build());
    // ToString overrides the member declared on ObjectG5Type; its number 1 maps to case 1 in the
    // runtime callMethodN.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
      "ToString",
      "\u0412\u0421\u0442\u0440\u043e\u043a\u0443",
      1)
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
      ImmutableList.builderWithExpectedSize(2);
    properties.add(VERSIONSTAMP_PROP);
    properties.add(REFERENCE_PROP);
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

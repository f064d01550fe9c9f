/*
 * Describes at compile time the two parameterless methods of the SettingsStorage global object,
 * both owned by SettingsStorageG5Type. The singleton builds its method list once.
 * SettingsStorageRtMetaObject copies that list to build its runtime methods and dispatches by the
 * number each entry is given here.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SettingsStorageCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = SettingsStorageG5Type.INSTANCE;

  /**
   * Declared after OWNER because constructing the instance runs createMethodsList, which reads
   * OWNER; reversing the two would build the methods with a null owner.
   */
  public static final SettingsStorageCtMetaObject INSTANCE = new SettingsStorageCtMetaObject();

  private final List<ITypeCtMetaMethod> methods =
    createMethodsList();

  private SettingsStorageCtMetaObject() {

  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
      ImmutableList.builderWithExpectedSize(2);
    // The last argument is the dispatch number: 0 here must match case 0 of
    // SettingsStorageRtMetaObject.callMethodN, and 1 below must match case 1.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
      "RecomputeAccessPermissions",
      "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430",
      0)
      .build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
      "RecomputeAccessPermissionsForObjects",
      "\u041f\u0435\u0440\u0435\u0441\u0447\u0438\u0442\u0430\u0442\u044c\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0414\u043e\u0441\u0442\u0443\u043f\u0430\u0414\u043b\u044f\u041e\u0431\u044a\u0435\u043a\u0442\u043e\u0432",
      1)
      .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}

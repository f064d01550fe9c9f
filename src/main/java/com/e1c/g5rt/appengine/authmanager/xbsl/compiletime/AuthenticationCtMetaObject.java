/*
 * Describes the compile-time shape of the Authentication type: its owner type spec and an
 * immutable list of two instance methods, built once when the shared INSTANCE is created. Each
 * entry has an English name, a Russian name and an index, and the runtime counterpart dispatches
 * calls by that index.
 */
package com.e1c.g5rt.appengine.authmanager.xbsl.compiletime;

import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.types.AuthenticationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс {@code Authentication}.
 */
public final class AuthenticationCtMetaObject extends CompileMetaObjectBase {

  /** Обладатель метаданными. */
  public final static G5TypeSpec OWNER = AuthenticationG5Type.INSTANCE;

  /** Экземпляр метаданных. */
  public final static AuthenticationCtMetaObject INSTANCE = new AuthenticationCtMetaObject();

  /** Константные методы. */
  private final List<ITypeCtMetaMethod> methods;

  /**
   * Конструктор.
   */
  private AuthenticationCtMetaObject() {
    // OWNER is declared before INSTANCE, so static initialization sets it first and the method
    // entries built here see a non-null owner.
    this.methods = createMethodsList();
  }

  /**
   * Создать список константных методов.
   *
   * @return список методов
   */
  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList
      .builderWithExpectedSize(2);
    // Index 0 takes one optional parameter that accepts a string or undefined, with
    // MetaUtilsCt.UNDEF as its default value.
    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        OWNER,
        "EndCurrentSession",
        "ЗавершитьТекущийСеанс", // NOI18N
        0)
          .params(1)
          .p(
            "RedirectUrl",
            "АдресПеренаправления", // NOI18N
            G5TypeSet.typeSetUndef(StringG5Type.INSTANCE),
            MetaUtilsCt.UNDEF)
          .build());

    // Index 1 takes no parameters, and both indices must match the case numbers in the runtime
    // callMethodN switch.
    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        OWNER,
        "EndOtherSessions",
        "ЗавершитьДругиеСеансы", // NOI18N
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

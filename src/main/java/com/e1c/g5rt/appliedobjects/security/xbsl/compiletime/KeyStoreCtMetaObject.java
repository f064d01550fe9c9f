/*
 * Describes to the compiler the four instance methods of the script-visible KeyStore type,
 * numbered 0 to 3. Each has an English name, a Russian name and parameter types, and
 * FindPrivateKey also has a result type. The same shared instance supplies these descriptions to
 * KeyStoreRtMetaObject, whose callMethodN switch relies on the numbers and parameter order set
 * here. This class declares no properties, static methods or constructors.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.KeyStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class KeyStoreCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must stay above INSTANCE because building INSTANCE runs the methods initializer, which reads
   * OWNER.
   */
  public static final G5TypeSpec OWNER = KeyStoreG5Type.INSTANCE;

  public static final KeyStoreCtMetaObject INSTANCE = new KeyStoreCtMetaObject();

  private KeyStoreCtMetaObject() {
  }

  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private static List<ITypeCtMetaMethod> createMethodsList() {

    var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);

    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyStoreCtMetaObject.OWNER, "AddCertificate", "ДобавитьСертификат", 0).params(
          2
        ).p(
          "Alias", "Псевдоним", StringG5Type.typeSet()
        ).p(
          "Certificate", "Сертификат", G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE)
        ).build()
    );

    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyStoreCtMetaObject.OWNER, "Delete", "Удалить", 1).params(
          1
        ).p(
          "Alias", "Псевдоним", StringG5Type.typeSet()
        ).build()
    );

    // Returns a private key or Undefined. Alias and Password become params[0] and params[1], and
    // both are cast to String at run time.
    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyStoreCtMetaObject.OWNER, "FindPrivateKey", "НайтиЗакрытыйКлюч", 2).returns(
          G5TypeSet.typeSetUndef(PrivateKeyG5Type.INSTANCE)
        ).params(
          2
        ).p(
          "Alias", "Псевдоним", StringG5Type.typeSet()
        ).p(
          "Password", "Пароль", StringG5Type.typeSet()
        ).build()
    );

    // The runtime call reads these four parameters by index, so they must keep this order: Alias
    // 0, Key 1, Password 2, Certificate 3.
    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyStoreCtMetaObject.OWNER, "AddPrivateKey", "ДобавитьЗакрытыйКлюч", 3).params(
          4
        ).p(
          "Alias", "Псевдоним", StringG5Type.typeSet()
        ).p(
          "Key", "Ключ", G5TypeSet.typeSet(PrivateKeyG5Type.INSTANCE)
        ).p(
          "Password", "Пароль", StringG5Type.typeSet()
        ).p(
          "Certificate", "Сертификат", G5TypeSet.typeSet(DigitalCertificateG5Type.INSTANCE)
        ).build()
    );

    return nonStaticMethods.build();

  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return KeyStoreCtMetaObject.OWNER;
  }

}

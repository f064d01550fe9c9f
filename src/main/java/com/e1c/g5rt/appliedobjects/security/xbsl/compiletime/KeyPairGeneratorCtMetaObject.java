/*
 * Describes the script-visible KeyPairGenerator type to the compiler through one shared instance.
 * It declares two instance methods, one static method, three read-only properties and one
 * three-parameter constructor, each with an English name, a Russian name and a number.
 * KeyPairGeneratorRtMetaObject builds its runtime lists from these and dispatches calls by the
 * same numbers. The method numbers 0 to 2, the property numbers 0 to 2 and constructor number 0
 * must therefore match the cases of its switch statements. The instance methods take 0 and 1 and
 * the static method continues at 2, so one switch can tell all three apart.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.AsymmetricCryptoAlgorithmG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoKeyPairG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.KeyPairGeneratorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class KeyPairGeneratorCtMetaObject extends CompileMetaObjectBase {

  /**
   * Must stay above INSTANCE because static fields initialize in textual order. Building INSTANCE
   * reads OWNER, which would still be null if this line came after it.
   */
  public static final G5TypeSpec OWNER = KeyPairGeneratorG5Type.INSTANCE;

  public static final KeyPairGeneratorCtMetaObject INSTANCE = new KeyPairGeneratorCtMetaObject();

  private final List<ITypeCtMetaMethod> staticMethods;

  private KeyPairGeneratorCtMetaObject() {

    // The methods field initializer has already run when this body starts, because Java runs
    // instance initializers before the constructor body wherever they appear in the file.
    staticMethods = createStaticMethodsList();

    properties = createPropertiesList();

    ctors = createConstructorList();

  }

  private final List<ITypeCtMetaMethod> methods = createMethodsList();

  private static List<ITypeCtMetaMethod> createMethodsList() {

    var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);

    // Number 0 maps to impl.generateKeyPair(thisRef) in the runtime switch, and its result type
    // set admits only a key pair.
    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyPairGeneratorCtMetaObject.OWNER, "CreateKeyPair", "СоздатьПаруКлючей", 0).returns(
        G5TypeSet.typeSet(CryptoKeyPairG5Type.INSTANCE)
      ).build()
    );

    // Overrides Object's ToString and returns a string. Number 1 reaches impl.toString(thisRef,
    // bslProcess), the only dispatched method that also receives the process.
    nonStaticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyPairGeneratorCtMetaObject.OWNER, "ToString", "ВСтроку", 1).override(
        ObjectG5Type.INSTANCE
      ).returns(
        StringG5Type.typeSet()
      ).build()
    );

    return nonStaticMethods.build();

  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaMethod> createStaticMethodsList() {

    var staticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);

    // Static, so it is called on the type and not on an instance. Number 2 continues after the
    // instance methods and reaches the no-argument impl.generateKeyPair().
    staticMethods.add(
      CtMetaMethodBuilder.meth(
        KeyPairGeneratorCtMetaObject.OWNER, "CreateKeyPairRsa", "СоздатьПаруКлючейRsa", 2).returns(
        G5TypeSet.typeSet(CryptoKeyPairG5Type.INSTANCE)
      ).build()
    );

    return staticMethods.build();

  }

  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  private final List<ITypeCtMetaProperty> properties;

  private static List<ITypeCtMetaProperty> createPropertiesList() {

    var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);

    properties.add(
      CtMetaPropBuilder.prop(
        KeyPairGeneratorCtMetaObject.OWNER, "Algorithm", "Алгоритм", 0).types(
        StringG5Type.typeSet()
      ).readonly().build()
    );

    properties.add(
      CtMetaPropBuilder.prop(
        KeyPairGeneratorCtMetaObject.OWNER, "CryptoProvider", "Криптопровайдер", 1).types(
        G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE)
      ).readonly().build()
    );

    // Unlike the other two properties, the KeySize type set also admits Undefined, as does the
    // KeySize constructor parameter.
    properties.add(
      CtMetaPropBuilder.prop(
        KeyPairGeneratorCtMetaObject.OWNER, "KeySize", "РазмерКлюча", 2).types(
        G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)
      ).readonly().build()
    );

    return properties.build();

  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return KeyPairGeneratorCtMetaObject.OWNER;
  }

  private final List<CompileTimeMetaConstructor> ctors;

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {

    int metaCtorNumber = 0;

    var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);

    // Parameter order fixes the params indices read in KeyPairGeneratorRtMetaObject.create:
    // Algorithm is 0, CryptoProvider is 1 and KeySize is 2. Algorithm accepts an algorithm value
    // or a string. Only CryptoProvider and KeySize admit Undefined and carry MetaUtilsCt.UNDEF as
    // an extra argument.
    constructors.add(
      CtMetaCtorBuilder.ctor(
        // @formatter:off
        KeyPairGeneratorCtMetaObject.OWNER, metaCtorNumber)
          .params(3)
          .p("Algorithm", "Алгоритм", G5TypeSet.typeSet(AsymmetricCryptoAlgorithmG5Type.INSTANCE,
            StringG5Type.INSTANCE))
          .p("CryptoProvider", "Криптопровайдер", G5TypeSet.typeSetUndef(
            CryptoProviderG5Type.INSTANCE, StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
          .p("KeySize", "РазмерКлюча", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
          .build()
          // @formatter:on
    );

    return constructors.build();

  }

}

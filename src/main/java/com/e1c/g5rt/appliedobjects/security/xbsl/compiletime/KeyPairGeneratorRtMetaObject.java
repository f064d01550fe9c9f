/*
 * Runs script calls on KeyPairGenerator by forwarding each one to an IKeyPairGeneratorBslInterface
 * implementation. The constructor takes the method, static method, property and constructor
 * descriptions from KeyPairGeneratorCtMetaObject.INSTANCE. callMethodN, getPropertyN and create
 * then pick the implementation call by the number assigned there. An unknown number throws
 * IllegalStateException carrying that number. setPropertyN throws for every number because all
 * three properties are read-only.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;

import java.util.List;

public final class KeyPairGeneratorRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaMethod> staticMethods;

  private final List<ITypeRtMetaProperty> properties;

  private final List<IMetaConstructor> ctors;

  private final IKeyPairGeneratorBslInterface impl;

  public KeyPairGeneratorRtMetaObject(IKeyPairGeneratorBslInterface impl) {

    // Evaluated only when JVM assertions are enabled; with them off, impl is not checked here.
    assert MetaUtilsRt.checkBslImplName(IKeyPairGeneratorBslInterface.class, impl);

    this.impl = impl;

    methods = createMethodsList(KeyPairGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());

    staticMethods = createMethodsList(KeyPairGeneratorCtMetaObject.INSTANCE.getStaticMetaMethods());

    properties = createPropertiesList(KeyPairGeneratorCtMetaObject.INSTANCE);

    ctors = createConstructorList(KeyPairGeneratorCtMetaObject.INSTANCE);

  }

  @Override
  public G5TypeSpec owner() {
    return KeyPairGeneratorCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  @Override
  public Object callMethodN(int number, Object thisRef, Object[] params, IBslProcess bslProcess) {

    switch (number) {
      case 0:
        // Numbers 0 and 1 are instance methods and pass thisRef. Number 2 is the static
        // CreateKeyPairRsa, so it passes no thisRef and does not read params.
        return impl.generateKeyPair(thisRef);
      case 1:
        return impl.toString(thisRef, bslProcess);
      case 2:
        return impl.generateKeyPair();
      default:
        throw new IllegalStateException(Integer.toString(number));
    }

  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object thisRef, IBslProcess bslProcess) {

    switch (number) {
      case 0:
        return impl.getAlgorithm(thisRef);
      case 1:
        return impl.getCryptoProvider(thisRef);
      case 2:
        return impl.getSize(thisRef);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }

  }

  @Override
  public void setPropertyN(int number, Object thisRef, Object value, IBslProcess bslProcess) {
    // Every property is declared read-only, so every write request ends here whatever its number.
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {

    switch (number) {
      case 0:
        // params[1] is the CryptoProvider argument and params[2] is the KeySize argument. Both go
        // through their validators before impl.constructor runs, so a rejected value stops
        // construction. params[0], the algorithm, is passed on unchecked here.
        NotEmptyStringValidator.INSTANCE.validate(params[1]);
        NonNegativeValuesValidator.INSTANCE.validate(params[2]);
        return impl.constructor(params[0], params[1], params[2]);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }

  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }

}

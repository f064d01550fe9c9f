/*
 * Runtime metaobject for a string qualifier. It serves one read-only property and one constructor
 * through the bound impl. Both lists come from StringQualifierCtMetaObject.INSTANCE. Reading
 * property 0 calls impl.getStringLength and wraps the result with MetaUtilsRt.asNum. Constructor 0
 * converts its single argument with MetaUtilsRt.asInt and returns whatever impl.constructor
 * builds. Unknown property or constructor numbers, and every property write, throw
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

public final class StringQualifierRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final java.util.List<com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> properties;
  private final java.util.List<IMetaConstructor> ctors;
  private final IStringQualifierBslInterface impl;

  public StringQualifierRtMetaObject(IStringQualifierBslInterface impl) {
    // This runs only with assertions enabled. It checks impl against the interface through
    // MetaUtilsRt.checkBslImplName.
    assert com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.checkBslImplName(IStringQualifierBslInterface.class, impl);
    this.impl = impl;
    properties = createPropertiesList(StringQualifierCtMetaObject.INSTANCE);
    // The constructors come from the compile-time INSTANCE, which declares one constructor (number
    // 0) with one parameter. That matches the single case in create.
    ctors = createConstructorList(StringQualifierCtMetaObject.INSTANCE);
  }

  @Override public G5TypeSpec owner() {
    return StringQualifierCtMetaObject.OWNER;
  }

  @Override public java.util.List<? extends com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override public Object getPropertyN(int number, Object receiver, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    var thisRef = receiver;
    switch (number) {
      case 0: {
        // getStringLength's result is wrapped by asNum to match the Number type declared for
        // StringLength at compile time.
        return com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.asNum(impl.getStringLength(thisRef));
      }
      default: {
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  @Override public void setPropertyN(int number, Object receiver, Object value, com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    // StringLength is declared readonly() at compile time, so no number is accepted here.
    throw new IllegalStateException(Integer.toString(number));
  }

  /**
   * The type argument is not used. Only the constructor number selects the branch.
   */
  @Override public Object create(com.e1c.g5rt.types.IG5Type type, int number, Object[] params,
    com.e1c.g5rt.xbsl.api.IBslProcess bslProcess) {
    switch (number) {
      case 0: {
        // This reads params[0], so the array must hold at least one element, as the one-parameter
        // declaration requires. MetaUtilsRt.asInt converts that element before it reaches
        // impl.constructor.
        return impl.constructor(com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt.asInt(params[0], 0));
      }
      default: {
        // Any constructor number other than 0 fails here. For example, number 1 throws with
        // message "1".
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

  /**
   * Returns the runtime constructor list built from the compile-time descriptor.
   */
  @Override public java.util.List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}

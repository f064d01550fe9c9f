/*
 * Serves the password-policy type at runtime by routing numbered property reads and constructor
 * calls to a supplied implementation. Its property and constructor descriptors are derived from
 * the compile-time instance, and the numbers passed in follow that instance's order. Values leave
 * through getPropertyN and enter through create. setPropertyN rejects every number, matching the
 * read-only flags on all properties.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class PasswordPolicyRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaProperty> properties;

  private final List<IMetaConstructor> ctors;

  private final IPasswordPolicyBslInterface impl;

  /**
   * The implementation name check runs only when the JVM has assertions enabled.
   */
  public PasswordPolicyRtMetaObject(IPasswordPolicyBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IPasswordPolicyBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(PasswordPolicyCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(PasswordPolicyCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return PasswordPolicyCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  /**
   * Numbers 0, 1 and 7 pass through asNum before being returned, and the flag and string getters
   * are returned as they are. Any other number throws IllegalStateException carrying that number,
   * which means a descriptor has no matching case here.
   */
  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: return MetaUtilsRt.asNum(impl.getMinimumLength(thisRef));
      case 1: return MetaUtilsRt.asNum(impl.getMaximumLength(thisRef));
      case 2: return impl.getMustContainUpperCaseSymbols(thisRef);
      case 3: return impl.getMustContainLowerCaseSymbols(thisRef);
      case 4: return impl.getMustContainSymbol(thisRef);
      case 5: return impl.getMustContainDigit(thisRef);
      case 6: return impl.getAllowedAlphabet(thisRef);
      case 7: return MetaUtilsRt.asNum(impl.getProhibitPreviousPasswords(thisRef));
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    switch (number) {
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  /**
   * Arguments arrive in the compile-time parameter positions. Positions 0, 1 and 7 are converted
   * by asInt, which also receives the index, and the rest are cast directly, so a value of the
   * wrong class fails with ClassCastException.
   */
  @Override
  public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
    switch (number) {
      case 0: return impl.constructor(MetaUtilsRt.asInt(params[0], 0), MetaUtilsRt.asInt(params[1], 1), (Boolean) params[2], (Boolean) params[3], (String) params[4], (Boolean) params[5], (String) params[6], MetaUtilsRt.asInt(params[7], 7));
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }
}

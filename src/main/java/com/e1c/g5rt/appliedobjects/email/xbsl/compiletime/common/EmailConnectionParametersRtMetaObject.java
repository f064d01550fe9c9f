/*
 * Exposes an email connection's parameters to the script runtime by routing indexed property reads
 * and writes to an IEmailConnectionParametersBslInterface implementation. The property descriptors
 * come from EmailConnectionParametersCtMetaObject.INSTANCE, so indices 0 to 6 in both switches
 * must follow the order declared there. Writes to the port and to both timeouts go through
 * NonNegativeValuesValidator before reaching the implementation, and the port is converted between
 * script numbers and Java int in both directions.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;

import java.util.List;

import org.threeten.bp.Duration;

public final class EmailConnectionParametersRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

  private final List<ITypeRtMetaProperty> properties;

  private final IEmailConnectionParametersBslInterface impl;

  public EmailConnectionParametersRtMetaObject(IEmailConnectionParametersBslInterface impl) {
    // The assert runs only when JVM assertions are enabled; the name check itself is done by
    // MetaUtilsRt.
    assert MetaUtilsRt.checkBslImplName(IEmailConnectionParametersBslInterface.class, impl);
    this.impl = impl;
    // Runtime property descriptors are derived from the compile-time singleton, so adding or
    // reordering a property there shifts the indices handled below.
    this.properties = createPropertiesList(EmailConnectionParametersCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return EmailConnectionParametersCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    // Any index outside 0 to 6 throws IllegalStateException whose message is the index, for
    // example "7".
    switch (number) {
      case 0: return impl.getServer(thisRef);
      // Only the port passes through MetaUtilsRt.asNum on the way out; every other getter result
      // is returned as the implementation gives it.
      case 1: return MetaUtilsRt.asNum(impl.getPort(thisRef));
      case 2: return impl.getAuthentication(thisRef);
      case 3: return impl.getUseSsl(thisRef);
      case 4: return impl.getAllowStartTls(thisRef);
      case 5: return impl.getConnectionTimeout(thisRef);
      case 6: return impl.getDataTransferTimeout(thisRef);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0: impl.setServer(thisRef, (String) value); return;
      // The validator runs first, so a rejected value never reaches the setter; asInt then
      // converts the accepted number to int, with -1 passed as its second argument.
      case 1: NonNegativeValuesValidator.INSTANCE.validate(value);
              impl.setPort(thisRef, MetaUtilsRt.asInt(value, -1)); return;
      case 2: impl.setAuthentication(thisRef, value); return;
      // The Boolean and Duration casts throw ClassCastException if a value of another type
      // arrives.
      case 3: impl.setUseSsl(thisRef, (Boolean) value); return;
      case 4: impl.setAllowStartTls(thisRef, (Boolean) value); return;
      case 5: NonNegativeValuesValidator.INSTANCE.validate(value);
              impl.setConnectionTimeout(thisRef, (Duration) value); return;
      case 6: NonNegativeValuesValidator.INSTANCE.validate(value);
              impl.setDataTransferTimeout(thisRef, (Duration) value); return;
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

}

/*
 * Runtime side of DataExchangeParameters: it routes numbered method calls and property reads and
 * writes to an IDataExchangeParametersBslInterface implementation. Its method and property lists
 * are derived from DataExchangeParametersCtMetaObject.INSTANCE, and each switch case follows a
 * number declared there. Every call passes the receiver object through to impl unchanged. The
 * per-object state therefore lives behind impl, and this class keeps only the lists and the impl
 * reference.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DataExchangeParametersRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux,
    IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  /**
   * The implementation that does the actual work; all three dispatch methods forward to it
   * together with the receiver.
   */
  private final IDataExchangeParametersBslInterface impl;

  public DataExchangeParametersRtMetaObject(
      final IDataExchangeParametersBslInterface impl
  ) {
    // This check runs only when Java assertions are enabled; otherwise any impl is accepted as
    // given.
    assert MetaUtilsRt.checkBslImplName(IDataExchangeParametersBslInterface.class, impl);
    this.impl = impl;
    // Both lists come from the compile-time INSTANCE, so adding a member there also needs a
    // matching case in the switches below.
    this.methods = createMethodsList(DataExchangeParametersCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(DataExchangeParametersCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return DataExchangeParametersCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  /**
   * number is the method's number from the compile-time list. FillRecipients takes no parameters
   * and has no result, so params is not read and null is returned.
   */
  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        impl.fillRecipients(thisRef, bslProcess);
        return null;
      }
      default:
        // Any number without a case, for example 1, throws with the number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  /**
   * Cases 0, 1 and 2 read Sender, Recipients and AutoFillRecipients, in the order they were
   * numbered at compile time.
   */
  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        // A null Sender from impl is returned as Undefined, which matches the Undefined-capable
        // type declared for Sender.
        return MetaUtilsRt.nullToUndef(impl.getSender(thisRef));
      }
      case 1: {
        return impl.getRecipients(thisRef);
      }
      case 2: {
        return impl.getAutoFillRecipients(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  /**
   * Only Sender (0) and AutoFillRecipients (2) can be written. Recipients (1) is readonly at
   * compile time, so number 1 falls to default and throws.
   */
  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        impl.setSender(thisRef, MetaUtilsRt.undefToNull(value));
        break;
      }
      case 2: {
        // The cast throws ClassCastException for a value that is not a Boolean, while null passes
        // through the cast unchanged.
        impl.setAutoFillRecipients(thisRef, (Boolean) value);
        break;
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

}

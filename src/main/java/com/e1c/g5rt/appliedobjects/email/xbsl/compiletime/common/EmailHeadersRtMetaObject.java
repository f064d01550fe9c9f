/*
 * Routes script access to an email header set's properties by index to an
 * IEmailHeadersBslInterface implementation. Descriptors come from
 * EmailHeadersCtMetaObject.INSTANCE, so indices 0 to 8 mirror the order declared there, all of
 * them read-only. Reads are forwarded to the implementation, while every write throws.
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

import java.util.List;

public final class EmailHeadersRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

  private final List<ITypeRtMetaProperty> properties;

  private final IEmailHeadersBslInterface impl;

  public EmailHeadersRtMetaObject(IEmailHeadersBslInterface impl) {
    // The assert runs only when JVM assertions are enabled; MetaUtilsRt performs the name check.
    assert MetaUtilsRt.checkBslImplName(IEmailHeadersBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(EmailHeadersCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return EmailHeadersCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // Posting date, subject and message id pass through nullToUndef, so a null from the
      // implementation reaches the script as undefined; the importance, address-list and sender
      // values at indices 2 to 7 are returned without that conversion.
      case 0: return MetaUtilsRt.nullToUndef(impl.getPostingDate(thisRef));
      case 1: return MetaUtilsRt.nullToUndef(impl.getSubject(thisRef));
      case 2: return impl.getImportance(thisRef);
      case 3: return impl.getRecipients(thisRef);
      case 4: return impl.getCcRecipients(thisRef);
      case 5: return impl.getBccRecipients(thisRef);
      case 6: return impl.getReplyTo(thisRef);
      case 7: return impl.getFrom(thisRef);
      case 8: return MetaUtilsRt.nullToUndef(impl.getMessageId(thisRef));
      // An unknown index throws IllegalStateException with the index as its message, for example
      // "9".
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    // Every property is declared read-only, and every index, known or not, throws
    // IllegalStateException carrying the index, so a write that reaches this method is reported as
    // a state error rather than silently ignored.
    switch (number) {
      case 0: throw new IllegalStateException(Integer.toString(number));
      case 1: throw new IllegalStateException(Integer.toString(number));
      case 2: throw new IllegalStateException(Integer.toString(number));
      case 3: throw new IllegalStateException(Integer.toString(number));
      case 4: throw new IllegalStateException(Integer.toString(number));
      case 5: throw new IllegalStateException(Integer.toString(number));
      case 6: throw new IllegalStateException(Integer.toString(number));
      case 7: throw new IllegalStateException(Integer.toString(number));
      case 8: throw new IllegalStateException(Integer.toString(number));
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

}

/*
 * Exposes an email message object to the script runtime by routing numbered method calls, property
 * reads and writes, and construction to an IEmailBslInterface implementation. The instance
 * methods, static methods, properties and constructors are all built in the constructor from
 * EmailCtMetaObject.INSTANCE, so every case number below must match the numbering declared there.
 * callMethodN handles static method 24 first, without a receiver, and routes numbers 0 to 23 to
 * instance calls on the receiver. Properties 0 to 6 can be read, but only 0, 2, 3 and 4 can be
 * written. Subject, message id and content type convert between Java null and the script's
 * undefined in both directions.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Enum;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailImportanceG5Enum;
import com.e1c.g5rt.bytes.ByteString;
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

import java.util.List;

public final class EmailRtMetaObject extends MetaObjectBase implements
    IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaMethod> staticMethods;

  private final List<ITypeRtMetaProperty> properties;

  private final List<IMetaConstructor> ctors;

  private final IEmailBslInterface impl;

  /**
   * The assert runs only when JVM assertions are enabled.
   */
  public EmailRtMetaObject(IEmailBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IEmailBslInterface.class, impl);
    this.impl = impl;
    // Permanent and static methods are built as separate lists from the compile-time descriptors,
    // which the runtime exposes through separate getters.
    this.methods = createMethodsList(EmailCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.staticMethods = createMethodsList(EmailCtMetaObject.INSTANCE.getStaticMetaMethods());
    this.properties = createPropertiesList(EmailCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(EmailCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return EmailCtMetaObject.OWNER;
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
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    Object thisRef;
    switch (number) {
      // Number 24 is checked before the receiver is read because fromBytes is called without one;
      // the ByteString cast fails with ClassCastException on any other argument type.
      case 24: return impl.fromBytes((ByteString) params[0]);
      default:
      // The receiver is captured only once the number is known to name an instance method.
      thisRef = receiver;
        switch (number) {
          case 0: return impl.addRecipientsTo(thisRef, params[0]);
          case 1: return impl.addRecipientsCc(thisRef, params[0]);
          case 2: return impl.addRecipientsBcc(thisRef, params[0]);
          case 3: return impl.addReplyTo(thisRef, params[0]);
          case 4: return impl.setRecipientsMeth(thisRef, params[0]);
          case 5: return impl.setCCRecipientsMeth(thisRef, params[0]);
          case 6: return impl.setBccRecipientsMeth(thisRef, params[0]);
          case 7: return impl.setReplyToMeth(thisRef, params[0]);
          case 8: return impl.setFromMeth(thisRef, params[0]);
          // The header methods cast the header name to String, so a non-string name throws
          // ClassCastException before the implementation is called.
          case 9: return impl.addHeader(thisRef, (String) params[0], params[1]);
          case 10: return impl.setHeader(thisRef, (String) params[0], params[1]);
          case 11: return impl.removeHeader(thisRef, (String) params[0]);
          case 12: return impl.clearHeaders(thisRef);
          case 13: return impl.getFirstHeader(thisRef, (String) params[0]);
          case 14: return impl.getAllHeaders(thisRef, (String) params[0]);
          // attachFile is the only method that is also passed the bslProcess; its last argument is
          // cast to Boolean.
          case 15: return impl.attachFile(thisRef, params[0], (String) params[1],
                  (String) params[2], (String) params[3], (Boolean) params[4], bslProcess);
          case 16: return impl.attachData(thisRef, params[0], (String) params[1],
                  (String) params[2], (String) params[3], (Boolean) params[4]);
          // removeAttachment returns nothing, so the dispatcher returns null to the caller itself.
          case 17: impl.removeAttachment(thisRef, (String) params[0]);
                       return null;
          // The second argument must already be an EmailTextKindG5Enum value, or the cast throws.
          case 18: return impl.setTextAsString(thisRef, (String) params[0],
                  (EmailTextKindG5Enum) params[1]);
          case 19: return impl.getTextAsString(thisRef);
          case 20: return impl.getText(thisRef);
          case 21: return impl.toBytes(thisRef);
          case 22: return impl.toStream(thisRef);
          case 23: return impl.toString(thisRef);
          default:
            // Numbers other than 0 to 24 end here with the number as the exception message.
            throw new IllegalStateException(Integer.toString(number));
        }
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // Subject, message id and content type pass through nullToUndef, so a missing value reaches
      // the script as undefined.
      case 0: return MetaUtilsRt.nullToUndef(impl.getSubject(thisRef));
      case 1: return impl.getAttachments(thisRef);
      case 2: return MetaUtilsRt.nullToUndef(impl.getMessageId(thisRef));
      case 3: return impl.getImportance(thisRef);
      case 4: return MetaUtilsRt.nullToUndef(impl.getContentType(thisRef));
      case 5: return impl.getHasEmailBodyParsingErrors(thisRef);
      case 6: return impl.getPartial(thisRef);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // undefToNull reverses the read conversion; for example, assigning undefined to the subject
      // calls setSubject with null.
      case 0: impl.setSubject(thisRef, (String) MetaUtilsRt.undefToNull(value)); return;
      case 2: impl.setMessageId(thisRef, (String) MetaUtilsRt.undefToNull(value)); return;
      // Importance is cast without conversion, so it must arrive as an EmailImportanceG5Enum
      // value.
      case 3: impl.setImportance(thisRef, (EmailImportanceG5Enum) value); return;
      case 4: impl.setContentType(thisRef, (String) MetaUtilsRt.undefToNull(value)); return;
      // Indices 1, 5 and 6 (attachments, the parsing-error flag and the partial flag) have no
      // setter and land here along with unknown indices.
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
    switch (number) {
      // There is a single constructor, number 0, and its three arguments are passed through
      // unconverted.
      case 0: return impl.constructor(params[0], params[1], params[2]);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }

}

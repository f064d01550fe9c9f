/*
 * Runtime dispatcher for text nodes that maps numbered method calls, property reads and writes,
 * and constructor calls onto an injected implementation. Its method, property and constructor
 * lists all come from HtmlTextNodeCtMetaObject.INSTANCE, so every case number must match the index
 * declared there. Reads cover properties 0 and 1, but only property 1 can be written. Debug output
 * is delegated to the implementation.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-info for the {@link HtmlTextNodeG5Type}
 */
public final class HtmlTextNodeRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  /*__________Instance data___________*/

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final List<IMetaConstructor> ctors;
  private final IHtmlTextNodeBslInterface impl;

  /*__________Construction___________*/

  /**
   * Constructor
   */
  public HtmlTextNodeRtMetaObject(IHtmlTextNodeBslInterface impl) {
    // This name check runs only when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IHtmlTextNodeBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(HtmlTextNodeCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(HtmlTextNodeCtMetaObject.INSTANCE);
    // A constructor list is derived here as well, which lets create be reached through index 0.
    this.ctors = createConstructorList(HtmlTextNodeCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return HtmlTextNodeCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
    final var thisRef = receiver;
    switch (number) {
      // Case 0 is the ToString override declared at compile-time index 0.
      case 0: return impl.bslToString(thisRef);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
    final var thisRef = receiver;
    switch (number) {
      // Index 0 is NormalizedText and index 1 is Text, following the compile-time property order.
      case 0: return impl.getNormalizedText(thisRef);
      case 1: return impl.getText(thisRef);
    default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
    final var thisRef = receiver;
    switch (number) {
      // The value is cast to String, so a value that is not a String fails with
      // ClassCastException. The return stops control from reaching the default branch, which would
      // throw.
      case 1: impl.setText(thisRef, (String) value); return;
      // Index 0 is NormalizedText, which is read-only, so a write to it lands here and throws with
      // "0" as the message.
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void writeDebugString(final Object receiver, final IDebugStringBuilder builder, final IBslProcess process) {
    final var thisRef = receiver;
    impl.bslDebugString(thisRef, builder);
  }

  @Override
  public boolean hasCustomDebugString() {
    return true;
  }

  @Override
  public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
    switch (number) {
      // params[0] is Text and params[1] is IsEscapedText, in the compile-time constructor order,
      // and both are cast directly to String and Boolean.
      case 0: return impl.constructor((String) params[0], (Boolean) params[1]);
      // Only constructor 0 is declared, so any other number throws with that number as the
      // message.
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return ctors;
  }

}

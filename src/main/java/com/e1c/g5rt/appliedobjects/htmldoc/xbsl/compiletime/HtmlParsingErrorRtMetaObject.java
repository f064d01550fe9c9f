/*
 * Exposes a parsing error's values to the script runtime by sending numbered method calls and
 * property reads to an injected implementation. The constructor builds its runtime method and
 * property lists from the compile-time singleton HtmlParsingErrorCtMetaObject.INSTANCE, so each
 * switch case number must match the index declared there. All properties are read-only, because
 * setPropertyN throws for every number. Debug text is built by the implementation.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-info for the {@link HtmlParsingErrorG5Type}
 */
public final class HtmlParsingErrorRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  /*__________Instance data___________*/

  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final IHtmlParsingErrorBslInterface impl;

  /*__________Construction___________*/

  /**
   * Constructor
   */
  public HtmlParsingErrorRtMetaObject(IHtmlParsingErrorBslInterface impl) {
    // This check runs only when the JVM has assertions enabled, and it is skipped otherwise.
    assert MetaUtilsRt.checkBslImplName(IHtmlParsingErrorBslInterface.class, impl);
    this.impl = impl;
    // The runtime methods come from the compile-time list, so method number 0 here is the same
    // member the compile-time side declared as 0.
    this.methods = createMethodsList(HtmlParsingErrorCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(HtmlParsingErrorCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return HtmlParsingErrorCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
    final var thisRef = receiver;
    switch (number) {
      // The receiver is the script-side object, and it is passed through unchanged so the
      // implementation can read that instance's data.
      case 0: return impl.bslToString(thisRef);
      // An unknown number throws an IllegalStateException whose message is just the number, so 3
      // gives "3".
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
      // Only the offset goes through MetaUtilsRt.asNum before it is returned, while position and
      // message are returned exactly as the implementation gives them.
      case 0: return MetaUtilsRt.asNum(impl.getOffset(thisRef));
      case 1: return impl.getPosition(thisRef);
      case 2: return impl.getMessage(thisRef);
      default: throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
    // No property number is writable, so any write ends here and the number becomes the exception
    // message.
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public void writeDebugString(final Object receiver, final IDebugStringBuilder builder, final IBslProcess process) {
    final var thisRef = receiver;
    impl.bslDebugString(thisRef, builder);
  }

  @Override
  public boolean hasCustomDebugString() {
    // Returning true goes with writeDebugString handing the receiver and builder to
    // impl.bslDebugString.
    return true;
  }

}

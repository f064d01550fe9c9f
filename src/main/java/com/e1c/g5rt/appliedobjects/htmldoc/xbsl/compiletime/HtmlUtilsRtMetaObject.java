/*
 * Runtime dispatcher for the static HTML helpers. callMethodN casts the positional arguments in
 * the order HtmlUtilsCtMetaObject declares them, then forwards them to the injected implementation
 * by index. The receiver is not passed to any helper.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-info for the {@link HtmlUtilsG5Type}
 */
public final class HtmlUtilsRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  /*__________Instance data___________*/

  private final List<ITypeRtMetaMethod> staticMethods;
  private final IHtmlUtilsBslInterface impl;

  /*__________Construction___________*/

  /**
   * Constructor
   */
  public HtmlUtilsRtMetaObject(IHtmlUtilsBslInterface impl) {
    assert MetaUtilsRt.checkBslImplName(IHtmlUtilsBslInterface.class, impl);
    this.impl = impl;
    // The runtime static methods are derived from the compile-time static list, so indices 0 to 4
    // line up with the switch below.
    this.staticMethods = createMethodsList(HtmlUtilsCtMetaObject.INSTANCE.getStaticMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return HtmlUtilsCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  @Override
  public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
    switch (number) {
      // An omitted Settings arrives as undefined, and undefToNull turns it into null before
      // impl.escape receives it.
      case 0: return impl.escape((String) params[0], MetaUtilsRt.undefToNull(params[1]));
      case 1: return impl.deleteEscaping((String) params[0]);
      case 2: return impl.isHtml5BooleanAttribute((String) params[0]);
      // removeContent and extractTextContent are the only helpers that also receive bslProcess.
      // ContentKinds is cast to IG5ReadableArray.
      case 3: return impl.removeContent((String) params[0], (IG5ReadableArray) params[1], bslProcess);
      case 4: return impl.extractTextContent((String) params[0], bslProcess);
      default: {
        final var thisRef = receiver;
        // An unknown index throws with the number as the message, so 7 gives "7".
        throw new IllegalStateException(Integer.toString(number));
      }
    }
  }

}

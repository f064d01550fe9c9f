/*
 * Runs HTML parser calls at run time, routing the compile-time numbers to an
 * IHtmlParserBslInterface implementation. The constructor copies method and constructor
 * descriptors from HtmlParserCtMetaObject. callMethodN picks the Parse overload by number, and
 * create builds a parser through impl.constructor().
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class HtmlParserRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
                                                                            IMetaPropertyInvocationDemux,
                                                                            IMetaConstructorInvocationDemux
  {
    private final List<ITypeRtMetaMethod> methods;

    private final List<IMetaConstructor> ctors;

    private final IHtmlParserBslInterface impl;

    public HtmlParserRtMetaObject(IHtmlParserBslInterface impl)
      {
        // Takes effect only with JVM assertions enabled; otherwise the impl is stored unchecked.
        assert MetaUtilsRt.checkBslImplName(IHtmlParserBslInterface.class, impl);
        this.impl = impl;
        // Built from the compile-time descriptors so the runtime list holds the same two Parse
        // overloads.
        methods = createMethodsList(HtmlParserCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(HtmlParserCtMetaObject.INSTANCE);
      }

    @Override
    public G5TypeSpec owner()
      {
        return HtmlParserCtMetaObject.OWNER;
      }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
      {
        return methods;
      }

    /**
     * Case 0 casts both arguments to String, matching the declared string types. Case 1 passes
     * Source and Encoding uncast, because each may be one of two types and the implementation must
     * tell them apart. Any other number throws with that number as the message.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
      {
        Object thisRef = receiver;
        switch (number)
          {
            case 0:
              return impl.parse(thisRef, (String) params[0], (String) params[1]);
            case 1:
              return impl.parseWithStream(thisRef, params[0],
                                          params[1],
                                          (String) params[2]);
            default:
              throw new IllegalStateException(Integer.toString(number));
          }
      }

    /**
     * The type argument is ignored; only constructor number 0 exists, and it takes no parameters.
     */
    @Override
    public Object create(IG5Type type, int number,
                         Object[] params, IBslProcess bslProcess)
      {
        switch (number)
          {
            case 0:
              return impl.constructor();
            default:
              throw new IllegalStateException(Integer.toString(number));
          }
      }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
      {
        return ctors;
      }
  }

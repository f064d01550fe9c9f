/*
 * Runs HTML node calls at run time by mapping the numbers from HtmlNodeCtMetaObject onto an
 * IHtmlNodeBslInterface implementation. The constructor derives the runtime method and property
 * lists from the compile-time singleton, so both sides describe the same members. callMethodN and
 * getPropertyN switch on those numbers, turning undefined arguments into null on the way in and
 * null results into undefined on the way out. Setting a property always throws, because every
 * property is declared read-only.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class HtmlNodeRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
                                                                         IMetaPropertyInvocationDemux,
                                                                         IMetaConstructorInvocationDemux
  {
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final IHtmlNodeBslInterface impl;

    public HtmlNodeRtMetaObject(IHtmlNodeBslInterface impl)
      {
        // This check runs only when the JVM has assertions enabled; the impl is stored whether or
        // not it runs.
        assert MetaUtilsRt.checkBslImplName(IHtmlNodeBslInterface.class, impl);
        this.impl = impl;
        // Taken from the compile-time descriptors, so a method added there without a matching case
        // below reaches the default branch and throws.
        methods = createMethodsList(HtmlNodeCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(HtmlNodeCtMetaObject.INSTANCE);

      }

    @Override
    public G5TypeSpec owner()
      {
        return HtmlNodeCtMetaObject.OWNER;
      }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
      {
        return methods;
      }

    /**
     * Unchecked because the callbacks are cast to the raw IG5Func2 type. Methods 0 to 3 return
     * null since they have no result; any number outside 0 to 4 throws an IllegalStateException
     * whose message is that number.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess)
      {
        Object thisRef = receiver;
        switch (number)
          {
            case 0:
              impl.delete(thisRef);
              return null;
            case 1:
              impl.insertNodeCopiesAfterCurrent(thisRef, params[0]);
              return null;
            case 2:
              impl.insertNodeCopiesBeforeCurrent(thisRef, params[0]);
              return null;
            case 3:
              // OnNodeExit is optional and defaults to UNDEF, so undefToNull turns an omitted exit
              // callback into null before it reaches the implementation.
              impl.iterateDepthFirst(thisRef, (IG5Func2) params[0],
                                    (IG5Func2) MetaUtilsRt.undefToNull(params[1]));
              return null;
            case 4:
              // WritingSettings defaults to UNDEF, which becomes null here, so the implementation
              // receives null when no settings are given.
              return impl.outerCode(thisRef,
                                    MetaUtilsRt.undefToNull(params[0]));
            default:
              throw new IllegalStateException(Integer.toString(number));
          }
      }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
      {
        return properties;
      }

    /**
     * ChildNodes is returned as is because it is never undefined; the other five are declared
     * typeSetUndef, so a null from the implementation is turned into the script-level undefined.
     */
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
      {
        Object thisRef = receiver;
        switch (number)
          {
            case 0:
              return impl.getChildNodes(thisRef);
            case 1:
              return MetaUtilsRt.nullToUndef(impl.getOwnerDocument(thisRef));
            case 2:
              return MetaUtilsRt.nullToUndef(impl.getParent(thisRef));
            case 3:
              return MetaUtilsRt.nullToUndef(impl.getPreviousNeighbour(thisRef));
            case 4:
              return MetaUtilsRt.nullToUndef(impl.getNextNeighbour(thisRef));
            case 5:
              return MetaUtilsRt.nullToUndef(impl.getRangeInCode(thisRef));
            default:
              throw new IllegalStateException(Integer.toString(number));
          }
      }

    /**
     * Every property is declared read-only, so any write, whatever its number, throws with that
     * number as the message.
     */
    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
      {
        throw new IllegalStateException(Integer.toString(number));
      }
  }

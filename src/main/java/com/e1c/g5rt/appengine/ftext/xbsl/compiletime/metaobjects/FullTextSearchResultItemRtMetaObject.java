/*
 * Runtime bridge for result items. Script method calls and property reads arrive with a member
 * number and the item as receiver, and are forwarded to the injected implementation. The method
 * and property lists come from FullTextSearchResultItemCtMetaObject, whose indices match the
 * switch cases here: method 0 is Presentation, and properties 0 to 2 are key, title and fragments
 * by properties. No value is converted in either direction.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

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

/**
 * Метаобъект времени выполнения типа {@link com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultItemG5Type}.
 */
public final class FullTextSearchResultItemRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

//<editor-fold defaultstate="collapsed" desc="Поля">
  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  private final IFullTextSearchResultItemBslInterface impl;
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Конструктор">
  public FullTextSearchResultItemRtMetaObject(final IFullTextSearchResultItemBslInterface impl) {
    // Runs only when the JVM has assertions enabled.
    assert MetaUtilsRt.checkBslImplName(IFullTextSearchResultItemBslInterface.class, impl);

    this.impl = impl;
    // Derived from the compile-time permanent methods, so the numbering in callMethodN follows
    // their indices.
    this.methods = createMethodsList(FullTextSearchResultItemCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(FullTextSearchResultItemCtMetaObject.INSTANCE);
  }
//</editor-fold>

  @Override
  public G5TypeSpec owner() {
    return FullTextSearchResultItemCtMetaObject.OWNER;
  }

//<editor-fold defaultstate="collapsed" desc="Методы">
  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object temp_this = receiver;
    // Only number 0 exists; presentation is the one forwarded call in this class that also
    // receives the BSL process.
    switch (number) {
      case 0:
        // Представление
        return impl.presentation(temp_this, bslProcess);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Свойства">
  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object temp_this = receiver;
    // Values come back from impl unchanged, unlike the numeric query properties, which pass
    // through asNum.
    switch (number) {
      case 0:
        return impl.getKey(temp_this);
      case 1:
        return impl.getTitle(temp_this);
      case 2:
        return impl.getFragmentsByProperties(temp_this);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    // All three properties are declared readonly in the compile-time metaobject, so any write that
    // reaches here fails with IllegalStateException carrying the property number.
    throw new IllegalStateException(Integer.toString(number));
  }

//</editor-fold>

}

/*
 * Runtime bridge for the full-text search query type. Script property reads, property writes and
 * constructor calls arrive as numbered requests and are forwarded to the injected implementation
 * object. The constructor takes the property and constructor lists from the compile-time
 * metaobject. getPropertyN, setPropertyN and create then switch on the number to pick the matching
 * accessor or overload. Numeric page values go through MetaUtilsRt in both directions, and page
 * index and page size pass a validator before each write or construction. The object keeps no
 * per-query state: each call passes the query instance as the receiver.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;

import java.util.List;

/**
 * Метаобъект времени выполнения типа {@link FullTextSearchQueryCtMetaObject#OWNER}.
 */
public final class FullTextSearchQueryRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

//<editor-fold defaultstate="collapsed" desc="Поля">
  private final List<ITypeRtMetaProperty> properties;

  private final List<IMetaConstructor> ctors;

  /**
   * Receives every forwarded call; the query instance is handed to it as an explicit receiver
   * argument rather than stored here.
   */
  private final IFullTextSearchQueryBslInterface impl;
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Конструктор">
  public FullTextSearchQueryRtMetaObject(final IFullTextSearchQueryBslInterface impl) {
    // The check runs only when the JVM has assertions enabled; without them nothing here inspects
    // impl.
    assert MetaUtilsRt.checkBslImplName(IFullTextSearchQueryBslInterface.class, impl);
    this.impl = impl;
    // Both lists are built from the compile-time metaobject's singleton instead of being declared
    // a second time here.
    this.properties = createPropertiesList(FullTextSearchQueryCtMetaObject.INSTANCE);
    this.ctors = createConstructorList(FullTextSearchQueryCtMetaObject.INSTANCE);
  }
//</editor-fold>

  @Override
  public G5TypeSpec owner() {
    return FullTextSearchQueryCtMetaObject.OWNER;
  }

//<editor-fold defaultstate="collapsed" desc="Свойства">
  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object temp_this = receiver;
    // Numbers 0 to 6 select the property; any other number throws IllegalStateException whose
    // message is just that number.
    switch (number) {
      case 0:
        return impl.getQuery(temp_this);
      case 1:
        return impl.getFilter(temp_this);
      case 2:
        // Page index and page size pass through MetaUtilsRt.asNum before being returned, the
        // counterpart of the asInt conversion in setPropertyN.
        return MetaUtilsRt.asNum(impl.getPageIndex(temp_this));
      case 3:
        return MetaUtilsRt.asNum(impl.getPageSize(temp_this));
      case 4:
        return impl.getSearchOnlyByTitles(temp_this);
      case 5:
        return impl.getSearchArea(temp_this);
      case 6:
        return impl.getSearchExclusionArea(temp_this);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    final Object temp_this = receiver;
    // Uses the same numbering as getPropertyN, so a given number names the same property when read
    // and when written.
    switch (number) {
      case 0:
        // A value of another type fails this cast with ClassCastException before the
        // implementation is reached; a null value passes the cast.
        impl.setQuery(temp_this, (String) value);
        break;
      case 1:
        impl.setFilter(temp_this, (String) value);
        break;
      case 2:
        // The validator runs before conversion. Page index goes through the non-negative check, so
        // 0 is allowed, while page size below goes through the positive check.
        NonNegativeValuesValidator.INSTANCE.validate(value);
        // Both setters pass -1 as the second argument to asInt, whereas the constructor paths pass
        // the index of the parameter being converted.
        impl.setPageIndex(temp_this, MetaUtilsRt.asInt(value, -1));
        break;
      case 3:
        PositiveValuesValidator.INSTANCE.validate(value);
        impl.setPageSize(temp_this, MetaUtilsRt.asInt(value, -1));
        break;
      case 4:
        impl.setSearchOnlyByTitles(temp_this, (Boolean) value);
        break;
      case 5:
        // Search area and exclusion area are handed on as readable collections; nothing is copied
        // here.
        impl.setSearchArea(temp_this, (IG5ReadableCollection) value);
        break;
      case 6:
        impl.setSearchExclusionArea(temp_this, (IG5ReadableCollection) value);
        break;
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Конструкторы">
  @Override
  public Object create(IG5Type receiverType, int number, Object[] params, IBslProcess bslProcess) {
    // The number selects the constructor overload: 0 takes five arguments starting with a string,
    // and 1 takes seven arguments starting with two numbers.
    switch (number) {
      case 0:
        // The second and third arguments get the same non-negative and positive checks as the page
        // index and page size setters, in that order, before anything is built.
        NonNegativeValuesValidator.INSTANCE.validate(params[1]);
        PositiveValuesValidator.INSTANCE.validate(params[2]);
        // The last two arguments are forwarded as plain objects without any cast.
        return impl.constructor(
            (String) params[0],
            MetaUtilsRt.asInt(params[1], 1),
            MetaUtilsRt.asInt(params[2], 2),
            params[3],
            params[4]);
      case 1:
        NonNegativeValuesValidator.INSTANCE.validate(params[0]);
        PositiveValuesValidator.INSTANCE.validate(params[1]);
        // The seven-argument form takes the two checked numbers first, then two strings, a flag
        // and two untyped values.
        return impl.constructor(
            MetaUtilsRt.asInt(params[0], 0),
            MetaUtilsRt.asInt(params[1], 1),
            (String) params[2],
            (String) params[3],
            (Boolean) params[4],
            params[5],
            params[6]);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  // Возврат списка конструкторов
  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    // Built once in the constructor and returned as the same list on every call.
    return ctors;
  }
//</editor-fold>

}

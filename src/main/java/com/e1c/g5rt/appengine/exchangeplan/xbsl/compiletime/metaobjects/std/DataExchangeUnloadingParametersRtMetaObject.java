/*
 * Runtime dispatcher for DataExchangeUnloadingParameters. It forwards property reads and writes by
 * number, together with the receiver, to an IDataExchangeUnloadingParametersBslInterface
 * implementation. The property list is derived from the compile-time INSTANCE, and the switch
 * cases follow the numbers declared there. No method list is built, which matches the compile-time
 * side declaring no methods.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeOnUnloadActionG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DataExchangeUnloadingParametersRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaProperty> properties;

  private final IDataExchangeUnloadingParametersBslInterface impl;

  public DataExchangeUnloadingParametersRtMetaObject(
      final IDataExchangeUnloadingParametersBslInterface impl
  ) {
    // This check runs only when Java assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IDataExchangeUnloadingParametersBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(DataExchangeUnloadingParametersCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return DataExchangeUnloadingParametersCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  /**
   * Case 0 returns Data and case 1 returns DataUnloading. Both values are returned exactly as impl
   * gives them, with no mapping of null to Undefined.
   */
  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        return impl.getData(thisRef);
      }
      case 1: {
        return impl.getDataUnloading(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  /**
   * Only DataUnloading (1) can be written. Data (0) is readonly, so a write to number 0 reaches
   * default and throws IllegalStateException with the message "0".
   */
  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 1: {
        // value must be a DataExchangeOnUnloadActionG5Enum or null; any other class fails the
        // cast.
        impl.setDataUnloading(thisRef, (DataExchangeOnUnloadActionG5Enum) value);
        break;
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

}

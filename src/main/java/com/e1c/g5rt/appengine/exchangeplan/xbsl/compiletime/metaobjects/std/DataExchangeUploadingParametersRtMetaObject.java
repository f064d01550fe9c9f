/*
 * Runtime dispatcher for DataExchangeUploadingParameters. It forwards numbered property reads and
 * writes, with the receiver, to an IDataExchangeUploadingParametersBslInterface implementation.
 * Its property list comes from the compile-time INSTANCE, and the switch cases follow the numbers
 * declared there.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeOnUploadActionG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DataExchangeUploadingParametersRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaProperty> properties;

  private final IDataExchangeUploadingParametersBslInterface impl;

  public DataExchangeUploadingParametersRtMetaObject(
      final IDataExchangeUploadingParametersBslInterface impl
  ) {
    // This check runs only when Java assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IDataExchangeUploadingParametersBslInterface.class, impl);
    this.impl = impl;
    this.properties = createPropertiesList(DataExchangeUploadingParametersCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return DataExchangeUploadingParametersCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  /**
   * Each of the four numbers returns impl's value directly. Unlike Sender on
   * DataExchangeParameters, no null is mapped to Undefined here.
   */
  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0: {
        return impl.getData(thisRef);
      }
      case 1: {
        return impl.getDataUploading(thisRef);
      }
      case 2: {
        return impl.getSendBack(thisRef);
      }
      case 3: {
        return impl.getDataExchange(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  /**
   * Only numbers 1 and 2 can be written. A write to Data (0) or DataExchange (3), both readonly,
   * throws IllegalStateException carrying the number.
   */
  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 1: {
        // The value is cast to DataExchangeOnUploadActionG5Enum, and a value of any other class
        // fails with ClassCastException.
        impl.setDataUploading(thisRef, (DataExchangeOnUploadActionG5Enum) value);
        break;
      }
      case 2: {
        // A null value passes the Boolean cast and reaches impl as null.
        impl.setSendBack(thisRef, (Boolean) value);
        break;
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

}

/*
 * Implementation contract that the runtime object calls to read a row's key and data.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime;

public interface IDynamicListRowBslInterface<TDynamicListRow, RowDataKeyType, RowDataType>
{
    RowDataKeyType getKey(TDynamicListRow _this);
    RowDataType getData(TDynamicListRow _this);
}

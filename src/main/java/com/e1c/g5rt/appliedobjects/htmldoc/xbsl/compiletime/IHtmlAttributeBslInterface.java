/*
 * Operations on an HTML attribute of type TAttr, each taking the attribute as an explicit thisObj
 * argument. The name is fixed at construction, while the value can be replaced later.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

public interface IHtmlAttributeBslInterface<TAttr, TRange> {

	TAttr constructor(String name, String value, boolean valuePresent);

	String getName(TAttr thisObj);

	String getValue(TAttr thisObj);

	void setValue(TAttr thisObj, String value);

	boolean getHasValue(TAttr thisObj);

	TRange getRangeInCode(TAttr thisObj);

	String bslToString(TAttr thisObj);

	void bslDebugString(TAttr thisObj, IDebugStringBuilder item);

}

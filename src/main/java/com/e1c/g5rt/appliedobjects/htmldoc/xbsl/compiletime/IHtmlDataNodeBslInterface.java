/*
 * Operations on a data node of type TNode, whose data string is given at construction and can be
 * read or replaced afterwards.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

public interface IHtmlDataNodeBslInterface<TNode> {

	TNode constructor(String data);

	String getData(TNode thisObj);

	void setData(TNode thisObj, String value);

	String bslToString(TNode thisObj);

	void bslDebugString(TNode thisObj, IDebugStringBuilder item);

}

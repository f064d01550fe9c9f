/*
 * Operations on a comment node of type TNode, whose text is given at construction and can be read
 * or replaced afterwards.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

public interface IHtmlCommentNodeBslInterface<TNode> {

	TNode constructor(String text);

	String getText(TNode thisObj);

	void setText(TNode thisObj, String value);

	String bslToString(TNode thisObj);

	void bslDebugString(TNode thisObj, IDebugStringBuilder item);

}

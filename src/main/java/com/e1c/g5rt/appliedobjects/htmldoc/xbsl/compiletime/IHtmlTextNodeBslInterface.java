package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

/**
 * Operations on a text node of type TNode, created from text and a normalize flag. The text can be
 * read raw or normalized and replaced with setText.
 */
public interface IHtmlTextNodeBslInterface<TNode> {

	TNode constructor(String text, boolean normalize);

	String getNormalizedText(TNode thisObj);

	String getText(TNode thisObj);

	void setText(TNode thisObj, String value);

	String bslToString(TNode thisObj);

	void bslDebugString(TNode thisObj, IDebugStringBuilder item);

}

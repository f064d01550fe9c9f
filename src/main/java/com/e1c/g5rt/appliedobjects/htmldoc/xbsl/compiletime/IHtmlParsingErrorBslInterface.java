package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

/**
 * Describes one parsing error: an int offset, a position of type TPos and a message, plus string
 * and debug forms.
 */
public interface IHtmlParsingErrorBslInterface<TError, TPos> {

	int getOffset(TError thisObj);

	TPos getPosition(TError thisObj);

	String getMessage(TError thisObj);

	String bslToString(TError thisObj);

	void bslDebugString(TError thisObj, IDebugStringBuilder item);

}

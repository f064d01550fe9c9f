/*
 * Pairs the document produced by a parse with a readable array of the errors reported while
 * parsing it.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface IHtmlDocumentParsingResultBslInterface<TParseResult, TError, TDoc> {

	IG5ReadableArray<TError> getParsingErrors(TParseResult thisObj);

	TDoc getDocument(TParseResult thisObj);

}

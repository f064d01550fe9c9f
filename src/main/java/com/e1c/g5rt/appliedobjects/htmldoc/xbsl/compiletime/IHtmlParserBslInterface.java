package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

/**
 * Creates a parser and runs it either on a text string or on data with an encoding. Both entry
 * points take a base URL and return the same TParseResult type.
 */
public interface IHtmlParserBslInterface<TParser, TParseResult> {

	TParser constructor();

	TParseResult parse(TParser thisObj, String text, String baseUrl);

	TParseResult parseWithStream(TParser thisObj, Object data, Object encoding, String baseUrl);

}

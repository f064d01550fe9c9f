package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsToRemoveKindG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * HTML helper functions that, unlike the other interfaces here, take no receiver argument.
 * Escaping takes its mode as Object. removeContent and extractTextContent also receive the calling
 * IBslProcess.
 */
public interface IHtmlUtilsBslInterface<TUtils> {

	String escape(String text, Object escapeMode);

	String deleteEscaping(String text);

	boolean isHtml5BooleanAttribute(String attributeName);

	String removeContent(String fileOrText, IG5ReadableArray<HtmlElementsToRemoveKindG5Enum> whichParts, IBslProcess bslProcess);

	String extractTextContent(String html, IBslProcess bslProcess);

}

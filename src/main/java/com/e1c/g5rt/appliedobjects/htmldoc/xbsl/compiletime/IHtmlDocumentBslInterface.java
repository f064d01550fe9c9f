/*
 * Operations on a parsed HTML document of type TDoc, each taking the document as thisObj. It
 * exposes the document type node and the head, body and document element as TElement. Searches
 * return the TElements collection type.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

public interface IHtmlDocumentBslInterface<TDoc, TElement, TDocTypeNode, TElements> {

	TDoc constructorWithBaseUrl(String baseUrl);

	void normalize(TDoc thisObj);

	TDocTypeNode getDocumentType(TDoc thisObj);

	void setDocumentType(TDoc thisObj, TDocTypeNode value);

	TElement getDocumentElement(TDoc thisObj);

	String getTitle(TDoc thisObj);

	void setTitle(TDoc thisObj, String value);

	TElement getHead(TDoc thisObj);

	TElement getBody(TDoc thisObj);

	String getBaseUrl(TDoc thisObj);

	String getNormalizedText(TDoc thisObj);

	String getWholeText(TDoc thisObj);

	/**
	 * The predicate receives each candidate TElement and returns a Boolean; standardOnly is passed
	 * alongside it.
	 */
	TElements getChildElements(TDoc thisObj, boolean standardOnly, IG5Func<TElement, Boolean> predicate);

	TElements getElementsFromSubtreeByTag(TDoc thisObj, String tagName);

	/**
	 * treeTraversalOrder is typed Object, so the implementation checks its runtime type.
	 */
	TElements getElementsFromSubtreeByAttribute(TDoc thisObj, String attributeName, String attributeValue, Object treeTraversalOrder);

	TElements getElementsFromSubtreeWithOwnText(TDoc thisObj, Object findNeighbouringText);

	String bslToString(TDoc thisObj);

	void bslDebugString(TDoc thisObj, IDebugStringBuilder item);

}

/*
 * Operations on an element of type TElement, each taking the element as thisObj. It covers
 * attributes, id and classes, the element's text, neighbours and children, and subtree searches.
 * innerCode renders the element's content using a TWritingSettings value.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;

public interface IHtmlElementBslInterface<TElement, TAttrs, TWritingSettings, TElements> {

	TElement constructor(String name);

	TAttrs getAttributes(TElement thisObj);

	String getName(TElement thisObj);

	/**
	 * Classes are exposed both as a read-only set and, through getClassesAsString, as one string;
	 * addClass, removeClass and setClasses change them.
	 */
	IG5ReadableSet<String> getClasses(TElement thisObj);

	String getId(TElement thisObj);

	void setId(TElement thisObj, String value);

	IG5ReadableMap<String, String> getDataAttributes(TElement thisObj);

	String getOwnNormalizedText(TElement thisObj);

	String getOwnText(TElement thisObj);

	String getNormalizedText(TElement thisObj);

	String getWholeText(TElement thisObj);

	boolean getStandardTag(TElement thisObj);

	TElement getNextNeighbourElement(TElement thisObj);

	TElement getPreviousNeighbourElement(TElement thisObj);

	String innerCode(TElement thisObj, TWritingSettings writingSettings);

	/**
	 * delete takes an extra deleteNonParsed flag, unlike delete in IHtmlNodeBslInterface, which
	 * takes none.
	 */
	void delete(TElement thisObj, boolean deleteNonParsed);

	void deleteChildNodes(TElement thisObj);

	/**
	 * The argument is typed Object, so the implementation decides by its runtime type what it can
	 * copy in; the beginning variant below takes the same argument.
	 */
	void addCopiesToChildrenEnd(TElement thisObj, Object Element_or_Text_or_Array);

	void addCopiesToChildrenBeginning(TElement thisObj, Object Element_or_Text_or_Array);

	TElements getPreviousNeighbourElements(TElement thisObj);

	TElements getNextNeighbourElements(TElement thisObj);

	/**
	 * Child selection takes both a standardOnly flag and a predicate over TElement returning
	 * Boolean.
	 */
	TElements getChildElements(TElement thisObj, boolean standardOnly, IG5Func<TElement, Boolean> predicate);

	TElements getElementsFromSubtreeByTag(TElement thisObj, String tagName);

	/**
	 * treeTraversalOrder and, below, findNeighbouringText are typed Object, so the implementation
	 * checks their runtime types.
	 */
	TElements getElementsFromSubtreeByAttribute(TElement thisObj, String attributeName, String attributeValue, Object treeTraversalOrder);

	TElements getElementsFromSubtreeWithOwnText(TElement thisObj, Object findNeighbouringText);

	void addClass(TElement thisObj, String value);

	String getClassesAsString(TElement thisObj);

	void setClasses(TElement thisObj, IG5ReadableSet<String> value);

	void removeClass(TElement thisObj, String value);

	String bslToString(TElement thisObj);

	void bslDebugString(TElement thisObj, IDebugStringBuilder item);

}

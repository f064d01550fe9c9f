package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Operations on a collection of elements, built from any IG5Iterable of TElement. Setters, class
 * edits and deletions apply to the collection. Navigation methods return a new TElements, except
 * getChildTextNodes, which returns a readable array of TTextNode.
 */
public interface IHtmlElementsBslInterface<TElements, TElement, TTextNode> {

	TElements constructor(IG5Iterable<TElement> iterable);

	void removeAttribute(TElements thisObj, String attributeName);

	void removeClass(TElements thisObj, String className);

	void setAttribute(TElements thisObj, String attributeName, String attributeValue);

	void addClass(TElements thisObj, String className);

	void deleteFromTree(TElements thisObj, boolean deleteNonParsed);

	void deleteChildrenFromTree(TElements thisObj);

	TElements getParents(TElements thisObj);

	TElements getFirstChildren(TElements thisObj);

	TElements getLastChildren(TElements thisObj);

	TElements getChildren(TElements thisObj);

	/**
	 * The recursively flag is passed through to the implementation, which decides how deep to
	 * collect text nodes.
	 */
	IG5ReadableArray<TTextNode> getChildTextNodes(TElements thisObj, boolean recursively);

	TElements getNextImmediateNeighbours(TElements thisObj);

	TElements getAllNextNeighbours(TElements thisObj);

	TElements getPreviousImmediateNeighbour(TElements thisObj);

	TElements getAllPreviousNeighbours(TElements thisObj);

}

/*
 * Operations shared by every node type: tree navigation, deletion, inserting copies of nodes next
 * to the current one, depth-first traversal and rendering with TWritingSettings.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.func.IG5Func2;

import java.math.BigDecimal;

public interface IHtmlNodeBslInterface<TNode, TDoc, TDfsResult, TWritingSettings, TRange> {

	IG5ReadableArray<TNode> getChildNodes(TNode thisObj);

	TDoc getOwnerDocument(TNode thisObj);

	TNode getParent(TNode thisObj);

	TNode getPreviousNeighbour(TNode thisObj);

	TNode getNextNeighbour(TNode thisObj);

	TRange getRangeInCode(TNode thisObj);

	void delete(TNode thisObj);

	/**
	 * The argument is typed Object, so the implementation decides by its runtime type what it can
	 * copy in.
	 */
	void insertNodeCopiesAfterCurrent(TNode thisObj, Object Node_or_Array_or_Tree);

	void insertNodeCopiesBeforeCurrent(TNode thisObj, Object Node_or_Array_or_Tree);

	/**
	 * Each callback receives the current node and a BigDecimal and returns a TDfsResult; one is
	 * passed for before and one for after.
	 */
	void iterateDepthFirst(TNode thisObj, IG5Func2<TNode, BigDecimal, TDfsResult> beforeFunc, IG5Func2<TNode, BigDecimal, TDfsResult> afterFunc);

	String outerCode(TNode thisObj, TWritingSettings writingSettings);

}

/*
 * Contract for reading a tree node's child items as a readable array of the item type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface ITreeNodeBslInterface<TTreeNode, ItemsType> {
	IG5ReadableArray<ItemsType> getChildItems(TTreeNode receiver);
}

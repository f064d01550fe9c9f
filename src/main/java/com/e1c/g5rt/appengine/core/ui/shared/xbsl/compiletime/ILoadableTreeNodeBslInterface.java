/*
 * Returns a tree node's child items as a plain Object, with the node passed as an explicit
 * receiver.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

public interface ILoadableTreeNodeBslInterface<TTreeNode>
{
	Object getChildItems(TTreeNode __receiver__);
}

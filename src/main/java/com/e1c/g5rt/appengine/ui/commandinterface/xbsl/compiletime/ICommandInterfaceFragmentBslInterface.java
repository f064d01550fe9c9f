/*
 * Contract for a fragment of command-interface items. It has two constructors, one starting empty
 * and one from a readable array of items, and it reads and writes the instance's item array.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface ICommandInterfaceFragmentBslInterface<IT,TItem> {

	IT constructor(IG5Type type);

	IT constructor(IG5Type type, IG5ReadableArray<TItem> items);

	IG5Array<TItem> getItems(IT thiz);

	void setItems(IT thiz, IG5Array<TItem> value);

}

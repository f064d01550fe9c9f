/*
 * Contract for a group of command-interface items. Its two constructors differ only in the initial
 * readable array of items, which constructorWithItems takes in fourth position. Getter and setter
 * pairs cover presentation, image, enabled, visible, importance, items and display kind. Items
 * arrive as IG5ReadableArray at construction but are read and written as IG5Array.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface ICommandInterfaceGroupBslInterface<IT,TItem> {

	IT constructorWithItems(IG5Type type, String presentation, Object image, IG5ReadableArray<TItem> items, Object importance, boolean enabled, boolean visible, Object displayKind);

	IT constructor(IG5Type type, String presentation, Object image, Object importance, boolean enabled, boolean visible, Object displayKind);

	String getPresentation(IT thiz);

	void setPresentation(IT thiz, String value);

	Object getImage(IT thiz);

	void setImage(IT thiz, Object value);

	boolean getEnabled(IT thiz);

	void setEnabled(IT thiz, boolean value);

	boolean getVisible(IT thiz);

	void setVisible(IT thiz, boolean value);

	Object getImportance(IT thiz);

	void setImportance(IT thiz, Object value);

	IG5Array<TItem> getItems(IT thiz);

	void setItems(IT thiz, IG5Array<TItem> value);

	Object getDisplayKind(IT thiz);

	void setDisplayKind(IT thiz, Object value);

}

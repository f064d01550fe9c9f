/*
 * Lists the operations ChoiceListItemRtMetaObject forwards to: three constructor variants plus
 * getter and setter pairs for value, presentation and selection ranges, each taking the item as an
 * explicit receiver.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Array;

public interface IChoiceListItemBslInterface<TChoiceListItem, TRange>
{
	/**
	 * The selectionRange elements are of type TRange; the runtime caller passes an
	 * IG5Array<Object>.
	 */
	TChoiceListItem constructor(Object value, String presentation, IG5Array<TRange> selectionRange);

	TChoiceListItem constructorWithoutSelections(Object value, String presentation);

	TChoiceListItem defaultConstructor();

	Object getValue(TChoiceListItem __receiver__);

	void setValue(TChoiceListItem __receiver__, Object value);

	String getPresentation(TChoiceListItem __receiver__);

	void setPresentation(TChoiceListItem __receiver__, String presentation);

	IG5Array<TRange> getSelectionRange(TChoiceListItem __receiver__);

	void setSelectionRange(TChoiceListItem __receiver__, IG5Array<TRange> selectionRange);
}

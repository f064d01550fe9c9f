/*
 * Represents a tutorial tooltip sequence as an EMF object with a single optional binding, Items,
 * typed to ArrayModel. The getter and setter go through the sequence package's feature literal, so
 * that package must be initialized first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequenceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequencePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the TutorialTooltipSequencePackage literals.
 */
public class TutorialTooltipSequenceInstanceImpl extends BaseObjectInstanceImpl implements TutorialTooltipSequenceInstance {

	protected TutorialTooltipSequenceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TutorialTooltipSequencePackage.Literals.TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getItems() {
		// The unchecked cast relies on the package typing Items as DataBinding<ArrayModel>; it
		// reads null while unset.
		return (DataBinding<ArrayModel>) eGet(TutorialTooltipSequencePackage.Literals.TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE__ITEMS, true);
	}

	@Override
	public void setItems(DataBinding<ArrayModel> newValue) {
		// Null clears the binding. A non-null binding becomes contained by this object, because
		// the reference is composite.
		eSet(TutorialTooltipSequencePackage.Literals.TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE__ITEMS, newValue);
	}
}

/*
 * Implements the card model object through EMF reflection, with each accessor passing a
 * CardPackage feature literal to eGet or eSet. Three properties are DataBinding<EObject> wrappers
 * and OnClick is a BslHandler. CardPackageImpl declares all four as single-valued containment
 * references that do not resolve proxies.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Card Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CardInstanceImpl#getHandleClick
 * <em>Handle Click</em>}</li>
 * <li>{
 * @link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CardInstanceImpl#getInformationConnotation
 * <em>Information Connotation</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CardInstanceImpl#getGroup
 * <em>Group</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CardInstanceImpl#getOnClick
 * <em>On Click</em>}</li>
 * </ul>
 */
public class CardInstanceImpl extends ComponentInstanceImpl implements CardInstance {
	/**
	 * Protected, so code outside the package and its subclasses cannot call it directly.
	 */
	protected CardInstanceImpl() {
		super();
	}

	/**
	 * CARD_INSTANCE is built by CardPackageImpl with the four features used below, with
	 * ComponentPackage's ComponentInstance as its supertype.
	 */
	@Override
	protected EClass eStaticClass() {
		return CardPackage.Literals.CARD_INSTANCE;
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getHandleClick() {
		// Because the feature does not resolve proxies, the true flag changes nothing here; the
		// cast is unchecked past DataBinding itself.
		return (DataBinding<EObject>) eGet(CardPackage.Literals.CARD_INSTANCE__HANDLE_CLICK, true);
	}

	@Override
	public void setHandleClick(DataBinding<EObject> newHandleClick) {
		// The feature is a containment, so setting a binding that already sits in another
		// container moves it under this card.
		eSet(CardPackage.Literals.CARD_INSTANCE__HANDLE_CLICK, newHandleClick);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getInformationConnotation() {
		return (DataBinding<EObject>) eGet(CardPackage.Literals.CARD_INSTANCE__INFORMATION_CONNOTATION, true);
	}

	@Override
	public void setInformationConnotation(DataBinding<EObject> newInformationConnotation) {
		eSet(CardPackage.Literals.CARD_INSTANCE__INFORMATION_CONNOTATION, newInformationConnotation);
	}

	@Override
	@SuppressWarnings("unchecked")
	public DataBinding<EObject> getGroup() {
		return (DataBinding<EObject>) eGet(CardPackage.Literals.CARD_INSTANCE__GROUP, true);
	}

	@Override
	public void setGroup(DataBinding<EObject> newGroup) {
		eSet(CardPackage.Literals.CARD_INSTANCE__GROUP, newGroup);
	}

	@Override
	public BslHandler getOnClick() {
		// OnClick is declared with BslHandler as its type, so this cast matches the metadata
		// exactly.
		return (BslHandler) eGet(CardPackage.Literals.CARD_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler newOnClick) {
		eSet(CardPackage.Literals.CARD_INSTANCE__ON_CLICK, newOnClick);
	}

} //CardInstanceImpl

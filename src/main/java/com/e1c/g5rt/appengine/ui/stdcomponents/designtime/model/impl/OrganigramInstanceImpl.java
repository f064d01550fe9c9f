/*
 * Holds the design-time data of an organigram component on top of TreeSchemaInstanceImpl. It has
 * six properties: five DataBinding<EObject> values and one BslHandler for clicks. Each property is
 * stored and fetched by passing its OrganigramPackage feature literal to eSet or eGet, so the
 * class keeps no fields of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>OrganigramInstance</b></em>': every feature is read and
 * written reflectively through the {@link OrganigramPackage} literals.
 */
public class OrganigramInstanceImpl extends TreeSchemaInstanceImpl implements OrganigramInstance {

	/**
	 * Protected; OrganigramFactoryImpl.createOrganigramInstance() is the way to get an instance.
	 */
	protected OrganigramInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OrganigramPackage.Literals.ORGANIGRAM_INSTANCE;
	}

	/**
	 * The unchecked cast is needed because eGet returns Object. Passing true resolves proxies
	 * first.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSource() {
		return (DataBinding<EObject>) eGet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__SOURCE, true);
	}

	@Override
	public void setSource(DataBinding<EObject> value) {
		// Stores the value under the same literal that getSource() reads.
		eSet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__SOURCE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSourceSettings() {
		return (DataBinding<EObject>) eGet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__SOURCE_SETTINGS, true);
	}

	@Override
	public void setSourceSettings(DataBinding<EObject> value) {
		eSet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__SOURCE_SETTINGS, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAlternateLastLevelOrientation() {
		return (DataBinding<EObject>) eGet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ALTERNATE_LAST_LEVEL_ORIENTATION, true);
	}

	@Override
	public void setAlternateLastLevelOrientation(DataBinding<EObject> value) {
		eSet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ALTERNATE_LAST_LEVEL_ORIENTATION, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getItemsSize() {
		return (DataBinding<EObject>) eGet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ITEMS_SIZE, true);
	}

	@Override
	public void setItemsSize(DataBinding<EObject> value) {
		eSet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ITEMS_SIZE, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getItemCommands() {
		return (DataBinding<EObject>) eGet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ITEM_COMMANDS, true);
	}

	@Override
	public void setItemCommands(DataBinding<EObject> value) {
		eSet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ITEM_COMMANDS, value);
	}

	/**
	 * BslHandler is not generic, so this getter casts without suppressing warnings.
	 */
	@Override
	public BslHandler getOnClick() {
		return (BslHandler) eGet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ON_CLICK, true);
	}

	@Override
	public void setOnClick(BslHandler value) {
		eSet(OrganigramPackage.Literals.ORGANIGRAM_INSTANCE__ON_CLICK, value);
	}
}

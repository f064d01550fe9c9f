/*
 * Model object for reference-input settings. Its four settings are each held as a DataBinding and
 * are read and written reflectively through eGet and eSet with the package's feature literals, so
 * this class keeps no fields of its own. The unchecked casts in the getters rely on the generic
 * types that ReferenceInputSettingsPackageImpl gives each feature.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ReferenceInputSettingsPackage literals.
 */
public class ReferenceInputSettingsInstanceImpl extends BaseObjectInstanceImpl implements ReferenceInputSettingsInstance {

	/**
	 * Protected: instances are made by
	 * ReferenceInputSettingsFactoryImpl.createReferenceInputSettingsInstance.
	 */
	protected ReferenceInputSettingsInstanceImpl() {
		super();
	}

	/**
	 * The class returned here owns the feature literals that the reflective getters and setters
	 * below pass to eGet and eSet.
	 */
	@Override
	protected EClass eStaticClass() {
		return ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE;
	}

	/**
	 * eGet is called with resolve set to true. The cast matches the
	 * DataBinding<FilterItemGroupInstance> generic type the package declares for this feature.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<FilterItemGroupInstance> getFilter() {
		return (DataBinding<FilterItemGroupInstance>) eGet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__FILTER, true);
	}

	@Override
	public void setFilter(DataBinding<FilterItemGroupInstance> newValue) {
		eSet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__FILTER, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getJoinedTables() {
		return (DataBinding<ArrayModel>) eGet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__JOINED_TABLES, true);
	}

	@Override
	public void setJoinedTables(DataBinding<ArrayModel> newValue) {
		eSet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__JOINED_TABLES, newValue);
	}

	/**
	 * Same pattern for the main table alias, which the package types as DataBinding<String>.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getMainTableAlias() {
		return (DataBinding<String>) eGet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__MAIN_TABLE_ALIAS, true);
	}

	@Override
	public void setMainTableAlias(DataBinding<String> newValue) {
		eSet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__MAIN_TABLE_ALIAS, newValue);
	}

	/**
	 * Typed DataBinding<EObject> rather than a boolean binding; the package's PossibleTypes
	 * annotation for this feature lists two type names.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAllowMarkedForDeletionSelection() {
		return (DataBinding<EObject>) eGet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__ALLOW_MARKED_FOR_DELETION_SELECTION, true);
	}

	@Override
	public void setAllowMarkedForDeletionSelection(DataBinding<EObject> newValue) {
		eSet(ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__ALLOW_MARKED_FOR_DELETION_SELECTION, newValue);
	}
}

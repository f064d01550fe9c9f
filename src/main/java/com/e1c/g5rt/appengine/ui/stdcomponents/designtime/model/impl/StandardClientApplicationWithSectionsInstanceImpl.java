/*
 * Implements the StandardClientApplicationWithSections instance on top of
 * ClientApplicationInstanceImpl, adding nine data-bound settings: three visibility switches, title
 * location, navigation panel orientation, first-section decoration and three command interface
 * properties. Each typed getter and setter only names a feature literal and hands the work to the
 * inherited reflective machinery, so this class holds no state of its own and every change goes
 * through EMF's notification path. New objects come from the package factory, because the
 * constructor is protected.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the StandardClientApplicationWithSectionsPackage literals.
 */
public class StandardClientApplicationWithSectionsInstanceImpl extends ClientApplicationInstanceImpl implements StandardClientApplicationWithSectionsInstance {

	/**
	 * Protected so that code outside this package obtains instances from the factory, which
	 * returns them through the model interface.
	 */
	protected StandardClientApplicationWithSectionsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Tells the EMF reflective machinery which EClass this Java class stands for; every
		// accessor below names a feature of this same literal.
		return StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColorSchemaSwitcherVisibility() {
		// resolve=true asks eGet to resolve a proxy before returning; the cast is unchecked and
		// trusts the feature's declared type, and an unset feature yields null rather than an
		// empty binding.
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__COLOR_SCHEMA_SWITCHER_VISIBILITY, true);
	}

	@Override
	public void setColorSchemaSwitcherVisibility(DataBinding<EObject> newValue) {
		// Going through eSet means listeners receive a change notification; passing null clears
		// the binding.
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__COLOR_SCHEMA_SWITCHER_VISIBILITY, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNotificationsCenterVisibility() {
		// Same pattern as the color schema switcher: the getter returns the binding object itself,
		// not an evaluated visibility value.
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NOTIFICATIONS_CENTER_VISIBILITY, true);
	}

	@Override
	public void setNotificationsCenterVisibility(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NOTIFICATIONS_CENTER_VISIBILITY, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getEcsInterfaceVisibility() {
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__ECS_INTERFACE_VISIBILITY, true);
	}

	@Override
	public void setEcsInterfaceVisibility(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__ECS_INTERFACE_VISIBILITY, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTitleLocation() {
		// Title location is held as a binding like the visibility flags, so callers receive the
		// DataBinding and must evaluate it themselves.
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__TITLE_LOCATION, true);
	}

	@Override
	public void setTitleLocation(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__TITLE_LOCATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNavigationPanelOrientation() {
		// The orientation is a separate feature from the panel's command interface below; changing
		// one leaves the other untouched.
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NAVIGATION_PANEL_ORIENTATION, true);
	}

	@Override
	public void setNavigationPanelOrientation(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NAVIGATION_PANEL_ORIENTATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getFirstSectionSpecialDecoration() {
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__FIRST_SECTION_SPECIAL_DECORATION, true);
	}

	@Override
	public void setFirstSectionSpecialDecoration(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__FIRST_SECTION_SPECIAL_DECORATION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNavigationPanelCommandInterface() {
		// The navigation panel, action bar and additional command interfaces are three independent
		// features, each with its own literal, so a setter call affects only the one it names.
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NAVIGATION_PANEL_COMMAND_INTERFACE, true);
	}

	@Override
	public void setNavigationPanelCommandInterface(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NAVIGATION_PANEL_COMMAND_INTERFACE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getActionBarCommandInterface() {
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__ACTION_BAR_COMMAND_INTERFACE, true);
	}

	@Override
	public void setActionBarCommandInterface(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__ACTION_BAR_COMMAND_INTERFACE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAdditionalCommandInterface() {
		return (DataBinding<EObject>) eGet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__ADDITIONAL_COMMAND_INTERFACE, true);
	}

	@Override
	public void setAdditionalCommandInterface(DataBinding<EObject> newValue) {
		eSet(StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__ADDITIONAL_COMMAND_INTERFACE, newValue);
	}
}

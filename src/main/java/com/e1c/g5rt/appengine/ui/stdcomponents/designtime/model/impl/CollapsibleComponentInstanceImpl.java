/*
 * Design-time object for a collapsible component that adds two plain EObject properties and four
 * DataBinding properties to ComponentInstanceImpl. It keeps no fields: each getter passes its
 * CollapsibleComponentPackage literal to the inherited eGet and casts the result, and each setter
 * passes the same literal to eSet. Types, bounds and containment therefore follow whatever
 * CollapsibleComponentPackage declares for those features.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the CollapsibleComponentPackage literals.
 */
public class CollapsibleComponentInstanceImpl extends ComponentInstanceImpl implements CollapsibleComponentInstance {

	/**
	 * Protected: instances come from
	 * CollapsibleComponentFactoryImpl.createCollapsibleComponentInstance.
	 */
	protected CollapsibleComponentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// true asks eGet to resolve proxies. The cast throws ClassCastException if the stored
		// value is not an EObject, and an unset feature yields null.
		return (EObject) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__TITLE, newValue);
	}

	/**
	 * Unchecked because DataBinding's type argument is erased; only the raw DataBinding type is
	 * checked when the value is cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		return (DataBinding<EObject>) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__VERTICAL_INDENT, true);
	}

	@Override
	public void setVerticalIndent(DataBinding<EObject> newValue) {
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__VERTICAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newValue) {
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__HORIZONTAL_INDENT, newValue);
	}

	@Override
	public EObject getSubtitle() {
		return (EObject) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__SUBTITLE, true);
	}

	@Override
	public void setSubtitle(EObject newValue) {
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__SUBTITLE, newValue);
	}

	/**
	 * Unlike the other bindings here, this one is parameterized with Boolean; the argument is
	 * still unchecked at run time.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Boolean> getCollapsed() {
		return (DataBinding<Boolean>) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__COLLAPSED, true);
	}

	@Override
	public void setCollapsed(DataBinding<Boolean> newValue) {
		// eSet stores the binding object itself; passing null stores null in the feature.
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__COLLAPSED, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		return (DataBinding<EObject>) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__COMMANDS, true);
	}

	@Override
	public void setCommands(DataBinding<EObject> newValue) {
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__COMMANDS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContent() {
		return (DataBinding<EObject>) eGet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newValue) {
		eSet(CollapsibleComponentPackage.Literals.COLLAPSIBLE_COMPONENT_INSTANCE__CONTENT, newValue);
	}
}

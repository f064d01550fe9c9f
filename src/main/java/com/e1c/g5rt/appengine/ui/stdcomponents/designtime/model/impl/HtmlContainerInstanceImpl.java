/*
 * Design-time model object for an HTML container component, with three properties: the content, a
 * safe-mode flag wrapped in a DataBinding, and a handler run after the content loads. No fields
 * are declared here. Each accessor goes through the reflective storage inherited from
 * ComponentInstanceImpl, keyed by the HtmlContainerPackage feature literals, so types and
 * containment follow the package definition.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the HtmlContainerPackage literals.
 */
public class HtmlContainerInstanceImpl extends ComponentInstanceImpl implements HtmlContainerInstance {

	protected HtmlContainerInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EClass returned here is the one eGet and eSet resolve the feature literals against.
		return HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE;
	}

	@Override
	public EObject getContent() {
		// Typed only as EObject. The package restricts it to Std::String through its PossibleTypes
		// annotation, not through the Java type, so the caller must check the actual kind.
		return (EObject) eGet(HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(EObject newValue) {
		// The reference is composite, so the value set here becomes contained by this container,
		// and null clears it.
		eSet(HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE__CONTENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getSafeMode() {
		// The unchecked cast to DataBinding<EObject> is not verified at run time. Allowed values
		// are Std::Boolean or Std::Auto per the package annotations.
		return (DataBinding<EObject>) eGet(HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE__SAFE_MODE, true);
	}

	@Override
	public void setSafeMode(DataBinding<EObject> newValue) {
		eSet(HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE__SAFE_MODE, newValue);
	}

	@Override
	public BslHandler getAfterContentLoad() {
		// The handler object is held as a contained reference, like the other properties.
		return (BslHandler) eGet(HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE__AFTER_CONTENT_LOAD, true);
	}

	@Override
	public void setAfterContentLoad(BslHandler newValue) {
		eSet(HtmlContainerPackage.Literals.HTML_CONTAINER_INSTANCE__AFTER_CONTENT_LOAD, newValue);
	}
}

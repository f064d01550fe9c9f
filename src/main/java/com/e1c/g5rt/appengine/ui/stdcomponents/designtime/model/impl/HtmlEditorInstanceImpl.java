/*
 * Design-time model object for an HTML editor component: a bound string value, a bound
 * toolbar-visibility setting, and a change handler. It stores nothing in fields of its own. Every
 * accessor goes through the reflective storage inherited from ComponentInstanceImpl, using the
 * HtmlEditorPackage feature literals, so the types and containment come from the package
 * definition.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the HtmlEditorPackage literals.
 */
public class HtmlEditorInstanceImpl extends ComponentInstanceImpl implements HtmlEditorInstance {

	protected HtmlEditorInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet below resolve their feature literals against this EClass.
		return HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getValue() {
		// eGet returns Object, so the cast to DataBinding<String> is unchecked and a mismatched
		// binding surfaces only where it is used.
		return (DataBinding<String>) eGet(HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<String> newValue) {
		// The reference is composite, so the new binding becomes contained by the editor, and null
		// clears the value.
		eSet(HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getDisplayToolbar() {
		// Typed as DataBinding<EObject>; the package restricts the bound kind to Std::Boolean or
		// Std::Auto only through annotations.
		return (DataBinding<EObject>) eGet(HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE__DISPLAY_TOOLBAR, true);
	}

	@Override
	public void setDisplayToolbar(DataBinding<EObject> newValue) {
		eSet(HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE__DISPLAY_TOOLBAR, newValue);
	}

	@Override
	public BslHandler getOnChange() {
		// The change handler is stored as a contained BslHandler reference.
		return (BslHandler) eGet(HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE__ON_CHANGE, true);
	}

	@Override
	public void setOnChange(BslHandler newValue) {
		eSet(HtmlEditorPackage.Literals.HTML_EDITOR_INSTANCE__ON_CHANGE, newValue);
	}
}

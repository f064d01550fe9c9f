/*
 * Creates HtmlEditorInstance objects for EMF, through the typed method or reflectively through
 * create(EClass). init returns the factory registered under the HtmlEditor namespace URI when
 * there is one, and otherwise builds a new one. HtmlEditorPackageImpl receives this factory as
 * eINSTANCE when it is constructed, and getHtmlEditorPackage returns that package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class HtmlEditorFactoryImpl extends EFactoryImpl implements HtmlEditorFactory {
	public static HtmlEditorFactory init() {
		try {
			HtmlEditorFactory theFactory = (HtmlEditorFactory) EPackage.Registry.INSTANCE.getEFactory(HtmlEditorPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Lookup failures are logged and not propagated, so callers still get a factory,
			// though not a registered one.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new HtmlEditorFactoryImpl();
	}

	public HtmlEditorFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch has one case, the editor classifier. Every other classifier id throws an
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case HtmlEditorPackage.HTML_EDITOR_INSTANCE:
			return createHtmlEditorInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public HtmlEditorInstance createHtmlEditorInstance() {
		HtmlEditorInstanceImpl htmlEditorInstance = new HtmlEditorInstanceImpl();
		return htmlEditorInstance;
	}

	@Override
	public HtmlEditorPackage getHtmlEditorPackage() {
		// The cast holds as long as the factory is attached to an HtmlEditorPackage.
		return (HtmlEditorPackage) getEPackage();
	}
}

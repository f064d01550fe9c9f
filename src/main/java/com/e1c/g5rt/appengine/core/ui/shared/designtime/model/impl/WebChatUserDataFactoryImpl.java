package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WebChatUserDataFactoryImpl extends EFactoryImpl implements WebChatUserDataFactory {
	public static WebChatUserDataFactory init() {
		try {
			WebChatUserDataFactory theFactory = (WebChatUserDataFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/webchatuserdata");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebChatUserDataFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public WebChatUserDataPackage getWebChatUserDataPackage() {
		return (WebChatUserDataPackage) getEPackage();
	}
}

/*
 * Maps WebChatWindowInstance objects to a T through three overridable steps,
 * caseWebChatWindowInstance, caseBaseObjectInstance and defaultCase, stopping at the first
 * non-null value. Dispatch starts in the inherited doSwitch(EObject), which uses isSwitchFor to
 * admit only objects of this package. A subclass that overrides only defaultCase receives every
 * web chat window object there.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches on the class of an object of the WebChatWindow package, trying the class itself and then its
 * supertypes until a case returns a non-null result.
 */
public class WebChatWindowSwitch<T> extends Switch<T> {
	protected static WebChatWindowPackage modelPackage;

	public WebChatWindowSwitch() {
		if (modelPackage == null) {
			modelPackage = WebChatWindowPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case WebChatWindowPackage.WEB_CHAT_WINDOW_INSTANCE: {
				WebChatWindowInstance webChatWindowInstance = (WebChatWindowInstance) theEObject;
				T result = caseWebChatWindowInstance(webChatWindowInstance);
				// A non-null value from the specific case skips this more general case entirely.
				if (result == null) result = caseBaseObjectInstance(webChatWindowInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseWebChatWindowInstance(WebChatWindowInstance object) {
		return null;
	}

	public T caseBaseObjectInstance(BaseObjectInstance object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}
}

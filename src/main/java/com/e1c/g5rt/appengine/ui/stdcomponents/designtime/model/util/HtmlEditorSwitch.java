package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/** 
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage
 *   
 */
public class HtmlEditorSwitch<T> extends Switch<T> {
   
	/** 
	 * The cached model package
	 * 
	 */
	protected static HtmlEditorPackage modelPackage;

	/** 
	 * Creates an instance of the switch.
	 * 
	 */
	public HtmlEditorSwitch() {
        // This static is shared by every instance of this switch and filled by the first
        // constructor before isSwitchFor uses it.
        if (modelPackage == null) {
            modelPackage = HtmlEditorPackage.eINSTANCE;
        }
    }

    /** 
     * Checks whether this is a switch for the given package.
     * 
     */	
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only this exact package object, by reference, gets the classifier-ID dispatch below.
		return ePackage == modelPackage;
	}

	/** 
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * 
     */
	@Override
    protected T doSwitch(int classifierID, EObject theEObject) 
{
        switch (classifierID) {
             case 0: {
				// This cast requires classifier 0 to be HtmlEditorInstance, or it throws
				// ClassCastException.
				HtmlEditorInstance htmlEditorInstance = (HtmlEditorInstance) theEObject;
				T result = caseHtmlEditorInstance(htmlEditorInstance);
				// The order runs from most specific to most general, and the first non-null result
				// ends the chain. Reordering changes which override takes precedence.
				if (result == null)
					result = caseComponentInstance(htmlEditorInstance);
				if (result == null)
					result = caseUiComponentInstance(htmlEditorInstance);
				if (result == null)
					result = caseEG5TypedValue(htmlEditorInstance);
				if (result == null)
					result = caseINamedElement(htmlEditorInstance);
				if (result == null)
					result = caseENamedElement(htmlEditorInstance);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
            // IDs other than 0 skip all caseXXX methods.
            default:
				return defaultCase(theEObject);
        }
    }

    /** 
     * Returns the result of interpreting the object as an instance of '<em>Html Editor Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseHtmlEditorInstance(HtmlEditorInstance object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseENamedElement(INamedElement object) {
		// The parameter is the utils.common INamedElement, unlike caseINamedElement, which takes
		// the core.designtime.model type; the same object is passed to both.
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseINamedElement(
			com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseUiComponentInstance(UiComponentInstance object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>Component Instance</em>'. This implementation returns null;  returning a non-null result will terminate the switch.
     * 
     */
	public T caseComponentInstance(ComponentInstance object) {
		return null;
	}

	/** 
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This implementation returns null;  returning a non-null result will terminate the switch, but this is the last case anyway.
     * 
     */
	@Override
	public T defaultCase(EObject object) {
		// Null by default, so doSwitch returns null when nothing overrides.
		return null;
	}

}

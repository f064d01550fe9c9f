package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplatePackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Dispatches an object of the form-with-sections template package to the case for its most
 * specific type, then to more general ones until a case returns non-null.
 */
public class FormWithSectionsTemplateSwitch<T>
        extends Switch<T>
{

    /**
     * Shared by all instances and compared by identity in isSwitchFor; this field is distinct from
     * the same-named field in FormTemplateSwitch.
     */
    protected static FormWithSectionsTemplatePackage modelPackage;

    public FormWithSectionsTemplateSwitch()
    {
        // Every constructor assigns the same eINSTANCE, so a repeated assignment leaves the value
        // unchanged.
        if (modelPackage == null)
        {
            modelPackage = FormWithSectionsTemplatePackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage)
    {
        // Only objects whose EClass belongs to this exact package instance reach the classifier-ID
        // dispatch. A FormTemplateInstance from the form template package does not, and goes
        // through the inherited supertype walk instead.
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            // form with sections template instance classifier
            case 0: {
                // The cast assumes classifier 0 is FormWithSectionsTemplateInstance; any other
                // class with this ID would throw ClassCastException.
                FormWithSectionsTemplateInstance formWithSectionsTemplateInstance = (FormWithSectionsTemplateInstance) theEObject;
                // Order runs from most to least specific. Changing it changes which override wins
                // when several return non-null.
                T result = caseFormWithSectionsTemplateInstance(formWithSectionsTemplateInstance);
                if (result == null)
                {
                    // FormTemplateInstance comes right after the own type, so an override here
                    // also covers form-with-sections instances unless
                    // caseFormWithSectionsTemplateInstance answers first.
                    result = caseFormTemplateInstance(formWithSectionsTemplateInstance);
                }
                if (result == null)
                {
                    result = caseComponentInstance(formWithSectionsTemplateInstance);
                }
                if (result == null)
                {
                    result = caseUiComponentInstance(formWithSectionsTemplateInstance);
                }
                if (result == null)
                {
                    result = caseEG5TypedValue(formWithSectionsTemplateInstance);
                }
                if (result == null)
                {
                    // caseINamedElement takes the core.designtime.model type and runs before
                    // caseENamedElement, which takes the utils.common type.
                    result = caseINamedElement(formWithSectionsTemplateInstance);
                }
                if (result == null)
                {
                    result = caseENamedElement(formWithSectionsTemplateInstance);
                }
                if (result == null)
                {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default:
                // Any classifier ID other than 0 goes straight to defaultCase, skipping all typed
                // cases.
                return defaultCase(theEObject);
        }
    }

    /**
     * @param object
     *            the target of the switch.
     */
    public T caseFormWithSectionsTemplateInstance(FormWithSectionsTemplateInstance object)
    {
        // Returns null so dispatch falls through to caseFormTemplateInstance; override to handle
        // these instances ahead of all supertypes.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EG5 Typed
     * Value</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EG5 Typed
     *         Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEG5TypedValue(EG5TypedValue object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed
     *         Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseENamedElement(INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed
     * Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed
     *         Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>UI Component
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>UI Component
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseUiComponentInstance(UiComponentInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Component
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Component
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseComponentInstance(ComponentInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Form Template
     * Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning
     * a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Form Template
     *         Instance</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseFormTemplateInstance(FormTemplateInstance object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>
     * '. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch, but this is the last case anyway. <!--
     * end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>
     *         '.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    @Override
    public T defaultCase(EObject object)
    {
        return null;
    }

}

package com.e1c.g5rt.appengine.localization.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage
 */
public class LocalizationSwitch<T> extends Switch<T> {
    /**
     * The cached model package
     */
    protected static LocalizationPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public LocalizationSwitch() {
        // The field is static and shared by all switches of this type. The first construction also
        // initializes the package.
        if (modelPackage == null) {
            modelPackage = LocalizationPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        // Identity check. When it is false, the base Switch retries with the object's first
        // supertype, so classes from other packages can still reach these cases.
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // The classifier ID comes from the object's class in this package. Only ID 0 is a class;
        // IDs 1 and 2 are data types.
        switch (classifierID) {
            case 0: {
                // The cast holds because classifier 0 is LocalizedStringsDescriptor.
                LocalizedStringsDescriptor localizedStringsDescriptor = (LocalizedStringsDescriptor)theEObject;
                // The most specific case is tried first. It is followed by the direct supertypes
                // in their declared order and then by their own supertypes, and the first non-null
                // result ends the chain.
                T result = caseLocalizedStringsDescriptor(localizedStringsDescriptor);
                if (result == null) result = caseNativeProjectElementDescriptor(localizedStringsDescriptor);
                if (result == null) result = caseILocalizedStringsDescriptor(localizedStringsDescriptor);
                if (result == null) result = caseIIdentifiedElement(localizedStringsDescriptor);
                if (result == null) result = caseIHaveVisibilityProperty(localizedStringsDescriptor);
                if (result == null) result = caseProjectElementDescriptor(localizedStringsDescriptor);
                // Must stay after caseProjectElementDescriptor, so that a more specific case wins
                // over a more general one.
                if (result == null) result = caseEHaveVisibilityScope(localizedStringsDescriptor);
                if (result == null) result = caseProjectItem(localizedStringsDescriptor);
                if (result == null) result = caseINamedElement(localizedStringsDescriptor);
                if (result == null) result = caseIHaveIdeProjectItem(localizedStringsDescriptor);
                if (result == null) result = caseENamedElement(localizedStringsDescriptor);
                // Used only when every typed case in the chain has returned null.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any other classifier ID goes straight to the default case.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Strings Descriptor</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Strings Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseLocalizedStringsDescriptor(LocalizedStringsDescriptor object) {
        // Overriding this to return non-null stops the chain before any supertype case is tried.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Identified Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Identified Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIIdentifiedElement(IIdentifiedElement object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseProjectItem(ProjectItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseENamedElement(INamedElement object) {
        // Receives the INamedElement from utils.common, unlike caseINamedElement below.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
        // Receives the core designtime model's INamedElement, which is a different type from the
        // one in caseENamedElement.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Element Descriptor</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Native Element Descriptor</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Native Element Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
        // Tried second in the chain, before the ILocalizedStringsDescriptor case.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ILocalized Strings Descriptor</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ILocalized Strings Descriptor</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseILocalizedStringsDescriptor(ILocalizedStringsDescriptor object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public T defaultCase(EObject object) {
        // A null here becomes the result of doSwitch when no typed case answered.
        return null;
    }

} //LocalizationSwitch

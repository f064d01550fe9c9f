/*
 * Implements the localized-strings descriptor model object on top of the native project element
 * descriptor. Its strings and templates are not kept in fields here; the accessors read and write
 * them reflectively through eGet and eSet with the feature literals of
 * ILocalizedStringsDescriptor, so storage comes from the inherited EMF machinery. The ID-mapping
 * overrides translate between this class's numbering (features 7 and 8, operation 6) and the
 * numbering of the types it extends, so a reflective call made through a supertype's ID reaches
 * the right slot, and eInvoke then runs operation 6.
 */
package com.e1c.g5rt.appengine.localization.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.localization.common.LocalizedStringsConstants;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Strings Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizedStringsDescriptorImpl#getStrings <em>Strings</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.localization.designtime.model.impl.LocalizedStringsDescriptorImpl#getTemplates <em>Templates</em>}</li>
 * </ul>
 */
public class LocalizedStringsDescriptorImpl extends NativeProjectElementDescriptorImpl implements LocalizedStringsDescriptor {
    protected LocalizedStringsDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective lookups of features and operations on this object resolve against this
        // metaclass, which the package gives the supertypes NativeProjectElementDescriptor and
        // ILocalizedStringsDescriptor.
        return LocalizationPackage.Literals.LOCALIZED_STRINGS_DESCRIPTOR;
    }

    @SuppressWarnings("unchecked")
    public LinearMap<String, String> getStrings() {
        // The true argument asks eGet to resolve proxies; the unchecked cast relies on the feature
        // holding a LinearMap of strings.
        return (LinearMap<String, String>)eGet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__STRINGS, true);
    }

    public void setStrings(LinearMap<String, String> newStrings) {
        eSet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__STRINGS, newStrings);
    }

    @SuppressWarnings("unchecked")
    public LinearMap<String, String> getTemplates() {
        return (LinearMap<String, String>)eGet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES, true);
    }

    /**
     * Like setStrings, this replaces the templates value as a whole through the interface feature,
     * not by editing the current map.
     */
    public void setTemplates(LinearMap<String, String> newTemplates) {
        eSet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES, newTemplates);
    }

    public Term getProjectElementKind() {
        // Every instance returns this one constant, whatever its strings or templates hold.
        return LocalizedStringsConstants.LOCALIZED_STRINGS_TYPE_TERM;
    }

    /**
     * Maps this class's feature IDs 7 and 8 (strings, templates) to the
     * IDs 0 and 1 of {@link ILocalizedStringsDescriptor}.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == ILocalizedStringsDescriptor.class) {
            switch (derivedFeatureID) {
                case 7: return 0;
                case 8: return 1;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Inverse of eBaseStructuralFeatureID: base ID 1 of ILocalizedStringsDescriptor yields 8,
        // the templates feature; any other base ID of that interface yields -1.
        if (baseClass == ILocalizedStringsDescriptor.class) {
            switch (baseFeatureID) {
                case 0: return 7;
                case 1: return 8;
                default: return -1;
            }
        }
        // Other base classes keep the numbering the superclass already defines.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Maps the inherited getProjectElementKind operation IDs to this class's operation ID 6.
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        if (baseClass == ProjectElementDescriptor.class) {
            switch (baseOperationID) {
                // Operation 1 of ProjectElementDescriptor and operation 3 of
                // NativeProjectElementDescriptor both reach operation 6, so either base ID ends in
                // this class's getProjectElementKind.
                case 1: return 6;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseOperationID) {
                case 3: return 6;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == ILocalizedStringsDescriptor.class) {
            switch (baseOperationID) {
                // Every ID of this interface yields -1, so none of its operations map onto an
                // operation of this class.
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            // Operation 6 is the single operation the package creates for this class; the
            // arguments list is not read.
            case 6:
                return getProjectElementKind();
        }
        // Any other ID goes to the superclass, which handles the inherited operations.
        return super.eInvoke(operationID, arguments);
    }

} //LocalizedStringsDescriptorImpl

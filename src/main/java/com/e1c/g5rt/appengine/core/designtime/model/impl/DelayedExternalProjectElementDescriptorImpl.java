/*
 * Delayed project element that also implements the external-element contract, exposing a declared
 * native package and its resolved namespace. Both properties are stored under IEXTERNAL_ELEMENT
 * literals. The two feature-ID methods translate between this class's numbering, where the
 * properties sit at 8 and 9, and IExternalElement's numbering, where they are 0 and 1. Other base
 * classes fall through to DelayedProjectElementImpl.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.DelayedExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;

import org.eclipse.emf.ecore.EClass;

public class DelayedExternalProjectElementDescriptorImpl extends DelayedProjectElementImpl implements DelayedExternalProjectElementDescriptor {
    protected  DelayedExternalProjectElementDescriptorImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.DELAYED_EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR;
    }

    // implementation of property getNativePackage
    public PNamespace getNativePackage() {
        // The raw PNamespace and the resolved Namespace are separate features, and setting one
        // does not update the other here.
        return (PNamespace)this.eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, true);
    }

    // implementation of property setNativePackage
    public void setNativePackage(PNamespace newNativePackage) {
        this.eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, newNativePackage);
    }

    // implementation of property getNativePackageResolved
    public Namespace getNativePackageResolved() {
        return (Namespace)this.eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, true);
    }

    // implementation of property setNativePackageResolved
    public void setNativePackageResolved(Namespace newNativePackageResolved) {
        this.eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, newNativePackageResolved);
    }

    // implementation of method eBaseStructuralFeatureID
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == IExternalElement.class) {
            // nativePackage and nativePackageResolved of this class map to IExternalElement's features
            switch (derivedFeatureID) {
            case 8: return 0;
            case 9: return 1;
            default: return -1;
            }
        }
        // ExternalProjectElementDescriptor maps no feature ids. Every derived id yields -1, so no
        // feature of this class is reported as one of its features.
        if (baseClass == ExternalProjectElementDescriptor.class) {
            switch (derivedFeatureID) {
            default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // implementation of method eDerivedStructuralFeatureID
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Reverse of eBaseStructuralFeatureID. For example, IExternalElement feature 1
        // (nativePackageResolved) becomes local id 9, and any other base id gives -1.
        if (baseClass == IExternalElement.class) {
            switch (baseFeatureID) {
            case 0: return 8;
            case 1: return 9;
            default: return -1;
            }
        }
        if (baseClass == ExternalProjectElementDescriptor.class) {
            switch (baseFeatureID) {
            default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}

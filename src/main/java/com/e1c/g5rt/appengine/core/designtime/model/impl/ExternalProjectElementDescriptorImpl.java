/*
 * Adds the two native-package features of the external-element interface to an abstract project
 * element descriptor. Both feature pairs read and write values through eGet and eSet with the
 * interface's feature literals, so no Java fields are declared here. The two feature-ID methods
 * let EMF translate between this class's feature numbering and the interface's own numbering,
 * because the interface features sit beside those of the descriptor superclass.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>External Project Element Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ExternalProjectElementDescriptorImpl#getNativePackage <em>Native Package</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ExternalProjectElementDescriptorImpl#getNativePackageResolved <em>Native Package Resolved</em>}</li>
 * </ul>
 */
public abstract class ExternalProjectElementDescriptorImpl extends ProjectElementDescriptorImpl
        implements ExternalProjectElementDescriptor
{
    protected ExternalProjectElementDescriptorImpl()
    {
        super();
    }

    /**
     * Tells EMF which metaclass describes instances, so reflective lookups of the feature literals
     * resolve against the external descriptor class.
     */
    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.EXTERNAL_PROJECT_ELEMENT_DESCRIPTOR;
    }

    public PNamespace getNativePackage()
    {
        // Passing true asks EMF to resolve a proxy before returning, and the cast assumes the
        // stored value is a PNamespace.
        return (PNamespace) eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, true);
    }

    public void setNativePackage(PNamespace newNativePackage)
    {
        eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, newNativePackage);
    }

    public Namespace getNativePackageResolved()
    {
        return (Namespace) eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, true);
    }

    public void setNativePackageResolved(Namespace newNativePackageResolved)
    {
        eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, newNativePackageResolved);
    }

    /**
     * Translates an ID in this class's numbering to the IExternalElement numbering: 5 becomes 0
     * and 6 becomes 1. Any other ID gives -1 to say it is not an interface feature, and other base
     * classes are handled by the superclass.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == IExternalElement.class)
        {
            switch (derivedFeatureID)
            {
                case 5:
                    return 0;
                case 6:
                    return 1;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Inverse of the table above: 0 maps back to 5 and 1 to 6. Change the two tables together, or
     * reflective access through the interface would reach the wrong feature.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == IExternalElement.class)
        {
            switch (baseFeatureID)
            {
                case 0:
                    return 5;
                case 1:
                    return 6;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} // ExternalProjectElementDescriptorImpl

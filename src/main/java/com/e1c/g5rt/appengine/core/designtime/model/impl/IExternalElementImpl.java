/*
 * Keeps the native package of an external element in two forms, the PNamespace as given and a
 * resolved Namespace, each as its own reflectively stored feature. Nothing here links the two:
 * setting one leaves the other unchanged. A caller that sets the native package must therefore
 * also set its resolved form when the two need to agree.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>IExternal Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IExternalElementImpl#getNativePackage <em>Native Package</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IExternalElementImpl#getNativePackageResolved <em>Native Package Resolved</em>}</li>
 * </ul>
 */
public abstract class IExternalElementImpl extends BmObject implements IExternalElement
{
    protected IExternalElementImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.IEXTERNAL_ELEMENT;
    }

    /**
     * Zero static features, so both namespace features live only in the reflective store.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public PNamespace getNativePackage()
    {
        // Returns the PNamespace form as stored, after proxy resolution.
        return (PNamespace) eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, true);
    }

    public void setNativePackage(PNamespace newNativePackage)
    {
        eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE, newNativePackage);
    }

    public Namespace getNativePackageResolved()
    {
        // Returns only what was stored by setNativePackageResolved; it does not derive anything
        // from getNativePackage.
        return (Namespace) eGet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, true);
    }

    public void setNativePackageResolved(Namespace newNativePackageResolved)
    {
        eSet(ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE_RESOLVED, newNativePackageResolved);
    }

} // IExternalElementImpl

/*
 * Abstract base for catalog descriptors, extending the project-element descriptor with lock
 * spaces, indexes, a fixed project-element kind and an attributes operation. Because the class
 * also implements ILockSpaceContainer and ProjectElementWithRedefinableHandlers, EMF must
 * translate feature and operation IDs between each interface's numbering and this class's own. The
 * eBase and eDerived ID methods hold those tables and fall back to the superclass for any other
 * base class. eInvoke then dispatches reflective operation calls by class-local ID to the Java
 * methods.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The implementation of the model object '<em><b>Catalog Descriptor Base</b></em>'.
 * 
 */
public abstract class CatalogDescriptorBaseImpl extends ProjectElementDescriptorImpl implements CatalogDescriptorBase
{
    /**
     * Constructs a new Catalog Descriptor Base object.
     */
    protected CatalogDescriptorBaseImpl()
    {
        super();
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected EClass eStaticClass()
    {
        return CatalogPackage.Literals.CATALOG_DESCRIPTOR_BASE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EList<LockSpaceDescriptor> getLockSpaces()
    {
        // The lock-space list is declared by ILockSpaceContainer, so its literal comes from
        // EntityLockingPackage; eGet maps it to this class's feature 5 through
        // eDerivedStructuralFeatureID below.
        return (EList<LockSpaceDescriptor>)eGet(EntityLockingPackage.Literals.ILOCK_SPACE_CONTAINER__LOCK_SPACES, true);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public EList<IndexDescriptor> getIndexes()
    {
        return (EList<IndexDescriptor>)eGet(CatalogPackage.Literals.CATALOG_DESCRIPTOR_BASE__INDEXES, true);
    }
    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public Term getProjectElementKind()
    {
        // Every catalog descriptor reports the same kind term, whatever its stored features hold.
        return CatalogConstants.PROJECT_ELEMENT_KIND_TERM;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public EList<ICatalogAttributeDescriptor> getAttributes()
    {
        // Called directly, or through eInvoke operation 5 on a class that does not override it,
        // this throws UnsupportedOperationException; CatalogExternalDescriptorImpl overrides it.
        throw new UnsupportedOperationException();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // Example: derived feature 5 asked against ILockSpaceContainer returns 0, the lock-space
        // feature's index there; any other ID returns -1, meaning the feature is not part of that
        // interface.
        if (baseClass == ILockSpaceContainer.class)
        {
            switch (derivedFeatureID)
            {
                case 5: return 0;
                default: return -1;
            }
        }
        // The handlers interface contributes no features here, so every ID maps to -1 for it.
        if (baseClass == ProjectElementWithRedefinableHandlers.class)
        {
            switch (derivedFeatureID)
            {
                default: return -1;
            }
        }
        // Any other base class, including classes higher in the hierarchy, is resolved by the
        // superclass tables.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        // Inverse of the table above: ILockSpaceContainer feature 0 becomes class feature 5, so
        // the two methods must be changed together.
        if (baseClass == ILockSpaceContainer.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 5;
                default: return -1;
            }
        }
        if (baseClass == ProjectElementWithRedefinableHandlers.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        // ProjectElementDescriptor operation 1 is this class's operation 4, which eInvoke answers
        // with getProjectElementKind; that interface's other operations keep the superclass
        // mapping.
        if (baseClass == ProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
                case 1: return 4;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        // Neither of these interfaces maps any operation here, so every ID returns -1.
        if (baseClass == ILockSpaceContainer.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        if (baseClass == ProjectElementWithRedefinableHandlers.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        // IDs here are class-local, as produced by eDerivedOperationID; 4 and 5 are served here
        // and the rest go to the superclass. Case 5 calls the virtual getAttributes, so a subclass
        // override also answers reflective calls.
        switch (operationID)
        {
            case 4: return getProjectElementKind();
            case 5: return getAttributes();
        }
        return super.eInvoke(operationID, arguments);
    }

}

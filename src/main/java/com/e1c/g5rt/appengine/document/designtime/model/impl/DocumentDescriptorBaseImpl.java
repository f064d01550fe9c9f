package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;
import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.IDocumentAttributeDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Base</b></em>'. <!-- end-user-doc -->
 *   @generated
 */
public abstract class DocumentDescriptorBaseImpl extends ProjectElementDescriptorImpl implements DocumentDescriptorBase {
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected DocumentDescriptorBaseImpl() {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected EClass eStaticClass() {
        return DocumentPackage.Literals.DOCUMENT_DESCRIPTOR_BASE;
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public EList<LockSpaceDescriptor> getLockSpaces() {
        return (EList<LockSpaceDescriptor>)eGet(EntityLockingPackage.Literals.ILOCK_SPACE_CONTAINER__LOCK_SPACES, true);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public EList<IndexDescriptor> getIndexes() {
        return (EList<IndexDescriptor>)eGet(DocumentPackage.Literals.DOCUMENT_DESCRIPTOR_BASE__INDEXES, true);
    }

	@Override
	public Term getProjectElementKind() {
		return DocumentConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public EList<IDocumentAttributeDescriptor> getAttributes() {
		throw new UnsupportedOperationException();
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == ILockSpaceContainer.class) {
            switch (derivedFeatureID) {
                // lockSpaces
                case 5: return 0;
                default: return -1;
            }
        }
        if (baseClass == ProjectElementWithRedefinableHandlers.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == ILockSpaceContainer.class) {
            switch (baseFeatureID) {
                // lockSpaces
                case 0: return 5;
                default: return -1;
            }
        }
        if (baseClass == ProjectElementWithRedefinableHandlers.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        if (baseClass == ProjectElementDescriptor.class) {
            switch (baseOperationID) {
                // getProjectElementKind
                case 1: return 4;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == ILockSpaceContainer.class) {
            switch (baseOperationID) {
                default: return -1;
            }
        }
        if (baseClass == ProjectElementWithRedefinableHandlers.class) {
            switch (baseOperationID) {
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments)
		throws InvocationTargetException {
        switch (operationID) {
            case 4:
                return getProjectElementKind();
            case 5:
                return getAttributes();
        }
        return super.eInvoke(operationID, arguments);
    }

} //DocumentDescriptorBaseImpl

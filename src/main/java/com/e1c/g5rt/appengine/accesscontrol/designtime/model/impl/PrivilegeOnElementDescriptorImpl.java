package com.e1c.g5rt.appengine.accesscontrol.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl.EnumerationDescriptorBaseImpl;
import com.e1c.g5rt.appengine.accesscontrol.common.PrivilegeOnElementConstants;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementDescriptor;
import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Descriptor</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class PrivilegeOnElementDescriptorImpl extends EnumerationDescriptorBaseImpl
    implements PrivilegeOnElementDescriptor {

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected PrivilegeOnElementDescriptorImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return PrivilegeOnElementPackage.Literals.PRIVILEGE_ON_ELEMENT_DESCRIPTOR;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated NOT
     */
    @Override
    public Term getProjectElementKind() {
        return PrivilegeOnElementConstants.PRIVILEGE_ON_ELEMENT_ELEMENT_KIND;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        if (baseClass == ProjectElementDescriptor.class) {
            switch (baseOperationID) {
            // getProjectElementKind of ProjectElementDescriptor
            case 1:
                return PrivilegeOnElementPackage.PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
            default:
                return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseOperationID) {
            // getProjectElementKind of NativeProjectElementDescriptor
            case 3:
                return PrivilegeOnElementPackage.PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
            default:
                return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
        case PrivilegeOnElementPackage.PRIVILEGE_ON_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND:
            return getProjectElementKind();
        default:
            return super.eInvoke(operationID, arguments);
        }
    }

} // PrivilegeOnElementDescriptorImpl

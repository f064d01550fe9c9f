package com.e1c.g5rt.appengine.enumeration.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl.EnumerationDescriptorBaseImpl;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationConstants;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationDescriptor;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationPackage;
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
public class EnumerationDescriptorImpl extends EnumerationDescriptorBaseImpl
    implements EnumerationDescriptor {

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected EnumerationDescriptorImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EnumerationPackage.Literals.ENUMERATION_DESCRIPTOR;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated NOT
     */
    @Override
    public Term getProjectElementKind() {
        return EnumerationConstants.ENUM_PROJECT_ELEMENT_TYPE_TERM;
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
                return EnumerationPackage.ENUMERATION_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
            default:
                return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseOperationID) {
            // getProjectElementKind of NativeProjectElementDescriptor
            case 3:
                return EnumerationPackage.ENUMERATION_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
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
        case EnumerationPackage.ENUMERATION_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND:
            return getProjectElementKind();
        default:
            return super.eInvoke(operationID, arguments);
        }
    }

} // EnumerationDescriptorImpl

package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Color Schema Descriptor Base</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *
 *
 * @generated NOT
 */
@SuppressWarnings("all")
public abstract class ReportColorSchemaDescriptorBaseImpl extends ProjectElementDescriptorImpl
    implements ReportColorSchemaDescriptorBase
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected ReportColorSchemaDescriptorBaseImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return ReportPackage.Literals.REPORT_COLOR_SCHEMA_DESCRIPTOR_BASE;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Term getProjectElementKind()
    {
        return ReportConstants.PROJECT_ELEMENT_KIND_COLOR_SCHEMA_TERM;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == ProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
                // maps to the getProjectElementKind operation of this class
                case 1: return 4;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
            case 4:
                return getProjectElementKind();
        }
        return super.eInvoke(operationID, arguments);
    }

} //ReportColorSchemaDescriptorBaseImpl

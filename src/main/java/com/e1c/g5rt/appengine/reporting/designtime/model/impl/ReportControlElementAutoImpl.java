package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementAuto;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Control Element Auto</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 *
 * @generated
 */
@SuppressWarnings("all")
public class ReportControlElementAutoImpl extends ReportControlElementBaseImpl implements ReportControlElementAuto
{
    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected ReportControlElementAutoImpl()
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
        return ReportPackage.Literals.REPORT_CONTROL_ELEMENT_AUTO;
    }

} //ReportControlElementAutoImpl

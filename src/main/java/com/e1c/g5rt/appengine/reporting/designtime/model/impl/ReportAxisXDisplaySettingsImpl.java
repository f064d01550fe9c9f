package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisXDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Axis XDisplay Settings</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *
 *
 * @generated NOT
 */
public class ReportAxisXDisplaySettingsImpl extends ReportAxisDisplaySettingsImpl implements ReportAxisXDisplaySettings
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportAxisXDisplaySettingsImpl()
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
		return ReportPackage.Literals.REPORT_AXIS_XDISPLAY_SETTINGS;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Boolean getIsTimeAxis()
	{
		return (Boolean)eGet(ReportPackage.Literals.REPORT_AXIS_XDISPLAY_SETTINGS__IS_TIME_AXIS, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIsTimeAxis(Boolean newIsTimeAxis)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_XDISPLAY_SETTINGS__IS_TIME_AXIS, newIsTimeAxis);
	}

} //ReportAxisXDisplaySettingsImpl

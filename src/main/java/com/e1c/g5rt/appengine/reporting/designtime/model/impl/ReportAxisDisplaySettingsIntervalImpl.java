package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettingsInterval;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Axis Display Settings Interval</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *
 *
 * @generated NOT
 */
public class ReportAxisDisplaySettingsIntervalImpl extends BmObject implements ReportAxisDisplaySettingsInterval
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportAxisDisplaySettingsIntervalImpl()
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
		return ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Integer getFrom()
	{
		return (Integer)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__FROM, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFrom(Integer newFrom)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__FROM, newFrom);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Integer getTo()
	{
		return (Integer)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__TO, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTo(Integer newTo)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS_INTERVAL__TO, newTo);
	}

} //ReportAxisDisplaySettingsIntervalImpl

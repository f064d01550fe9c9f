package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettingsInterval;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Axis Display Settings</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *
 *
 * @generated NOT
 */
public class ReportAxisDisplaySettingsImpl extends BmObject implements ReportAxisDisplaySettings
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportAxisDisplaySettingsImpl()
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
		return ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS;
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
	public Boolean getShowTitle()
	{
		return (Boolean)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__SHOW_TITLE, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setShowTitle(Boolean newShowTitle)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__SHOW_TITLE, newShowTitle);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getAxisTitle()
	{
		return (String)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__AXIS_TITLE, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAxisTitle(String newAxisTitle)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__AXIS_TITLE, newAxisTitle);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Boolean getShowAxis()
	{
		return (Boolean)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__SHOW_AXIS, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setShowAxis(Boolean newShowAxis)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__SHOW_AXIS, newShowAxis);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ReportAxisDisplaySettingsInterval getInterval()
	{
		return (ReportAxisDisplaySettingsInterval)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__INTERVAL, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInterval(ReportAxisDisplaySettingsInterval newInterval)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__INTERVAL, newInterval);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Boolean getIsLogarithmic()
	{
		return (Boolean)eGet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__IS_LOGARITHMIC, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIsLogarithmic(Boolean newIsLogarithmic)
	{
		eSet(ReportPackage.Literals.REPORT_AXIS_DISPLAY_SETTINGS__IS_LOGARITHMIC, newIsLogarithmic);
	}

} //ReportAxisDisplaySettingsImpl

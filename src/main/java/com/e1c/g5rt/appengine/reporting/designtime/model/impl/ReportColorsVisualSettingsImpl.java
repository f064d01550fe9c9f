package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Report Colors Visual Settings</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *
 *
 * @generated NOT
 */
public class ReportColorsVisualSettingsImpl extends BmObject implements ReportColorsVisualSettings
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportColorsVisualSettingsImpl()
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
		return ReportPackage.Literals.REPORT_COLORS_VISUAL_SETTINGS;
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
	public IG5Type getColorSchema()
	{
		return (IG5Type)eGet(ReportPackage.Literals.REPORT_COLORS_VISUAL_SETTINGS__COLOR_SCHEMA, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setColorSchema(IG5Type newColorSchema)
	{
		eSet(ReportPackage.Literals.REPORT_COLORS_VISUAL_SETTINGS__COLOR_SCHEMA, newColorSchema);
	}

} //ReportColorsVisualSettingsImpl

package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XY Chart Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartInstanceImpl#getXAxes
 * <em>XAxes</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartInstanceImpl#getYAxes
 * <em>YAxes</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartInstanceImpl#getOnAxisItemClick
 * <em>On Axis Item Click</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XYChartInstanceImpl extends SerialChartInstanceImpl implements XYChartInstance {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XYChartInstanceImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XYChartPackage.Literals.XY_CHART_INSTANCE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public DataBinding<ArrayModel> getXAxes() {
        return (DataBinding<ArrayModel>)eGet(XYChartPackage.Literals.XY_CHART_INSTANCE__XAXES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setXAxes(DataBinding<ArrayModel> newXAxes) {
        eSet(XYChartPackage.Literals.XY_CHART_INSTANCE__XAXES, newXAxes);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public DataBinding<ArrayModel> getYAxes() {
        return (DataBinding<ArrayModel>)eGet(XYChartPackage.Literals.XY_CHART_INSTANCE__YAXES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setYAxes(DataBinding<ArrayModel> newYAxes) {
        eSet(XYChartPackage.Literals.XY_CHART_INSTANCE__YAXES, newYAxes);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public BslHandler getOnAxisItemClick() {
        return (BslHandler)eGet(XYChartPackage.Literals.XY_CHART_INSTANCE__ON_AXIS_ITEM_CLICK, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setOnAxisItemClick(BslHandler newOnAxisItemClick) {
        eSet(XYChartPackage.Literals.XY_CHART_INSTANCE__ON_AXIS_ITEM_CLICK, newOnAxisItemClick);
    }

} //XYChartInstanceImpl

package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage#getDataSourceInstance()
 * @model
 * @generated
 */
public interface DataSourceInstance extends BaseObjectInstance, EG5TypedValue {
} // DataSourceInstance

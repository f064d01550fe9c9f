package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Auto Numbering</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CodeAutoNumbering extends AttributeAutoNumbering {
} // CodeAutoNumbering

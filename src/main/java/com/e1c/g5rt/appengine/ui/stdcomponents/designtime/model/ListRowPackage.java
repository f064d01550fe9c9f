package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListRowPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * EMF package interface for the List Row Instance class. Its 21 features, ids 0 to 20, match by
 * name and position the first 21 features of ListPackage and ListFormPackage. Keep all three
 * aligned if a shared feature changes. LIST_ROW_INSTANCE_FEATURE_COUNT equals the last id plus
 * one: 20 + 1 = 21. Get Name Term is operation 0 of 1. The int values are compile-time constants
 * that callers inline. The package exposes only the class getter, and Literals holds only the
 * class; no feature literals are declared. eNS_URI and eNS_PREFIX, not eNAME, tell this package
 * apart from the others. eINSTANCE comes from ListRowPackageImpl.init() on first initialization.
 */
public interface ListRowPackage extends EPackage {

    /**
     * The package name.
     * ---
     */
    String eNAME = "model";

    /**
     * The package namespace URI.
     * ---
     */
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/listrow";

    /**
     * The package namespace name.
     * ---
     */
    String eNS_PREFIX = "listrow";

    /**
     * The singleton instance of the package.
     */
    ListRowPackage eINSTANCE = ListRowPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListRowInstanceImpl <em>List Row Instance</em>}' class.
     */
    int LIST_ROW_INSTANCE = 0;
    /**
     * The feature id for the '<em><b>G5 Type</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__G5_TYPE = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__NAME = 1;

    /**
     * The feature id for the '<em><b>Track Data Modification</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__TRACK_DATA_MODIFICATION = 2;

    /**
     * The feature id for the '<em><b>Visible</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__VISIBLE = 3;

    /**
     * The feature id for the '<em><b>Enabled</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__ENABLED = 4;

    /**
     * The feature id for the '<em><b>Read Only</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__READ_ONLY = 5;

    /**
     * The feature id for the '<em><b>Vertical Align In Group</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

    /**
     * The feature id for the '<em><b>Horizontal Align In Group</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

    /**
     * The feature id for the '<em><b>Weight On Stretch</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__WEIGHT_ON_STRETCH = 8;

    /**
     * The feature id for the '<em><b>Height</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__HEIGHT = 9;

    /**
     * The feature id for the '<em><b>Width</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__WIDTH = 10;

    /**
     * The feature id for the '<em><b>Width In Columns</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__WIDTH_IN_COLUMNS = 11;

    /**
     * The feature id for the '<em><b>Max Height</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__MAX_HEIGHT = 12;

    /**
     * The feature id for the '<em><b>Max Width</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__MAX_WIDTH = 13;

    /**
     * The feature id for the '<em><b>Min Height</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__MIN_HEIGHT = 14;

    /**
     * The feature id for the '<em><b>Min Width</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__MIN_WIDTH = 15;

    /**
     * The feature id for the '<em><b>Vertical Stretch</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__VERTICAL_STRETCH = 16;

    /**
     * The feature id for the '<em><b>Horizontal Stretch</b></em>' attribute.
     */
    int LIST_ROW_INSTANCE__HORIZONTAL_STRETCH = 17;

    /**
     * The feature id for the '<em><b>On Drop</b></em>' containment reference.
     */
    int LIST_ROW_INSTANCE__ON_DROP = 18;

    /**
     * The feature id for the '<em><b>On Hover</b></em>' containment reference.
     */
    int LIST_ROW_INSTANCE__ON_HOVER = 19;

    /**
     * The feature id for the '<em><b>On Hover Lost</b></em>' containment reference.
     */
    int LIST_ROW_INSTANCE__ON_HOVER_LOST = 20;

    /**
     * The number of structural features of the '<em>List Row Instance</em>' class.
     */
    int LIST_ROW_INSTANCE_FEATURE_COUNT = 21;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     */
    int LIST_ROW_INSTANCE___GET_NAME_TERM = 0;

    /**
     * The number of operations of the '<em>List Row Instance</em>' class.
     */
    int LIST_ROW_INSTANCE_OPERATION_COUNT = 1;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance <em>List Row Instance</em>}'.
     */
    EClass getListRowInstance();

    /**
     * Returns the factory that creates the instances of the model.
     */
    ListRowFactory getListRowFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     */
    interface Literals {

        /**
         * The meta object id for the '<em>List Row Instance</em>' class.
         */
        EClass LIST_ROW_INSTANCE = ListRowPackage.eINSTANCE.getListRowInstance();

    }

} //ListRowPackage

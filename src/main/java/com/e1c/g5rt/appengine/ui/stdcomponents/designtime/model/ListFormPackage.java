package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListFormPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ListFormPackage extends EPackage {

    /**
     * The package name.
     * ---
     */
    String eNAME = "model";

    /**
     * The package namespace URI.
     * ---
     */
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/listform";

    /**
     * The package namespace name.
     * ---
     */
    String eNS_PREFIX = "listform";

    /**
     * The singleton instance of the package.
     */
    ListFormPackage eINSTANCE = ListFormPackageImpl.init();

    /**
     * The meta object id for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListFormInstanceImpl <em>List Form Instance</em>}' class.
     */
    int LIST_FORM_INSTANCE = 0;
    /**
     * The feature id for the '<em><b>G5 Type</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__G5_TYPE = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__NAME = 1;

    /**
     * The feature id for the '<em><b>Track Data Modification</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__TRACK_DATA_MODIFICATION = 2;

    /**
     * The feature id for the '<em><b>Visible</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__VISIBLE = 3;

    /**
     * The feature id for the '<em><b>Enabled</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__ENABLED = 4;

    /**
     * The feature id for the '<em><b>Read Only</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__READ_ONLY = 5;

    /**
     * The feature id for the '<em><b>Vertical Align In Group</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

    /**
     * The feature id for the '<em><b>Horizontal Align In Group</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

    /**
     * The feature id for the '<em><b>Weight On Stretch</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__WEIGHT_ON_STRETCH = 8;

    /**
     * The feature id for the '<em><b>Height</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__HEIGHT = 9;

    /**
     * The feature id for the '<em><b>Width</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__WIDTH = 10;

    /**
     * The feature id for the '<em><b>Width In Columns</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__WIDTH_IN_COLUMNS = 11;

    /**
     * The feature id for the '<em><b>Max Height</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__MAX_HEIGHT = 12;

    /**
     * The feature id for the '<em><b>Max Width</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__MAX_WIDTH = 13;

    /**
     * The feature id for the '<em><b>Min Height</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__MIN_HEIGHT = 14;

    /**
     * The feature id for the '<em><b>Min Width</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__MIN_WIDTH = 15;

    /**
     * The feature id for the '<em><b>Vertical Stretch</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__VERTICAL_STRETCH = 16;

    /**
     * The feature id for the '<em><b>Horizontal Stretch</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__HORIZONTAL_STRETCH = 17;

    /**
     * The feature id for the '<em><b>On Drop</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__ON_DROP = 18;

    /**
     * The feature id for the '<em><b>On Hover</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__ON_HOVER = 19;

    /**
     * The feature id for the '<em><b>On Hover Lost</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__ON_HOVER_LOST = 20;

    /**
     * The feature id for the '<em><b>Title</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__TITLE = 21;

    /**
     * The feature id for the '<em><b>Open Method</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__OPEN_METHOD = 22;

    /**
     * The feature id for the '<em><b>Vertical Indent</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__VERTICAL_INDENT = 23;

    /**
     * The feature id for the '<em><b>Horizontal Indent</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__HORIZONTAL_INDENT = 24;

    /**
     * The feature id for the '<em><b>Content</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__CONTENT = 25;

    /**
     * The feature id for the '<em><b>Include In Auto Interface</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE = 26;

    /**
     * The feature id for the '<em><b>Presentation</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__PRESENTATION = 27;

    /**
     * The feature id for the '<em><b>Image</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__IMAGE = 28;

    /**
     * The feature id for the '<em><b>Main Command</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__MAIN_COMMAND = 29;

    /**
     * The feature id for the '<em><b>Creation Commands</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__CREATION_COMMANDS = 30;

    /**
     * The feature id for the '<em><b>Usual Commands</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__USUAL_COMMANDS = 31;

    /**
     * The feature id for the '<em><b>Additional Commands</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__ADDITIONAL_COMMANDS = 32;

    /**
     * The feature id for the '<em><b>Tooltips On First Open</b></em>' attribute.
     */
    int LIST_FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN = 33;

    /**
     * The feature id for the '<em><b>Reuse Form</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__REUSE_FORM = 34;

    /**
     * The feature id for the '<em><b>Table Component</b></em>' containment reference.
     */
    int LIST_FORM_INSTANCE__TABLE_COMPONENT = 35;

    /**
     * The number of structural features of the '<em>List Form Instance</em>' class.
     */
    int LIST_FORM_INSTANCE_FEATURE_COUNT = 36;

    /**
     * The operation id for the '<em>Get Name Term</em>' operation.
     */
    int LIST_FORM_INSTANCE___GET_NAME_TERM = 0;

    /**
     * The number of operations of the '<em>List Form Instance</em>' class.
     */
    int LIST_FORM_INSTANCE_OPERATION_COUNT = 1;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance <em>List Form Instance</em>}'.
     */
    EClass getListFormInstance();

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance#getTableComponent <em>Table Component</em>}'.
     */
    EReference getListFormInstance_TableComponent();

    /**
     * Returns the factory that creates the instances of the model.
     */
    ListFormFactory getListFormFactory();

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
         * The meta object id for the '<em>List Form Instance</em>' class.
         */
        EClass LIST_FORM_INSTANCE = ListFormPackage.eINSTANCE.getListFormInstance();

        /**
         * The meta object literal for the '<em><b>Table Component</b></em>' containment reference feature.
         */
        EReference LIST_FORM_INSTANCE__TABLE_COMPONENT = ListFormPackage.eINSTANCE.getListFormInstance_TableComponent();

    }

} //ListFormPackage

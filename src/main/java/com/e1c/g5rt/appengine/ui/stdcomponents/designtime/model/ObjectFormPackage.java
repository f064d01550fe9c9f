package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ObjectFormPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormFactory
 */
public interface ObjectFormPackage extends EPackage {
  /**
   * The package name.
   */
  String eNAME = "model";

  /**
   * The package namespace URI.
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/objectform";

  /**
   * The package namespace name.
   */
  String eNS_PREFIX = "objectform";

  /**
   * The singleton instance of the package.
   */
  ObjectFormPackage eINSTANCE = ObjectFormPackageImpl.init();

  /**
   * The meta object id for the '<em>Object Form Instance</em>' class.
   * @see #getObjectFormInstance()
   */
  int OBJECT_FORM_INSTANCE = 0;

  /**
   * The feature id for the '<em><b>G5 Type</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__G5_TYPE = 0;

  /**
   * The feature id for the '<em><b>Name</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__NAME = 1;

  /**
   * The feature id for the '<em><b>Track Data Modification</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__TRACK_DATA_MODIFICATION = 2;

  /**
   * The feature id for the '<em><b>Visible</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__VISIBLE = 3;

  /**
   * The feature id for the '<em><b>Enabled</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__ENABLED = 4;

  /**
   * The feature id for the '<em><b>Read Only</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__READ_ONLY = 5;

  /**
   * The feature id for the '<em><b>Vertical Align In Group</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

  /**
   * The feature id for the '<em><b>Horizontal Align In Group</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

  /**
   * The feature id for the '<em><b>Weight On Stretch</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__WEIGHT_ON_STRETCH = 8;

  /**
   * The feature id for the '<em><b>Height</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__HEIGHT = 9;

  /**
   * The feature id for the '<em><b>Width</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__WIDTH = 10;

  /**
   * The feature id for the '<em><b>Width In Columns</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__WIDTH_IN_COLUMNS = 11;

  /**
   * The feature id for the '<em><b>Max Height</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__MAX_HEIGHT = 12;

  /**
   * The feature id for the '<em><b>Max Width</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__MAX_WIDTH = 13;

  /**
   * The feature id for the '<em><b>Min Height</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__MIN_HEIGHT = 14;

  /**
   * The feature id for the '<em><b>Min Width</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__MIN_WIDTH = 15;

  /**
   * The feature id for the '<em><b>Vertical Stretch</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__VERTICAL_STRETCH = 16;

  /**
   * The feature id for the '<em><b>Horizontal Stretch</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__HORIZONTAL_STRETCH = 17;

  /**
   * The feature id for the '<em><b>On Drop</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__ON_DROP = 18;

  /**
   * The feature id for the '<em><b>On Hover</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__ON_HOVER = 19;

  /**
   * The feature id for the '<em><b>On Hover Lost</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__ON_HOVER_LOST = 20;

  /**
   * The feature id for the '<em><b>Title</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__TITLE = 21;

  /**
   * The feature id for the '<em><b>Open Method</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__OPEN_METHOD = 22;

  /**
   * The feature id for the '<em><b>Vertical Indent</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__VERTICAL_INDENT = 23;

  /**
   * The feature id for the '<em><b>Horizontal Indent</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__HORIZONTAL_INDENT = 24;

  /**
   * The feature id for the '<em><b>Content</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__CONTENT = 25;

  /**
   * The feature id for the '<em><b>Include In Auto Interface</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE = 26;

  /**
   * The feature id for the '<em><b>Presentation</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__PRESENTATION = 27;

  /**
   * The feature id for the '<em><b>Image</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__IMAGE = 28;

  /**
   * The feature id for the '<em><b>Main Command</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__MAIN_COMMAND = 29;

  /**
   * The feature id for the '<em><b>Creation Commands</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__CREATION_COMMANDS = 30;

  /**
   * The feature id for the '<em><b>Usual Commands</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__USUAL_COMMANDS = 31;

  /**
   * The feature id for the '<em><b>Additional Commands</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__ADDITIONAL_COMMANDS = 32;

  /**
   * The feature id for the '<em><b>Tooltips On First Open</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN = 33;

  /**
   * The feature id for the '<em><b>Reuse Form</b></em>' feature.
   */
  int OBJECT_FORM_INSTANCE__REUSE_FORM = 34;

  /**
   * The number of structural features of the '<em>Object Form Instance</em>' class.
   */
  int OBJECT_FORM_INSTANCE_FEATURE_COUNT = 35;

  /**
   * The operation id for the '<em>Get Name Term</em>' operation.
   */
  int OBJECT_FORM_INSTANCE___GET_NAME_TERM = 0;

  /**
   * The number of operations of the '<em>Object Form Instance</em>' class.
   */
  int OBJECT_FORM_INSTANCE_OPERATION_COUNT = 1;


  /**
   * Returns the meta object for class '<em>Object Form Instance</em>'.
   * @return the meta object for class '<em>Object Form Instance</em>'.
   */
  EClass getObjectFormInstance();

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   */
  ObjectFormFactory getObjectFormFactory();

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
     * The meta object literal for the '<em>Object Form Instance</em>' class.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormPackage#getObjectFormInstance()
     */
    EClass OBJECT_FORM_INSTANCE = eINSTANCE.getObjectFormInstance();

  }

} //ObjectFormPackage

/*
 * Describes the metadata of one modelled class, the collapsible component instance, in the usual
 * EMF package form: identity strings, a singleton, integer IDs for its features and its operation,
 * and typed accessors for its own reference features. The singleton eINSTANCE is built by
 * CollapsibleComponentPackageImpl.init() when the interface is first initialised. The nested
 * Literals constants read from that singleton, so using any literal brings the package up first.
 * Feature IDs 0 to 20 carry the same names and values as in ComponentPackage, and IDs 21 to 27 are
 * added here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CollapsibleComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CollapsibleComponentPackage extends EPackage {

  String eNAME = "model";
  /**
   * The namespace URI is what tells this package apart, because eNAME "model" is shared with the
   * other packages in this folder; registries and serialised documents key the package by this URI
   * and by eNS_PREFIX.
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/collapsiblecomponent";
  String eNS_PREFIX = "collapsiblecomponent";

  CollapsibleComponentPackage eINSTANCE = CollapsibleComponentPackageImpl.init();

  /**
   * Classifier ID of the only class in this package; the feature IDs below index that class's full
   * feature list, including the 21 shared with ComponentPackage.
   */
  int COLLAPSIBLE_COMPONENT_INSTANCE = 0;
  int COLLAPSIBLE_COMPONENT_INSTANCE__G5_TYPE = 0;
  int COLLAPSIBLE_COMPONENT_INSTANCE__NAME = 1;
  int COLLAPSIBLE_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;
  int COLLAPSIBLE_COMPONENT_INSTANCE__VISIBLE = 3;
  int COLLAPSIBLE_COMPONENT_INSTANCE__ENABLED = 4;
  int COLLAPSIBLE_COMPONENT_INSTANCE__READ_ONLY = 5;
  int COLLAPSIBLE_COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
  int COLLAPSIBLE_COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
  int COLLAPSIBLE_COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;
  int COLLAPSIBLE_COMPONENT_INSTANCE__HEIGHT = 9;
  int COLLAPSIBLE_COMPONENT_INSTANCE__WIDTH = 10;
  int COLLAPSIBLE_COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;
  int COLLAPSIBLE_COMPONENT_INSTANCE__MAX_HEIGHT = 12;
  int COLLAPSIBLE_COMPONENT_INSTANCE__MAX_WIDTH = 13;
  int COLLAPSIBLE_COMPONENT_INSTANCE__MIN_HEIGHT = 14;
  int COLLAPSIBLE_COMPONENT_INSTANCE__MIN_WIDTH = 15;
  int COLLAPSIBLE_COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;
  int COLLAPSIBLE_COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;
  int COLLAPSIBLE_COMPONENT_INSTANCE__ON_DROP = 18;
  int COLLAPSIBLE_COMPONENT_INSTANCE__ON_HOVER = 19;
  int COLLAPSIBLE_COMPONENT_INSTANCE__ON_HOVER_LOST = 20;
  /**
   * First ID that belongs only to this class; IDs 21 to 27 line up one to one, in the same order,
   * with the seven EReference accessors declared below.
   */
  int COLLAPSIBLE_COMPONENT_INSTANCE__TITLE = 21;
  int COLLAPSIBLE_COMPONENT_INSTANCE__VERTICAL_INDENT = 22;
  int COLLAPSIBLE_COMPONENT_INSTANCE__HORIZONTAL_INDENT = 23;
  int COLLAPSIBLE_COMPONENT_INSTANCE__SUBTITLE = 24;
  int COLLAPSIBLE_COMPONENT_INSTANCE__COLLAPSED = 25;
  int COLLAPSIBLE_COMPONENT_INSTANCE__COMMANDS = 26;
  int COLLAPSIBLE_COMPONENT_INSTANCE__CONTENT = 27;
  /**
   * One past the highest feature ID (27 + 1 = 28): 21 features numbered as in ComponentPackage
   * plus 7 own ones. Inserting a feature means raising this count and every ID after the insert
   * point.
   */
  int COLLAPSIBLE_COMPONENT_INSTANCE_FEATURE_COUNT = 28;
  int COLLAPSIBLE_COMPONENT_INSTANCE___GET_NAME_TERM = 0;
  int COLLAPSIBLE_COMPONENT_INSTANCE_OPERATION_COUNT = 1;

  EClass getCollapsibleComponentInstance();

  EReference getCollapsibleComponentInstance_Title();

  EReference getCollapsibleComponentInstance_VerticalIndent();

  EReference getCollapsibleComponentInstance_HorizontalIndent();

  EReference getCollapsibleComponentInstance_Subtitle();

  EReference getCollapsibleComponentInstance_Collapsed();

  EReference getCollapsibleComponentInstance_Commands();

  EReference getCollapsibleComponentInstance_Content();

  CollapsibleComponentFactory getCollapsibleComponentFactory();

  interface Literals {

    /**
     * Each literal is filled once, when Literals is first initialised, from the matching accessor
     * on eINSTANCE.
     */
    EClass COLLAPSIBLE_COMPONENT_INSTANCE = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__TITLE = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_Title();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__VERTICAL_INDENT = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_VerticalIndent();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__HORIZONTAL_INDENT = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_HorizontalIndent();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__SUBTITLE = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_Subtitle();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__COLLAPSED = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_Collapsed();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__COMMANDS = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_Commands();
    EReference COLLAPSIBLE_COMPONENT_INSTANCE__CONTENT = CollapsibleComponentPackage.eINSTANCE
            .getCollapsibleComponentInstance_Content();
  }

}

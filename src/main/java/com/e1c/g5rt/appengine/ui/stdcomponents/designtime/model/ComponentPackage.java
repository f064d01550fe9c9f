/*
 * Holds the EMF metadata for the base component instance class: its namespace identity, a
 * singleton created by ComponentPackageImpl.init(), integer IDs for its features and its single
 * operation, and accessors that return the EClass and one EReference per property. The nested
 * Literals interface copies each accessor's result into a constant by reading eINSTANCE, so
 * touching any literal initialises the package first. The collapsible and conversation packages
 * repeat features 0 to 20 as literal numbers, so they do not pick up a change here on their own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ComponentPackage extends EPackage {

  String eNAME = "model";
  /**
   * Registries and serialised documents key this package by its URI, since eNAME "model" is shared
   * across the packages in this folder.
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component";
  String eNS_PREFIX = "component";

  ComponentPackage eINSTANCE = ComponentPackageImpl.init();

  int COMPONENT_INSTANCE = 0;
  /**
   * IDs 0 to 2 have no EReference accessor in this interface; the first accessor,
   * getComponentInstance_Visible, corresponds to ID 3.
   */
  int COMPONENT_INSTANCE__G5_TYPE = 0;
  int COMPONENT_INSTANCE__NAME = 1;
  int COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;
  int COMPONENT_INSTANCE__VISIBLE = 3;
  int COMPONENT_INSTANCE__ENABLED = 4;
  int COMPONENT_INSTANCE__READ_ONLY = 5;
  int COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
  int COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
  int COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;
  int COMPONENT_INSTANCE__HEIGHT = 9;
  int COMPONENT_INSTANCE__WIDTH = 10;
  int COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;
  int COMPONENT_INSTANCE__MAX_HEIGHT = 12;
  int COMPONENT_INSTANCE__MAX_WIDTH = 13;
  int COMPONENT_INSTANCE__MIN_HEIGHT = 14;
  int COMPONENT_INSTANCE__MIN_WIDTH = 15;
  int COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;
  int COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;
  /**
   * IDs 18 to 20 are the three BslHandler event properties of ComponentInstance; the fifteen IDs
   * before them, from 3 to 17, are its DataBinding properties.
   */
  int COMPONENT_INSTANCE__ON_DROP = 18;
  int COMPONENT_INSTANCE__ON_HOVER = 19;
  int COMPONENT_INSTANCE__ON_HOVER_LOST = 20;
  /**
   * One past the last feature ID (20 + 1 = 21), so valid feature IDs run from 0 to 20.
   */
  int COMPONENT_INSTANCE_FEATURE_COUNT = 21;
  /**
   * Operation IDs are numbered separately from feature IDs, which is why this one is 0 while
   * feature 0 is G5_TYPE; OPERATION_COUNT of 1 means it is the only operation.
   */
  int COMPONENT_INSTANCE___GET_NAME_TERM = 0;
  int COMPONENT_INSTANCE_OPERATION_COUNT = 1;

  EClass getComponentInstance();

  EReference getComponentInstance_Visible();

  EReference getComponentInstance_Enabled();

  EReference getComponentInstance_ReadOnly();

  EReference getComponentInstance_VerticalAlignInGroup();

  EReference getComponentInstance_HorizontalAlignInGroup();

  EReference getComponentInstance_WeightOnStretch();

  EReference getComponentInstance_Height();

  EReference getComponentInstance_Width();

  EReference getComponentInstance_WidthInColumns();

  EReference getComponentInstance_MaxHeight();

  EReference getComponentInstance_MaxWidth();

  EReference getComponentInstance_MinHeight();

  EReference getComponentInstance_MinWidth();

  EReference getComponentInstance_VerticalStretch();

  EReference getComponentInstance_HorizontalStretch();

  EReference getComponentInstance_OnDrop();

  EReference getComponentInstance_OnHover();

  EReference getComponentInstance_OnHoverLost();

  ComponentFactory getComponentFactory();

  interface Literals {

    /**
     * Each constant is read once, when Literals is first initialised, and holds the object that
     * the matching accessor on eINSTANCE returned at that moment.
     */
    EClass COMPONENT_INSTANCE = ComponentPackage.eINSTANCE.getComponentInstance();
    EReference COMPONENT_INSTANCE__VISIBLE = ComponentPackage.eINSTANCE.getComponentInstance_Visible();
    EReference COMPONENT_INSTANCE__ENABLED = ComponentPackage.eINSTANCE.getComponentInstance_Enabled();
    EReference COMPONENT_INSTANCE__READ_ONLY = ComponentPackage.eINSTANCE.getComponentInstance_ReadOnly();
    EReference COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = ComponentPackage.eINSTANCE
            .getComponentInstance_VerticalAlignInGroup();
    EReference COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = ComponentPackage.eINSTANCE
            .getComponentInstance_HorizontalAlignInGroup();
    EReference COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = ComponentPackage.eINSTANCE.getComponentInstance_WeightOnStretch();
    EReference COMPONENT_INSTANCE__HEIGHT = ComponentPackage.eINSTANCE.getComponentInstance_Height();
    EReference COMPONENT_INSTANCE__WIDTH = ComponentPackage.eINSTANCE.getComponentInstance_Width();
    EReference COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = ComponentPackage.eINSTANCE.getComponentInstance_WidthInColumns();
    EReference COMPONENT_INSTANCE__MAX_HEIGHT = ComponentPackage.eINSTANCE.getComponentInstance_MaxHeight();
    EReference COMPONENT_INSTANCE__MAX_WIDTH = ComponentPackage.eINSTANCE.getComponentInstance_MaxWidth();
    EReference COMPONENT_INSTANCE__MIN_HEIGHT = ComponentPackage.eINSTANCE.getComponentInstance_MinHeight();
    EReference COMPONENT_INSTANCE__MIN_WIDTH = ComponentPackage.eINSTANCE.getComponentInstance_MinWidth();
    EReference COMPONENT_INSTANCE__VERTICAL_STRETCH = ComponentPackage.eINSTANCE.getComponentInstance_VerticalStretch();
    EReference COMPONENT_INSTANCE__HORIZONTAL_STRETCH = ComponentPackage.eINSTANCE.getComponentInstance_HorizontalStretch();
    EReference COMPONENT_INSTANCE__ON_DROP = ComponentPackage.eINSTANCE.getComponentInstance_OnDrop();
    EReference COMPONENT_INSTANCE__ON_HOVER = ComponentPackage.eINSTANCE.getComponentInstance_OnHover();
    EReference COMPONENT_INSTANCE__ON_HOVER_LOST = ComponentPackage.eINSTANCE.getComponentInstance_OnHoverLost();
  }

}

/*
 * Defines the command-interface metamodel as an EMF package. It holds numeric IDs for every
 * classifier, structural feature and operation, typed getters that return the matching
 * meta-objects, and a nested Literals view of those same objects. The int constants are
 * compile-time values that are inlined at use sites. eINSTANCE and every Literals field, by
 * contrast, depend on CommandInterfacePackageImpl.init() having run. USUAL_COMMAND,
 * COMMAND_WITH_COMPONENT and NAVIGATION_COMMAND reuse USUAL_COMMAND_BASE's feature numbers 0 to 5
 * and number their own features from 6. Classifier IDs 0 to 14 name classes, and 15 to 18 name
 * data types.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandInterfacePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so eINSTANCE also answers the generic EPackage queries (lookup of a classifier
 * by name, the namespace URI, the factory) alongside the typed getters declared here.
 */
public interface CommandInterfacePackage extends EPackage
{
  String eNAME = "model";

  /**
   * EMF's package registry maps this URI to the package, and XML resources identify the package by
   * it; a resource that records a different URI will not resolve to these classifiers.
   */
  String eNS_URI = "http://g5.1c.ru/g5rt/appengine/ui/commandinterface";

  String eNS_PREFIX = "commandinterface";

  /**
   * Not a compile-time constant, so reading it triggers interface initialization. That happens
   * once per loaded interface and stores whatever CommandInterfacePackageImpl.init() returns.
   * Reading one of the int constants below does not trigger it, because javac inlines them, so
   * code that only switches on IDs never forces the package to be built.
   */
  CommandInterfacePackage eINSTANCE = CommandInterfacePackageImpl.init();

  /**
   * Classifier ID 0. Both of its counts are 0, so no feature or operation IDs exist under this
   * prefix.
   */
  int COMMAND = 0;

  int COMMAND_FEATURE_COUNT = 0;

  int COMMAND_OPERATION_COUNT = 0;

  /**
   * Classifier ID 1. Its six features 0 to 5 are the numbers that three later classes copy by
   * expression rather than by literal.
   */
  int USUAL_COMMAND_BASE = 1;

  int USUAL_COMMAND_BASE__PRESENTATION = 0;

  int USUAL_COMMAND_BASE__IMAGE = 1;

  int USUAL_COMMAND_BASE__ENABLED = 2;

  int USUAL_COMMAND_BASE__IMPORTANCE = 3;

  int USUAL_COMMAND_BASE__VISIBLE = 4;

  int USUAL_COMMAND_BASE__ACTION_SEVERITY = 5;

  /**
   * Acts as the first free feature ID for every class that builds on these numbers. Adding a
   * seventh feature here would shift theirs: USUAL_COMMAND__HANDLER is 6 now and would become 7,
   * and COMMAND_WITH_COMPONENT__HANDLER would move from 8 to 9.
   */
  int USUAL_COMMAND_BASE_FEATURE_COUNT = 6;

  int USUAL_COMMAND_BASE_OPERATION_COUNT = 0;

  int USUAL_COMMAND = 2;

  /**
   * Aliases of the base IDs rather than new values, so a feature of USUAL_COMMAND numbered 0 to 5
   * always equals its USUAL_COMMAND_BASE counterpart, even if the base numbering changes.
   */
  int USUAL_COMMAND__PRESENTATION = USUAL_COMMAND_BASE__PRESENTATION;

  int USUAL_COMMAND__IMAGE = USUAL_COMMAND_BASE__IMAGE;

  int USUAL_COMMAND__ENABLED = USUAL_COMMAND_BASE__ENABLED;

  int USUAL_COMMAND__IMPORTANCE = USUAL_COMMAND_BASE__IMPORTANCE;

  int USUAL_COMMAND__VISIBLE = USUAL_COMMAND_BASE__VISIBLE;

  int USUAL_COMMAND__ACTION_SEVERITY = USUAL_COMMAND_BASE__ACTION_SEVERITY;

  /**
   * Evaluates to 6, which places the handler directly after the inherited block. The count on the
   * next line is 6 + 1 = 7.
   */
  int USUAL_COMMAND__HANDLER = USUAL_COMMAND_BASE_FEATURE_COUNT;

  int USUAL_COMMAND_FEATURE_COUNT = USUAL_COMMAND_BASE_FEATURE_COUNT + 1;

  /**
   * Adds nothing to the base operation count, so the result is 0 + 0 = 0.
   */
  int USUAL_COMMAND_OPERATION_COUNT = USUAL_COMMAND_BASE_OPERATION_COUNT + 0;

  /**
   * Classifier ID 3, with the same aliasing of features 0 to 5 as USUAL_COMMAND.
   */
  int COMMAND_WITH_COMPONENT = 3;

  int COMMAND_WITH_COMPONENT__PRESENTATION = USUAL_COMMAND_BASE__PRESENTATION;

  int COMMAND_WITH_COMPONENT__IMAGE = USUAL_COMMAND_BASE__IMAGE;

  int COMMAND_WITH_COMPONENT__ENABLED = USUAL_COMMAND_BASE__ENABLED;

  int COMMAND_WITH_COMPONENT__IMPORTANCE = USUAL_COMMAND_BASE__IMPORTANCE;

  int COMMAND_WITH_COMPONENT__VISIBLE = USUAL_COMMAND_BASE__VISIBLE;

  int COMMAND_WITH_COMPONENT__ACTION_SEVERITY = USUAL_COMMAND_BASE__ACTION_SEVERITY;

  /**
   * Own features start at 6: G5_TYPE is 6, COMPONENT is 7 and HANDLER is 8, giving a count of 9.
   * This interface declares an ID for G5_TYPE but no getter or Literals entry for it.
   */
  int COMMAND_WITH_COMPONENT__G5_TYPE = USUAL_COMMAND_BASE_FEATURE_COUNT;

  int COMMAND_WITH_COMPONENT__COMPONENT = USUAL_COMMAND_BASE_FEATURE_COUNT + 1;

  /**
   * The handler is 8 here but 6 on USUAL_COMMAND, so a handler ID cannot be reused across these
   * two classes.
   */
  int COMMAND_WITH_COMPONENT__HANDLER = USUAL_COMMAND_BASE_FEATURE_COUNT + 2;

  int COMMAND_WITH_COMPONENT_FEATURE_COUNT = USUAL_COMMAND_BASE_FEATURE_COUNT + 3;

  int COMMAND_WITH_COMPONENT_OPERATION_COUNT = USUAL_COMMAND_BASE_OPERATION_COUNT + 0;

  int NAVIGATION_COMMAND = 4;

  int NAVIGATION_COMMAND__PRESENTATION = USUAL_COMMAND_BASE__PRESENTATION;

  int NAVIGATION_COMMAND__IMAGE = USUAL_COMMAND_BASE__IMAGE;

  int NAVIGATION_COMMAND__ENABLED = USUAL_COMMAND_BASE__ENABLED;

  int NAVIGATION_COMMAND__IMPORTANCE = USUAL_COMMAND_BASE__IMPORTANCE;

  int NAVIGATION_COMMAND__VISIBLE = USUAL_COMMAND_BASE__VISIBLE;

  int NAVIGATION_COMMAND__ACTION_SEVERITY = USUAL_COMMAND_BASE__ACTION_SEVERITY;

  /**
   * Evaluates to 6, the only feature NAVIGATION_COMMAND adds; the count is 7.
   */
  int NAVIGATION_COMMAND__FORM_TYPE = USUAL_COMMAND_BASE_FEATURE_COUNT;

  int NAVIGATION_COMMAND_FEATURE_COUNT = USUAL_COMMAND_BASE_FEATURE_COUNT + 1;

  int NAVIGATION_COMMAND_OPERATION_COUNT = USUAL_COMMAND_BASE_OPERATION_COUNT + 0;

  /**
   * Classifier ID 5. It numbers its features with plain literals starting at 0 and does not alias
   * the base block.
   */
  int SWITCHABLE_COMMAND = 5;

  /**
   * Because no alias is used, ENABLED is 5 here while USUAL_COMMAND_BASE__ENABLED is 2. Code must
   * use the constant of the exact class it addresses.
   */
  int SWITCHABLE_COMMAND__ACTIVE_PRESENTATION = 0;

  int SWITCHABLE_COMMAND__ACTIVE_IMAGE = 1;

  int SWITCHABLE_COMMAND__INACTIVE_PRESENTATION = 2;

  int SWITCHABLE_COMMAND__INACTIVE_IMAGE = 3;

  int SWITCHABLE_COMMAND__HANDLER = 4;

  int SWITCHABLE_COMMAND__ENABLED = 5;

  int SWITCHABLE_COMMAND__IMPORTANCE = 6;

  int SWITCHABLE_COMMAND__VISIBLE = 7;

  /**
   * ACTION_SEVERITY (8) precedes ACTIVE (9) in this class. SWITCHABLE_COMMAND_DESCRIPTOR orders
   * the same pair the other way (ACTIVE 15, ACTION_SEVERITY 16).
   */
  int SWITCHABLE_COMMAND__ACTION_SEVERITY = 8;

  int SWITCHABLE_COMMAND__ACTIVE = 9;

  int SWITCHABLE_COMMAND_FEATURE_COUNT = 10;

  int SWITCHABLE_COMMAND_OPERATION_COUNT = 0;

  int COMMAND_WITH_PARAMETER = 6;

  /**
   * G5_TYPE takes slot 0 here. It is 6 on COMMAND_WITH_COMPONENT, so the same feature name carries
   * different numbers per class.
   */
  int COMMAND_WITH_PARAMETER__G5_TYPE = 0;

  int COMMAND_WITH_PARAMETER__PRESENTATION = 1;

  int COMMAND_WITH_PARAMETER__IMAGE = 2;

  int COMMAND_WITH_PARAMETER__HANDLER = 3;

  int COMMAND_WITH_PARAMETER__ENABLED = 4;

  int COMMAND_WITH_PARAMETER__IMPORTANCE = 5;

  int COMMAND_WITH_PARAMETER__VISIBLE = 6;

  int COMMAND_WITH_PARAMETER__ACTION_SEVERITY = 7;

  int COMMAND_WITH_PARAMETER_FEATURE_COUNT = 8;

  int COMMAND_WITH_PARAMETER_OPERATION_COUNT = 0;

  /**
   * Classifier ID 7, with two features: G5_TYPE 0 and ITEMS 1.
   */
  int COMMAND_INTERFACE_FRAGMENT = 7;

  int COMMAND_INTERFACE_FRAGMENT__G5_TYPE = 0;

  int COMMAND_INTERFACE_FRAGMENT__ITEMS = 1;

  int COMMAND_INTERFACE_FRAGMENT_FEATURE_COUNT = 2;

  int COMMAND_INTERFACE_FRAGMENT_OPERATION_COUNT = 0;

  int COMMAND_INTERFACE_GROUP = 8;

  int COMMAND_INTERFACE_GROUP__G5_TYPE = 0;

  int COMMAND_INTERFACE_GROUP__PRESENTATION = 1;

  int COMMAND_INTERFACE_GROUP__IMAGE = 2;

  int COMMAND_INTERFACE_GROUP__ENABLED = 3;

  int COMMAND_INTERFACE_GROUP__IMPORTANCE = 4;

  /**
   * DISPLAY_KIND sits between IMPORTANCE and VISIBLE. That is why VISIBLE is 6 and ITEMS is 7
   * here, where the command classes put VISIBLE at 4.
   */
  int COMMAND_INTERFACE_GROUP__DISPLAY_KIND = 5;

  int COMMAND_INTERFACE_GROUP__VISIBLE = 6;

  int COMMAND_INTERFACE_GROUP__ITEMS = 7;

  int COMMAND_INTERFACE_GROUP_FEATURE_COUNT = 8;

  int COMMAND_INTERFACE_GROUP_OPERATION_COUNT = 0;

  /**
   * Classifier ID 9, the first of five descriptor classes (IDs 9 to 13).
   */
  int USUAL_COMMAND_DESCRIPTOR = 9;

  /**
   * Features 0 to 6 (ID through IMPORTS) have the same names and numbers in all five descriptor
   * classes. This interface declares no getter or Literals entry for any of them.
   */
  int USUAL_COMMAND_DESCRIPTOR__ID = 0;

  int USUAL_COMMAND_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

  int USUAL_COMMAND_DESCRIPTOR__SYNTHETIC = 2;

  int USUAL_COMMAND_DESCRIPTOR__NAME = 3;

  int USUAL_COMMAND_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

  int USUAL_COMMAND_DESCRIPTOR__NAMESPACE = 5;

  int USUAL_COMMAND_DESCRIPTOR__IMPORTS = 6;

  /**
   * Has an ID but no typed getter in this interface. Among this class's features, only
   * TYPE_OPTIONS (8) through INCLUDE_IN_AUTO_INTERFACE (14) are reachable through a getter.
   */
  int USUAL_COMMAND_DESCRIPTOR__PRESENTATION = 7;

  /**
   * TYPE_OPTIONS 8 followed by IMAGE 9. NAVIGATION_COMMAND_DESCRIPTOR uses 8 for IMAGE and 9 for
   * FORM_TYPE, so feature 8 means different things in the two classes.
   */
  int USUAL_COMMAND_DESCRIPTOR__TYPE_OPTIONS = 8;

  int USUAL_COMMAND_DESCRIPTOR__IMAGE = 9;

  int USUAL_COMMAND_DESCRIPTOR__ENABLED = 10;

  int USUAL_COMMAND_DESCRIPTOR__IMPORTANCE = 11;

  int USUAL_COMMAND_DESCRIPTOR__VISIBLE = 12;

  int USUAL_COMMAND_DESCRIPTOR__ACTION_SEVERITY = 13;

  int USUAL_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = 14;

  int USUAL_COMMAND_DESCRIPTOR_FEATURE_COUNT = 15;

  /**
   * Operation IDs for this class run 0, 1, 2, 4, 5, 7 and 8. IDs 3 and 6 have no constant in this
   * interface, yet the operation count of 9 includes them.
   */
  int USUAL_COMMAND_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

  int USUAL_COMMAND_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

  /**
   * Operation ID 2. Of these operations, only GET_PROJECT_ELEMENT_KIND and
   * GET_TYPES_SUPPORTED_OPTIONS get an EOperation getter below; the rest exist only as numbers.
   */
  int USUAL_COMMAND_DESCRIPTOR___GET_NAME_TERM = 2;

  int USUAL_COMMAND_DESCRIPTOR___GET_QNAMES = 4;

  int USUAL_COMMAND_DESCRIPTOR___TO_STRING = 5;

  /**
   * ID 7 in this class, but 6 on NAVIGATION_COMMAND_DESCRIPTOR, whose numbering has no gap at 6.
   */
  int USUAL_COMMAND_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

  int USUAL_COMMAND_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 8;

  /**
   * Equals 9 while only seven operation constants are declared above, so the count cannot be
   * derived by counting constants.
   */
  int USUAL_COMMAND_DESCRIPTOR_OPERATION_COUNT = 9;

  int NAVIGATION_COMMAND_DESCRIPTOR = 10;

  int NAVIGATION_COMMAND_DESCRIPTOR__ID = 0;

  int NAVIGATION_COMMAND_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

  int NAVIGATION_COMMAND_DESCRIPTOR__SYNTHETIC = 2;

  int NAVIGATION_COMMAND_DESCRIPTOR__NAME = 3;

  int NAVIGATION_COMMAND_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

  int NAVIGATION_COMMAND_DESCRIPTOR__NAMESPACE = 5;

  int NAVIGATION_COMMAND_DESCRIPTOR__IMPORTS = 6;

  int NAVIGATION_COMMAND_DESCRIPTOR__PRESENTATION = 7;

  int NAVIGATION_COMMAND_DESCRIPTOR__IMAGE = 8;

  /**
   * FORM_TYPE is an EAttribute on this descriptor (see its getter), while
   * NAVIGATION_COMMAND__FORM_TYPE is an EReference.
   */
  int NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE = 9;

  int NAVIGATION_COMMAND_DESCRIPTOR__ENABLED = 10;

  int NAVIGATION_COMMAND_DESCRIPTOR__IMPORTANCE = 11;

  int NAVIGATION_COMMAND_DESCRIPTOR__VISIBLE = 12;

  int NAVIGATION_COMMAND_DESCRIPTOR__ACTION_SEVERITY = 13;

  int NAVIGATION_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = 14;

  int NAVIGATION_COMMAND_DESCRIPTOR_FEATURE_COUNT = 15;

  int NAVIGATION_COMMAND_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

  int NAVIGATION_COMMAND_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

  int NAVIGATION_COMMAND_DESCRIPTOR___GET_NAME_TERM = 2;

  int NAVIGATION_COMMAND_DESCRIPTOR___GET_QNAMES = 4;

  int NAVIGATION_COMMAND_DESCRIPTOR___TO_STRING = 5;

  /**
   * Navigation descriptor operations run 0, 1, 2, 4, 5 and 6, with only 3 missing. That gives a
   * count of 7 and no GET_TYPES_SUPPORTED_OPTIONS.
   */
  int NAVIGATION_COMMAND_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 6;

  int NAVIGATION_COMMAND_DESCRIPTOR_OPERATION_COUNT = 7;

  int SWITCHABLE_COMMAND_DESCRIPTOR = 11;

  int SWITCHABLE_COMMAND_DESCRIPTOR__ID = 0;

  int SWITCHABLE_COMMAND_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

  int SWITCHABLE_COMMAND_DESCRIPTOR__SYNTHETIC = 2;

  int SWITCHABLE_COMMAND_DESCRIPTOR__NAME = 3;

  int SWITCHABLE_COMMAND_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

  int SWITCHABLE_COMMAND_DESCRIPTOR__NAMESPACE = 5;

  int SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTS = 6;

  /**
   * Unlike the usual descriptor, TYPE_OPTIONS comes right after the common block at 7. There is no
   * PRESENTATION feature, and the active and inactive pairs follow at 8 to 11.
   */
  int SWITCHABLE_COMMAND_DESCRIPTOR__TYPE_OPTIONS = 7;

  int SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_PRESENTATION = 8;

  int SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_IMAGE = 9;

  int SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_PRESENTATION = 10;

  int SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_IMAGE = 11;

  int SWITCHABLE_COMMAND_DESCRIPTOR__ENABLED = 12;

  int SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTANCE = 13;

  int SWITCHABLE_COMMAND_DESCRIPTOR__VISIBLE = 14;

  /**
   * ACTIVE 15 comes before ACTION_SEVERITY 16, and INCLUDE_IN_AUTO_INTERFACE closes the class at
   * 17, for a count of 18.
   */
  int SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE = 15;

  int SWITCHABLE_COMMAND_DESCRIPTOR__ACTION_SEVERITY = 16;

  int SWITCHABLE_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = 17;

  int SWITCHABLE_COMMAND_DESCRIPTOR_FEATURE_COUNT = 18;

  int SWITCHABLE_COMMAND_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

  int SWITCHABLE_COMMAND_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

  int SWITCHABLE_COMMAND_DESCRIPTOR___GET_NAME_TERM = 2;

  int SWITCHABLE_COMMAND_DESCRIPTOR___GET_QNAMES = 4;

  int SWITCHABLE_COMMAND_DESCRIPTOR___TO_STRING = 5;

  int SWITCHABLE_COMMAND_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

  int SWITCHABLE_COMMAND_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 8;

  int SWITCHABLE_COMMAND_DESCRIPTOR_OPERATION_COUNT = 9;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR = 12;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__ID = 0;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__SYNTHETIC = 2;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__NAME = 3;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__NAMESPACE = 5;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__IMPORTS = 6;

  /**
   * ITEMS is the only feature the fragment descriptor adds to the common block, so the count is 8.
   */
  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__ITEMS = 7;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR_FEATURE_COUNT = 8;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_NAME_TERM = 2;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_QNAMES = 4;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___TO_STRING = 5;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

  /**
   * GET_HANDLERS_OWNER takes ID 8 here, the slot that GET_TYPES_SUPPORTED_OPTIONS occupies in the
   * usual and switchable descriptors.
   */
  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_HANDLERS_OWNER = 8;

  int COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR_OPERATION_COUNT = 9;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR = 13;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__ID = 0;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__SYNTHETIC = 2;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__NAME = 3;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__NAMESPACE = 5;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTS = 6;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__PRESENTATION = 7;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__TYPE_OPTIONS = 8;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__IMAGE = 9;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__ENABLED = 10;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTANCE = 11;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__VISIBLE = 12;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR__ACTION_SEVERITY = 13;

  /**
   * COMPONENT_TYPE is 14. This descriptor declares no INCLUDE_IN_AUTO_INTERFACE, so its feature
   * count stops at 15.
   */
  int COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE = 14;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR_FEATURE_COUNT = 15;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_NAME_TERM = 2;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_QNAMES = 4;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___TO_STRING = 5;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

  /**
   * This descriptor has both GET_HANDLERS_OWNER (8) and GET_TYPES_SUPPORTED_OPTIONS (9), which
   * gives the highest operation count here, 10.
   */
  int COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_HANDLERS_OWNER = 8;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 9;

  int COMMAND_WITH_COMPONENT_DESCRIPTOR_OPERATION_COUNT = 10;

  /**
   * Classifier ID 14, the last class. It has G5_TYPE 0 and COMPONENT 1, and no operations.
   */
  int PROJECT_COMMAND_WITH_COMPONENT_VALUE = 14;

  int PROJECT_COMMAND_WITH_COMPONENT_VALUE__G5_TYPE = 0;

  int PROJECT_COMMAND_WITH_COMPONENT_VALUE__COMPONENT = 1;

  int PROJECT_COMMAND_WITH_COMPONENT_VALUE_FEATURE_COUNT = 2;

  int PROJECT_COMMAND_WITH_COMPONENT_VALUE_OPERATION_COUNT = 0;

  /**
   * IDs 15 to 18 belong to data types. These have no features or operations, so no counts are
   * declared for them.
   */
  int COMMAND_IMPORTANCE_G5_ENUM = 15;

  int COMMAND_INTERFACE_GROUP_DISPLAY_KIND_G5_ENUM = 16;

  int ACTION_SEVERITY_G5_ENUM = 17;

  int TERM = 18;

  /**
   * Each getter returns the meta-object that eINSTANCE holds, so callers must reach it through an
   * initialized package instance.
   */
  EClass getCommand();

  EClass getUsualCommandBase();

  /**
   * The command-class getters return EReference for PRESENTATION, ENABLED, IMPORTANCE, VISIBLE and
   * ACTION_SEVERITY. The descriptor getters return EAttribute for ENABLED, IMPORTANCE, VISIBLE and
   * ACTION_SEVERITY, so the same property is object-valued in one family and data-valued in the
   * other.
   */
  EReference getUsualCommandBase_Presentation();

  EReference getUsualCommandBase_Image();

  EReference getUsualCommandBase_Enabled();

  EReference getUsualCommandBase_Importance();

  EReference getUsualCommandBase_Visible();

  EReference getUsualCommandBase_ActionSeverity();

  EClass getUsualCommand();

  EReference getUsualCommand_Handler();

  EClass getCommandWithComponent();

  EReference getCommandWithComponent_Component();

  EReference getCommandWithComponent_Handler();

  EClass getNavigationCommand();

  /**
   * An EReference here, in contrast to the EAttribute returned by
   * getNavigationCommandDescriptor_FormType.
   */
  EReference getNavigationCommand_FormType();

  EClass getSwitchableCommand();

  EReference getSwitchableCommand_ActivePresentation();

  EReference getSwitchableCommand_ActiveImage();

  EReference getSwitchableCommand_InactivePresentation();

  EReference getSwitchableCommand_InactiveImage();

  EReference getSwitchableCommand_Handler();

  EReference getSwitchableCommand_Enabled();

  EReference getSwitchableCommand_Importance();

  EReference getSwitchableCommand_Visible();

  EReference getSwitchableCommand_ActionSeverity();

  EReference getSwitchableCommand_Active();

  EClass getCommandWithParameter();

  EReference getCommandWithParameter_Presentation();

  EReference getCommandWithParameter_Image();

  EReference getCommandWithParameter_Handler();

  EReference getCommandWithParameter_Enabled();

  EReference getCommandWithParameter_Importance();

  EReference getCommandWithParameter_Visible();

  EReference getCommandWithParameter_ActionSeverity();

  EClass getCommandInterfaceFragment();

  EReference getCommandInterfaceFragment_Items();

  EClass getCommandInterfaceGroup();

  EReference getCommandInterfaceGroup_Presentation();

  EReference getCommandInterfaceGroup_Image();

  EReference getCommandInterfaceGroup_Enabled();

  EReference getCommandInterfaceGroup_Importance();

  EReference getCommandInterfaceGroup_DisplayKind();

  EReference getCommandInterfaceGroup_Visible();

  EReference getCommandInterfaceGroup_Items();

  EClass getUsualCommandDescriptor();

  /**
   * Getters here cover only part of the descriptor's features: PRESENTATION (7) and the common
   * features 0 to 6 have IDs but no getter.
   */
  EReference getUsualCommandDescriptor_TypeOptions();

  EReference getUsualCommandDescriptor_Image();

  EAttribute getUsualCommandDescriptor_Enabled();

  EAttribute getUsualCommandDescriptor_Importance();

  EAttribute getUsualCommandDescriptor_Visible();

  EAttribute getUsualCommandDescriptor_ActionSeverity();

  EAttribute getUsualCommandDescriptor_IncludeInAutoInterface();

  /**
   * Returns the meta-object of operation 7. getUsualCommandDescriptor__GetTypesSupportedOptions
   * returns that of operation 8.
   */
  EOperation getUsualCommandDescriptor__GetProjectElementKind();

  EOperation getUsualCommandDescriptor__GetTypesSupportedOptions();

  EClass getNavigationCommandDescriptor();

  EReference getNavigationCommandDescriptor_Image();

  EAttribute getNavigationCommandDescriptor_FormType();

  EAttribute getNavigationCommandDescriptor_Enabled();

  EAttribute getNavigationCommandDescriptor_Importance();

  EAttribute getNavigationCommandDescriptor_Visible();

  EAttribute getNavigationCommandDescriptor_ActionSeverity();

  EAttribute getNavigationCommandDescriptor_IncludeInAutoInterface();

  EOperation getNavigationCommandDescriptor__GetProjectElementKind();

  EClass getSwitchableCommandDescriptor();

  EReference getSwitchableCommandDescriptor_TypeOptions();

  EReference getSwitchableCommandDescriptor_ActivePresentation();

  EReference getSwitchableCommandDescriptor_ActiveImage();

  EReference getSwitchableCommandDescriptor_InactivePresentation();

  EReference getSwitchableCommandDescriptor_InactiveImage();

  EAttribute getSwitchableCommandDescriptor_Enabled();

  EAttribute getSwitchableCommandDescriptor_Importance();

  EAttribute getSwitchableCommandDescriptor_Visible();

  EAttribute getSwitchableCommandDescriptor_Active();

  EAttribute getSwitchableCommandDescriptor_ActionSeverity();

  EAttribute getSwitchableCommandDescriptor_IncludeInAutoInterface();

  EOperation getSwitchableCommandDescriptor__GetProjectElementKind();

  EOperation getSwitchableCommandDescriptor__GetTypesSupportedOptions();

  EClass getCommandInterfaceFragmentDescriptor();

  EReference getCommandInterfaceFragmentDescriptor_Items();

  EOperation getCommandInterfaceFragmentDescriptor__GetProjectElementKind();

  /**
   * Operation 8 of the fragment descriptor. COMMAND_WITH_COMPONENT_DESCRIPTOR declares an
   * operation of the same name, also at ID 8.
   */
  EOperation getCommandInterfaceFragmentDescriptor__GetHandlersOwner();

  EClass getCommandWithComponentDescriptor();

  EReference getCommandWithComponentDescriptor_TypeOptions();

  EReference getCommandWithComponentDescriptor_Image();

  EAttribute getCommandWithComponentDescriptor_Enabled();

  EAttribute getCommandWithComponentDescriptor_Importance();

  EAttribute getCommandWithComponentDescriptor_Visible();

  EAttribute getCommandWithComponentDescriptor_ActionSeverity();

  /**
   * COMPONENT_TYPE is an EReference, while the other descriptor properties listed next to it are
   * EAttributes.
   */
  EReference getCommandWithComponentDescriptor_ComponentType();

  EOperation getCommandWithComponentDescriptor__GetProjectElementKind();

  EOperation getCommandWithComponentDescriptor__GetHandlersOwner();

  EOperation getCommandWithComponentDescriptor__GetTypesSupportedOptions();

  EClass getProjectCommandWithComponentValue();

  EReference getProjectCommandWithComponentValue_Component();

  /**
   * The four data-type getters correspond to classifier IDs 15 to 18, in the same order.
   */
  EDataType getCommandImportanceG5Enum();

  EDataType getCommandInterfaceGroupDisplayKindG5Enum();

  EDataType getActionSeverityG5Enum();

  EDataType getTerm();

  /**
   * The factory paired with this package, used to create instances of the classes that have
   * classifier IDs here.
   */
  CommandInterfaceFactory getCommandInterfaceFactory();

  /**
   * Each field copies the result of the same-named getter on eINSTANCE. Reading the first
   * non-constant field initializes Literals, and that in turn initializes the outer interface
   * through eINSTANCE, so the package is built before any field is read. Features and operations
   * without a getter have no entry here.
   */
  interface Literals
  {
    /**
     * COMMAND has no feature entries because its feature count is 0.
     */
    EClass COMMAND = eINSTANCE.getCommand();

    EClass USUAL_COMMAND_BASE = eINSTANCE.getUsualCommandBase();

    /**
     * USUAL_COMMAND has only HANDLER below. Its inherited features are reached through these
     * USUAL_COMMAND_BASE entries, and the same holds for COMMAND_WITH_COMPONENT and
     * NAVIGATION_COMMAND.
     */
    EReference USUAL_COMMAND_BASE__PRESENTATION = eINSTANCE.getUsualCommandBase_Presentation();

    EReference USUAL_COMMAND_BASE__IMAGE = eINSTANCE.getUsualCommandBase_Image();

    EReference USUAL_COMMAND_BASE__ENABLED = eINSTANCE.getUsualCommandBase_Enabled();

    EReference USUAL_COMMAND_BASE__IMPORTANCE = eINSTANCE.getUsualCommandBase_Importance();

    EReference USUAL_COMMAND_BASE__VISIBLE = eINSTANCE.getUsualCommandBase_Visible();

    EReference USUAL_COMMAND_BASE__ACTION_SEVERITY = eINSTANCE.getUsualCommandBase_ActionSeverity();

    EClass USUAL_COMMAND = eINSTANCE.getUsualCommand();

    EReference USUAL_COMMAND__HANDLER = eINSTANCE.getUsualCommand_Handler();

    EClass COMMAND_WITH_COMPONENT = eINSTANCE.getCommandWithComponent();

    EReference COMMAND_WITH_COMPONENT__COMPONENT = eINSTANCE.getCommandWithComponent_Component();

    EReference COMMAND_WITH_COMPONENT__HANDLER = eINSTANCE.getCommandWithComponent_Handler();

    EClass NAVIGATION_COMMAND = eINSTANCE.getNavigationCommand();

    EReference NAVIGATION_COMMAND__FORM_TYPE = eINSTANCE.getNavigationCommand_FormType();

    EClass SWITCHABLE_COMMAND = eINSTANCE.getSwitchableCommand();

    EReference SWITCHABLE_COMMAND__ACTIVE_PRESENTATION = eINSTANCE.getSwitchableCommand_ActivePresentation();

    EReference SWITCHABLE_COMMAND__ACTIVE_IMAGE = eINSTANCE.getSwitchableCommand_ActiveImage();

    EReference SWITCHABLE_COMMAND__INACTIVE_PRESENTATION = eINSTANCE.getSwitchableCommand_InactivePresentation();

    EReference SWITCHABLE_COMMAND__INACTIVE_IMAGE = eINSTANCE.getSwitchableCommand_InactiveImage();

    EReference SWITCHABLE_COMMAND__HANDLER = eINSTANCE.getSwitchableCommand_Handler();

    EReference SWITCHABLE_COMMAND__ENABLED = eINSTANCE.getSwitchableCommand_Enabled();

    EReference SWITCHABLE_COMMAND__IMPORTANCE = eINSTANCE.getSwitchableCommand_Importance();

    EReference SWITCHABLE_COMMAND__VISIBLE = eINSTANCE.getSwitchableCommand_Visible();

    EReference SWITCHABLE_COMMAND__ACTION_SEVERITY = eINSTANCE.getSwitchableCommand_ActionSeverity();

    EReference SWITCHABLE_COMMAND__ACTIVE = eINSTANCE.getSwitchableCommand_Active();

    /**
     * No entry is declared for COMMAND_WITH_PARAMETER__G5_TYPE even though it has feature ID 0.
     */
    EClass COMMAND_WITH_PARAMETER = eINSTANCE.getCommandWithParameter();

    EReference COMMAND_WITH_PARAMETER__PRESENTATION = eINSTANCE.getCommandWithParameter_Presentation();

    EReference COMMAND_WITH_PARAMETER__IMAGE = eINSTANCE.getCommandWithParameter_Image();

    EReference COMMAND_WITH_PARAMETER__HANDLER = eINSTANCE.getCommandWithParameter_Handler();

    EReference COMMAND_WITH_PARAMETER__ENABLED = eINSTANCE.getCommandWithParameter_Enabled();

    EReference COMMAND_WITH_PARAMETER__IMPORTANCE = eINSTANCE.getCommandWithParameter_Importance();

    EReference COMMAND_WITH_PARAMETER__VISIBLE = eINSTANCE.getCommandWithParameter_Visible();

    EReference COMMAND_WITH_PARAMETER__ACTION_SEVERITY = eINSTANCE.getCommandWithParameter_ActionSeverity();

    EClass COMMAND_INTERFACE_FRAGMENT = eINSTANCE.getCommandInterfaceFragment();

    EReference COMMAND_INTERFACE_FRAGMENT__ITEMS = eINSTANCE.getCommandInterfaceFragment_Items();

    EClass COMMAND_INTERFACE_GROUP = eINSTANCE.getCommandInterfaceGroup();

    EReference COMMAND_INTERFACE_GROUP__PRESENTATION = eINSTANCE.getCommandInterfaceGroup_Presentation();

    EReference COMMAND_INTERFACE_GROUP__IMAGE = eINSTANCE.getCommandInterfaceGroup_Image();

    EReference COMMAND_INTERFACE_GROUP__ENABLED = eINSTANCE.getCommandInterfaceGroup_Enabled();

    EReference COMMAND_INTERFACE_GROUP__IMPORTANCE = eINSTANCE.getCommandInterfaceGroup_Importance();

    EReference COMMAND_INTERFACE_GROUP__DISPLAY_KIND = eINSTANCE.getCommandInterfaceGroup_DisplayKind();

    EReference COMMAND_INTERFACE_GROUP__VISIBLE = eINSTANCE.getCommandInterfaceGroup_Visible();

    EReference COMMAND_INTERFACE_GROUP__ITEMS = eINSTANCE.getCommandInterfaceGroup_Items();

    EClass USUAL_COMMAND_DESCRIPTOR = eINSTANCE.getUsualCommandDescriptor();

    /**
     * Starts at TYPE_OPTIONS because no entry exists for the common descriptor features 0 to 6 or
     * for PRESENTATION.
     */
    EReference USUAL_COMMAND_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE.getUsualCommandDescriptor_TypeOptions();

    EReference USUAL_COMMAND_DESCRIPTOR__IMAGE = eINSTANCE.getUsualCommandDescriptor_Image();

    EAttribute USUAL_COMMAND_DESCRIPTOR__ENABLED = eINSTANCE.getUsualCommandDescriptor_Enabled();

    EAttribute USUAL_COMMAND_DESCRIPTOR__IMPORTANCE = eINSTANCE.getUsualCommandDescriptor_Importance();

    EAttribute USUAL_COMMAND_DESCRIPTOR__VISIBLE = eINSTANCE.getUsualCommandDescriptor_Visible();

    EAttribute USUAL_COMMAND_DESCRIPTOR__ACTION_SEVERITY = eINSTANCE.getUsualCommandDescriptor_ActionSeverity();

    EAttribute USUAL_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getUsualCommandDescriptor_IncludeInAutoInterface();

    /**
     * Only two of this class's nine operation IDs have an EOperation entry here.
     */
    EOperation USUAL_COMMAND_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getUsualCommandDescriptor__GetProjectElementKind();

    EOperation USUAL_COMMAND_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getUsualCommandDescriptor__GetTypesSupportedOptions();

    EClass NAVIGATION_COMMAND_DESCRIPTOR = eINSTANCE.getNavigationCommandDescriptor();

    EReference NAVIGATION_COMMAND_DESCRIPTOR__IMAGE = eINSTANCE.getNavigationCommandDescriptor_Image();

    EAttribute NAVIGATION_COMMAND_DESCRIPTOR__FORM_TYPE = eINSTANCE.getNavigationCommandDescriptor_FormType();

    EAttribute NAVIGATION_COMMAND_DESCRIPTOR__ENABLED = eINSTANCE.getNavigationCommandDescriptor_Enabled();

    EAttribute NAVIGATION_COMMAND_DESCRIPTOR__IMPORTANCE = eINSTANCE.getNavigationCommandDescriptor_Importance();

    EAttribute NAVIGATION_COMMAND_DESCRIPTOR__VISIBLE = eINSTANCE.getNavigationCommandDescriptor_Visible();

    EAttribute NAVIGATION_COMMAND_DESCRIPTOR__ACTION_SEVERITY = eINSTANCE.getNavigationCommandDescriptor_ActionSeverity();

    EAttribute NAVIGATION_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getNavigationCommandDescriptor_IncludeInAutoInterface();

    EOperation NAVIGATION_COMMAND_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getNavigationCommandDescriptor__GetProjectElementKind();

    EClass SWITCHABLE_COMMAND_DESCRIPTOR = eINSTANCE.getSwitchableCommandDescriptor();

    EReference SWITCHABLE_COMMAND_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE.getSwitchableCommandDescriptor_TypeOptions();

    EReference SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_PRESENTATION = eINSTANCE.getSwitchableCommandDescriptor_ActivePresentation();

    EReference SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE_IMAGE = eINSTANCE.getSwitchableCommandDescriptor_ActiveImage();

    EReference SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_PRESENTATION = eINSTANCE.getSwitchableCommandDescriptor_InactivePresentation();

    EReference SWITCHABLE_COMMAND_DESCRIPTOR__INACTIVE_IMAGE = eINSTANCE.getSwitchableCommandDescriptor_InactiveImage();

    EAttribute SWITCHABLE_COMMAND_DESCRIPTOR__ENABLED = eINSTANCE.getSwitchableCommandDescriptor_Enabled();

    EAttribute SWITCHABLE_COMMAND_DESCRIPTOR__IMPORTANCE = eINSTANCE.getSwitchableCommandDescriptor_Importance();

    EAttribute SWITCHABLE_COMMAND_DESCRIPTOR__VISIBLE = eINSTANCE.getSwitchableCommandDescriptor_Visible();

    /**
     * Follows the getter order, ENABLED, IMPORTANCE, VISIBLE, ACTIVE, ACTION_SEVERITY, which
     * matches the feature IDs 12 to 16.
     */
    EAttribute SWITCHABLE_COMMAND_DESCRIPTOR__ACTIVE = eINSTANCE.getSwitchableCommandDescriptor_Active();

    EAttribute SWITCHABLE_COMMAND_DESCRIPTOR__ACTION_SEVERITY = eINSTANCE.getSwitchableCommandDescriptor_ActionSeverity();

    EAttribute SWITCHABLE_COMMAND_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE = eINSTANCE.getSwitchableCommandDescriptor_IncludeInAutoInterface();

    EOperation SWITCHABLE_COMMAND_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getSwitchableCommandDescriptor__GetProjectElementKind();

    EOperation SWITCHABLE_COMMAND_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getSwitchableCommandDescriptor__GetTypesSupportedOptions();

    EClass COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR = eINSTANCE.getCommandInterfaceFragmentDescriptor();

    EReference COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__ITEMS = eINSTANCE.getCommandInterfaceFragmentDescriptor_Items();

    EOperation COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getCommandInterfaceFragmentDescriptor__GetProjectElementKind();

    EOperation COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getCommandInterfaceFragmentDescriptor__GetHandlersOwner();

    EClass COMMAND_WITH_COMPONENT_DESCRIPTOR = eINSTANCE.getCommandWithComponentDescriptor();

    EReference COMMAND_WITH_COMPONENT_DESCRIPTOR__TYPE_OPTIONS = eINSTANCE.getCommandWithComponentDescriptor_TypeOptions();

    EReference COMMAND_WITH_COMPONENT_DESCRIPTOR__IMAGE = eINSTANCE.getCommandWithComponentDescriptor_Image();

    EAttribute COMMAND_WITH_COMPONENT_DESCRIPTOR__ENABLED = eINSTANCE.getCommandWithComponentDescriptor_Enabled();

    EAttribute COMMAND_WITH_COMPONENT_DESCRIPTOR__IMPORTANCE = eINSTANCE.getCommandWithComponentDescriptor_Importance();

    EAttribute COMMAND_WITH_COMPONENT_DESCRIPTOR__VISIBLE = eINSTANCE.getCommandWithComponentDescriptor_Visible();

    EAttribute COMMAND_WITH_COMPONENT_DESCRIPTOR__ACTION_SEVERITY = eINSTANCE.getCommandWithComponentDescriptor_ActionSeverity();

    EReference COMMAND_WITH_COMPONENT_DESCRIPTOR__COMPONENT_TYPE = eINSTANCE.getCommandWithComponentDescriptor_ComponentType();

    EOperation COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getCommandWithComponentDescriptor__GetProjectElementKind();

    /**
     * Together with the next field, these are the two operations this descriptor exposes beyond
     * GET_PROJECT_ELEMENT_KIND.
     */
    EOperation COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getCommandWithComponentDescriptor__GetHandlersOwner();

    EOperation COMMAND_WITH_COMPONENT_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = eINSTANCE.getCommandWithComponentDescriptor__GetTypesSupportedOptions();

    EClass PROJECT_COMMAND_WITH_COMPONENT_VALUE = eINSTANCE.getProjectCommandWithComponentValue();

    EReference PROJECT_COMMAND_WITH_COMPONENT_VALUE__COMPONENT = eINSTANCE.getProjectCommandWithComponentValue_Component();

    /**
     * Data-type entries are EDataType objects, so they have no feature or operation literals.
     */
    EDataType COMMAND_IMPORTANCE_G5_ENUM = eINSTANCE.getCommandImportanceG5Enum();

    EDataType COMMAND_INTERFACE_GROUP_DISPLAY_KIND_G5_ENUM = eINSTANCE.getCommandInterfaceGroupDisplayKindG5Enum();

    EDataType ACTION_SEVERITY_G5_ENUM = eINSTANCE.getActionSeverityG5Enum();

    /**
     * TERM is the last field. Its value comes from getTerm() and corresponds to classifier ID 18.
     */
    EDataType TERM = eINSTANCE.getTerm();
  }
}

/*
 * Holds the EMF metadata for the conversation component class: identity strings, a singleton from
 * ConversationComponentPackageImpl.init(), feature and operation IDs, and an accessor for the
 * EClass that the Literals constant reads. It declares no EReference accessors, which fits a class
 * that adds no features of its own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ConversationComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ConversationComponentPackage extends EPackage {

  String eNAME = "model";
  /**
   * A distinct URI separates this package from the others that share eNAME "model".
   */
  String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/conversationcomponent";
  String eNS_PREFIX = "conversationcomponent";

  ConversationComponentPackage eINSTANCE = ConversationComponentPackageImpl.init();

  /**
   * Feature IDs 0 to 20 repeat ComponentPackage's names and values exactly, and FEATURE_COUNT
   * stays at 21, so this class has only the features numbered there.
   */
  int CONVERSATION_COMPONENT_INSTANCE = 0;
  int CONVERSATION_COMPONENT_INSTANCE__G5_TYPE = 0;
  int CONVERSATION_COMPONENT_INSTANCE__NAME = 1;
  int CONVERSATION_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;
  int CONVERSATION_COMPONENT_INSTANCE__VISIBLE = 3;
  int CONVERSATION_COMPONENT_INSTANCE__ENABLED = 4;
  int CONVERSATION_COMPONENT_INSTANCE__READ_ONLY = 5;
  int CONVERSATION_COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
  int CONVERSATION_COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
  int CONVERSATION_COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;
  int CONVERSATION_COMPONENT_INSTANCE__HEIGHT = 9;
  int CONVERSATION_COMPONENT_INSTANCE__WIDTH = 10;
  int CONVERSATION_COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;
  int CONVERSATION_COMPONENT_INSTANCE__MAX_HEIGHT = 12;
  int CONVERSATION_COMPONENT_INSTANCE__MAX_WIDTH = 13;
  int CONVERSATION_COMPONENT_INSTANCE__MIN_HEIGHT = 14;
  int CONVERSATION_COMPONENT_INSTANCE__MIN_WIDTH = 15;
  int CONVERSATION_COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;
  int CONVERSATION_COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;
  int CONVERSATION_COMPONENT_INSTANCE__ON_DROP = 18;
  int CONVERSATION_COMPONENT_INSTANCE__ON_HOVER = 19;
  int CONVERSATION_COMPONENT_INSTANCE__ON_HOVER_LOST = 20;
  int CONVERSATION_COMPONENT_INSTANCE_FEATURE_COUNT = 21;
  int CONVERSATION_COMPONENT_INSTANCE___GET_NAME_TERM = 0;
  int CONVERSATION_COMPONENT_INSTANCE_OPERATION_COUNT = 1;

  EClass getConversationComponentInstance();

  ConversationComponentFactory getConversationComponentFactory();

  interface Literals {

    /**
     * Reading this constant forces eINSTANCE, and with it ConversationComponentPackageImpl.init(),
     * to run first.
     */
    EClass CONVERSATION_COMPONENT_INSTANCE = ConversationComponentPackage.eINSTANCE.getConversationComponentInstance();
  }

}

/*
 * Holds the EMF metadata for the form-template model class, which declares no features of its own.
 * All 21 feature IDs, 0 to 20, carry the same names and order as in the section package. Only the
 * EClass getter and its literal are provided.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

@SuppressWarnings("javadoc")
public interface FormTemplatePackage extends EPackage {
    String eNAME = "model";
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/formtemplate";
    String eNS_PREFIX = "formtemplate";

    FormTemplatePackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormTemplatePackageImpl.init();

    int FORM_TEMPLATE_INSTANCE = 0;
    int FORM_TEMPLATE_INSTANCE__G5_TYPE = 0;
    int FORM_TEMPLATE_INSTANCE__NAME = 1;
    int FORM_TEMPLATE_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    int FORM_TEMPLATE_INSTANCE__VISIBLE = 3;
    int FORM_TEMPLATE_INSTANCE__ENABLED = 4;
    int FORM_TEMPLATE_INSTANCE__READ_ONLY = 5;
    int FORM_TEMPLATE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    int FORM_TEMPLATE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    int FORM_TEMPLATE_INSTANCE__WEIGHT_ON_STRETCH = 8;
    int FORM_TEMPLATE_INSTANCE__HEIGHT = 9;
    int FORM_TEMPLATE_INSTANCE__WIDTH = 10;
    int FORM_TEMPLATE_INSTANCE__WIDTH_IN_COLUMNS = 11;
    int FORM_TEMPLATE_INSTANCE__MAX_HEIGHT = 12;
    int FORM_TEMPLATE_INSTANCE__MAX_WIDTH = 13;
    int FORM_TEMPLATE_INSTANCE__MIN_HEIGHT = 14;
    int FORM_TEMPLATE_INSTANCE__MIN_WIDTH = 15;
    int FORM_TEMPLATE_INSTANCE__VERTICAL_STRETCH = 16;
    int FORM_TEMPLATE_INSTANCE__HORIZONTAL_STRETCH = 17;
    int FORM_TEMPLATE_INSTANCE__ON_DROP = 18;
    int FORM_TEMPLATE_INSTANCE__ON_HOVER = 19;
    int FORM_TEMPLATE_INSTANCE__ON_HOVER_LOST = 20;
    /**
     * With IDs 0 to 20 and nothing added, the count is 20 plus one, which is 21.
     */
    int FORM_TEMPLATE_INSTANCE_FEATURE_COUNT = 21;
    int FORM_TEMPLATE_INSTANCE___GET_NAME_TERM = 0;
    int FORM_TEMPLATE_INSTANCE_OPERATION_COUNT = 1;

    /**
     * Only the EClass has a getter because the template adds no features.
     */
    EClass getFormTemplateInstance();

    FormTemplateFactory getFormTemplateFactory();

    interface Literals {
        EClass FORM_TEMPLATE_INSTANCE = FormTemplatePackage.eINSTANCE.getFormTemplateInstance();
    }
}

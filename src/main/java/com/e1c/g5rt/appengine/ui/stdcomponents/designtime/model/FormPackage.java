/*
 * Defines the EMF metadata for the form-instance model class as package constants and accessors.
 * The int constants give the class ID and the feature IDs that EMF's reflective access uses. The
 * getters and the nested Literals interface return the live EClass, EReference and EAttribute
 * objects from one shared package instance. Feature IDs form one sequence across inherited and
 * local features, so their order must match the model's feature order and no two may share a
 * number.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

@SuppressWarnings("javadoc")
public interface FormPackage extends EPackage {
    String eNAME = "model";
    /**
     * The namespace URI identifies this package in EMF's package registry and in serialized
     * models, so changing it stops documents that name the old URI from resolving.
     */
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/form";
    String eNS_PREFIX = "form";

    /**
     * Set from the implementation's init(), this single instance is what every getter and every
     * Literals field below reads from.
     */
    FormPackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.FormPackageImpl.init();

    /**
     * Class ID of the form-instance EClass in this package; it is the only class declared here, so
     * it is 0.
     */
    int FORM_INSTANCE = 0;
    /**
     * IDs 0 to 20 keep the same names and order in the section, section-area and template
     * packages; the form's own features start at 21.
     */
    int FORM_INSTANCE__G5_TYPE = 0;
    int FORM_INSTANCE__NAME = 1;
    int FORM_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    int FORM_INSTANCE__VISIBLE = 3;
    int FORM_INSTANCE__ENABLED = 4;
    int FORM_INSTANCE__READ_ONLY = 5;
    int FORM_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    int FORM_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    int FORM_INSTANCE__WEIGHT_ON_STRETCH = 8;
    int FORM_INSTANCE__HEIGHT = 9;
    int FORM_INSTANCE__WIDTH = 10;
    int FORM_INSTANCE__WIDTH_IN_COLUMNS = 11;
    int FORM_INSTANCE__MAX_HEIGHT = 12;
    int FORM_INSTANCE__MAX_WIDTH = 13;
    int FORM_INSTANCE__MIN_HEIGHT = 14;
    int FORM_INSTANCE__MIN_WIDTH = 15;
    int FORM_INSTANCE__VERTICAL_STRETCH = 16;
    int FORM_INSTANCE__HORIZONTAL_STRETCH = 17;
    int FORM_INSTANCE__ON_DROP = 18;
    int FORM_INSTANCE__ON_HOVER = 19;
    int FORM_INSTANCE__ON_HOVER_LOST = 20;
    /**
     * Title at 21 is the first feature that has a getter in this interface; the getters below
     * cover IDs 21 to 34 in the same order.
     */
    int FORM_INSTANCE__TITLE = 21;
    int FORM_INSTANCE__OPEN_METHOD = 22;
    int FORM_INSTANCE__VERTICAL_INDENT = 23;
    int FORM_INSTANCE__HORIZONTAL_INDENT = 24;
    int FORM_INSTANCE__CONTENT = 25;
    int FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE = 26;
    int FORM_INSTANCE__PRESENTATION = 27;
    int FORM_INSTANCE__IMAGE = 28;
    int FORM_INSTANCE__MAIN_COMMAND = 29;
    int FORM_INSTANCE__CREATION_COMMANDS = 30;
    int FORM_INSTANCE__USUAL_COMMANDS = 31;
    int FORM_INSTANCE__ADDITIONAL_COMMANDS = 32;
    int FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN = 33;
    int FORM_INSTANCE__REUSE_FORM = 34;
    /**
     * Must stay one more than the highest feature ID: REUSE_FORM is 34, so the count is 35. A new
     * feature takes ID 35 and raises this to 36.
     */
    int FORM_INSTANCE_FEATURE_COUNT = 35;
    /**
     * Operation IDs are numbered separately from feature IDs, so this operation is 0 even though
     * feature 0 also exists.
     */
    int FORM_INSTANCE___GET_NAME_TERM = 0;
    int FORM_INSTANCE_OPERATION_COUNT = 1;

    EClass getFormInstance();

    EReference getFormInstance_Title();

    EReference getFormInstance_OpenMethod();

    EReference getFormInstance_VerticalIndent();

    EReference getFormInstance_HorizontalIndent();

    EReference getFormInstance_Content();

    /**
     * The only attribute among the form's own features; every other getter here returns a
     * reference.
     */
    EAttribute getFormInstance_IncludeInAutoInterface();

    EReference getFormInstance_Presentation();

    EReference getFormInstance_Image();

    EReference getFormInstance_MainCommand();

    EReference getFormInstance_CreationCommands();

    EReference getFormInstance_UsualCommands();

    EReference getFormInstance_AdditionalCommands();

    EReference getFormInstance_TooltipsOnFirstOpen();

    EReference getFormInstance_ReuseForm();

    FormFactory getFormFactory();

    /**
     * These fields are set when the nested interface is first used, each by a call on eINSTANCE,
     * so reading any literal also forces the package to initialise.
     */
    interface Literals {
        EClass FORM_INSTANCE = FormPackage.eINSTANCE.getFormInstance();
        EReference FORM_INSTANCE__TITLE = FormPackage.eINSTANCE.getFormInstance_Title();
        EReference FORM_INSTANCE__OPEN_METHOD = FormPackage.eINSTANCE.getFormInstance_OpenMethod();
        EReference FORM_INSTANCE__VERTICAL_INDENT = FormPackage.eINSTANCE.getFormInstance_VerticalIndent();
        EReference FORM_INSTANCE__HORIZONTAL_INDENT = FormPackage.eINSTANCE.getFormInstance_HorizontalIndent();
        EReference FORM_INSTANCE__CONTENT = FormPackage.eINSTANCE.getFormInstance_Content();
        EAttribute FORM_INSTANCE__INCLUDE_IN_AUTO_INTERFACE = FormPackage.eINSTANCE.getFormInstance_IncludeInAutoInterface();
        EReference FORM_INSTANCE__PRESENTATION = FormPackage.eINSTANCE.getFormInstance_Presentation();
        EReference FORM_INSTANCE__IMAGE = FormPackage.eINSTANCE.getFormInstance_Image();
        EReference FORM_INSTANCE__MAIN_COMMAND = FormPackage.eINSTANCE.getFormInstance_MainCommand();
        EReference FORM_INSTANCE__CREATION_COMMANDS = FormPackage.eINSTANCE.getFormInstance_CreationCommands();
        EReference FORM_INSTANCE__USUAL_COMMANDS = FormPackage.eINSTANCE.getFormInstance_UsualCommands();
        EReference FORM_INSTANCE__ADDITIONAL_COMMANDS = FormPackage.eINSTANCE.getFormInstance_AdditionalCommands();
        EReference FORM_INSTANCE__TOOLTIPS_ON_FIRST_OPEN = FormPackage.eINSTANCE.getFormInstance_TooltipsOnFirstOpen();
        EReference FORM_INSTANCE__REUSE_FORM = FormPackage.eINSTANCE.getFormInstance_ReuseForm();
    }
}

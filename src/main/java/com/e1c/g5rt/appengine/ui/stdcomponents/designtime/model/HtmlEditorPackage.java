package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.HtmlEditorPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorFactory
 * @model kind="package"
 * @generated
 */

public interface HtmlEditorPackage
    extends EPackage
{
    
    String eNAME = "model"; //$NON-NLS-1$
    
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/htmleditor"; //$NON-NLS-1$
    
    String eNS_PREFIX = "htmleditor"; //$NON-NLS-1$
    
    HtmlEditorPackage eINSTANCE = HtmlEditorPackageImpl.init();
    
    int HTML_EDITOR_INSTANCE = 0;
    
    int HTML_EDITOR_INSTANCE__G5_TYPE = 0;
    
    int HTML_EDITOR_INSTANCE__NAME = 1;
    
    int HTML_EDITOR_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    
    int HTML_EDITOR_INSTANCE__VISIBLE = 3;
    
    int HTML_EDITOR_INSTANCE__ENABLED = 4;
    
    int HTML_EDITOR_INSTANCE__READ_ONLY = 5;
    
    int HTML_EDITOR_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    
    int HTML_EDITOR_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    
    int HTML_EDITOR_INSTANCE__WEIGHT_ON_STRETCH = 8;
    
    int HTML_EDITOR_INSTANCE__HEIGHT = 9;
    
    int HTML_EDITOR_INSTANCE__WIDTH = 10;
    
    int HTML_EDITOR_INSTANCE__WIDTH_IN_COLUMNS = 11;
    
    int HTML_EDITOR_INSTANCE__MAX_HEIGHT = 12;
    
    int HTML_EDITOR_INSTANCE__MAX_WIDTH = 13;
    
    int HTML_EDITOR_INSTANCE__MIN_HEIGHT = 14;
    
    int HTML_EDITOR_INSTANCE__MIN_WIDTH = 15;
    
    int HTML_EDITOR_INSTANCE__VERTICAL_STRETCH = 16;
    
    int HTML_EDITOR_INSTANCE__HORIZONTAL_STRETCH = 17;
    
    int HTML_EDITOR_INSTANCE__ON_DROP = 18;
    
    int HTML_EDITOR_INSTANCE__ON_HOVER = 19;
    
    int HTML_EDITOR_INSTANCE__ON_HOVER_LOST = 20;
    
    int HTML_EDITOR_INSTANCE__VALUE = 21;
    
    int HTML_EDITOR_INSTANCE__DISPLAY_TOOLBAR = 22;
    
    int HTML_EDITOR_INSTANCE__ON_CHANGE = 23;
    
    int HTML_EDITOR_INSTANCE_FEATURE_COUNT = 24;
    
    int HTML_EDITOR_INSTANCE___GET_NAME_TERM = 0;
    
    int HTML_EDITOR_INSTANCE_OPERATION_COUNT = 1;
    
    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance <em>Html Editor Instance</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Html Editor Instance</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance
     * @generated
     */
    EClass getHtmlEditorInstance();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getValue <em>Value</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Value</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getValue()
     * @see #getHtmlEditorInstance()
     * @generated
     */
    EReference getHtmlEditorInstance_Value();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getDisplayToolbar <em>Display Toolbar</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Display Toolbar</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getDisplayToolbar()
     * @see #getHtmlEditorInstance()
     * @generated
     */
    EReference getHtmlEditorInstance_DisplayToolbar();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getOnChange <em>On Change</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>On Change</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance#getOnChange()
     * @see #getHtmlEditorInstance()
     * @generated
     */
    EReference getHtmlEditorInstance_OnChange();
    
    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    HtmlEditorFactory getHtmlEditorFactory();
    
    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals
    {
        
        /**
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance <em>Html Editor Instance</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorInstance
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.HtmlEditorPackageImpl#getHtmlEditorInstance()
         * @generated
         */
        EClass HTML_EDITOR_INSTANCE = eINSTANCE.getHtmlEditorInstance();
        
        /**
         * The meta object literal for the '<em><b>Value</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference HTML_EDITOR_INSTANCE__VALUE = eINSTANCE.getHtmlEditorInstance_Value();
        
        /**
         * The meta object literal for the '<em><b>Display Toolbar</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference HTML_EDITOR_INSTANCE__DISPLAY_TOOLBAR =
            eINSTANCE.getHtmlEditorInstance_DisplayToolbar();
        
        /**
         * The meta object literal for the '<em><b>On Change</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference HTML_EDITOR_INSTANCE__ON_CHANGE = eINSTANCE.getHtmlEditorInstance_OnChange();
        
    }
    
}

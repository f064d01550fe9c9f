package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.HtmlContainerPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerFactory
 * @model kind="package"
 * @generated
 */

public interface HtmlContainerPackage
    extends EPackage
{
    
    String eNAME = "model"; //$NON-NLS-1$
    
    String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/htmlcontainer"; //$NON-NLS-1$
    
    String eNS_PREFIX = "htmlcontainer"; //$NON-NLS-1$
    
    HtmlContainerPackage eINSTANCE = HtmlContainerPackageImpl.init();
    
    int HTML_CONTAINER_INSTANCE = 0;
    
    int HTML_CONTAINER_INSTANCE__G5_TYPE = 0;
    
    int HTML_CONTAINER_INSTANCE__NAME = 1;
    
    int HTML_CONTAINER_INSTANCE__TRACK_DATA_MODIFICATION = 2;
    
    int HTML_CONTAINER_INSTANCE__VISIBLE = 3;
    
    int HTML_CONTAINER_INSTANCE__ENABLED = 4;
    
    int HTML_CONTAINER_INSTANCE__READ_ONLY = 5;
    
    int HTML_CONTAINER_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
    
    int HTML_CONTAINER_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
    
    int HTML_CONTAINER_INSTANCE__WEIGHT_ON_STRETCH = 8;
    
    int HTML_CONTAINER_INSTANCE__HEIGHT = 9;
    
    int HTML_CONTAINER_INSTANCE__WIDTH = 10;
    
    int HTML_CONTAINER_INSTANCE__WIDTH_IN_COLUMNS = 11;
    
    int HTML_CONTAINER_INSTANCE__MAX_HEIGHT = 12;
    
    int HTML_CONTAINER_INSTANCE__MAX_WIDTH = 13;
    
    int HTML_CONTAINER_INSTANCE__MIN_HEIGHT = 14;
    
    int HTML_CONTAINER_INSTANCE__MIN_WIDTH = 15;
    
    int HTML_CONTAINER_INSTANCE__VERTICAL_STRETCH = 16;
    
    int HTML_CONTAINER_INSTANCE__HORIZONTAL_STRETCH = 17;
    
    int HTML_CONTAINER_INSTANCE__ON_DROP = 18;
    
    int HTML_CONTAINER_INSTANCE__ON_HOVER = 19;
    
    int HTML_CONTAINER_INSTANCE__ON_HOVER_LOST = 20;
    
    int HTML_CONTAINER_INSTANCE__CONTENT = 21;
    
    int HTML_CONTAINER_INSTANCE__SAFE_MODE = 22;
    
    int HTML_CONTAINER_INSTANCE__AFTER_CONTENT_LOAD = 23;
    
    int HTML_CONTAINER_INSTANCE_FEATURE_COUNT = 24;
    
    int HTML_CONTAINER_INSTANCE___GET_NAME_TERM = 0;
    
    int HTML_CONTAINER_INSTANCE_OPERATION_COUNT = 1;
    
    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance <em>Html Container Instance</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Html Container Instance</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance
     * @generated
     */
    EClass getHtmlContainerInstance();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getContent <em>Content</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Content</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getContent()
     * @see #getHtmlContainerInstance()
     * @generated
     */
    EReference getHtmlContainerInstance_Content();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getSafeMode <em>Safe Mode</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Safe Mode</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getSafeMode()
     * @see #getHtmlContainerInstance()
     * @generated
     */
    EReference getHtmlContainerInstance_SafeMode();
    
    /**
     * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getAfterContentLoad <em>After Content Load</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the reference '<em>After Content Load</em>'.
     * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance#getAfterContentLoad()
     * @see #getHtmlContainerInstance()
     * @generated
     */
    EReference getHtmlContainerInstance_AfterContentLoad();
    
    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    HtmlContainerFactory getHtmlContainerFactory();
    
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
         * The meta object literal for the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance <em>Html Container Instance</em>}' class.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance
         * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.HtmlContainerPackageImpl#getHtmlContainerInstance()
         * @generated
         */
        EClass HTML_CONTAINER_INSTANCE = eINSTANCE.getHtmlContainerInstance();
        
        /**
         * The meta object literal for the '<em><b>Content</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference HTML_CONTAINER_INSTANCE__CONTENT = eINSTANCE.getHtmlContainerInstance_Content();
        
        /**
         * The meta object literal for the '<em><b>Safe Mode</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference HTML_CONTAINER_INSTANCE__SAFE_MODE =
            eINSTANCE.getHtmlContainerInstance_SafeMode();
        
        /**
         * The meta object literal for the '<em><b>After Content Load</b></em>' reference feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EReference HTML_CONTAINER_INSTANCE__AFTER_CONTENT_LOAD =
            eINSTANCE.getHtmlContainerInstance_AfterContentLoad();
        
    }
    
}

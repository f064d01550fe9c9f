package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * A representation of the model object '<em><b>File Property</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty#getContent <em>Content</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getFileProperty()
 * @generated
 */
public interface FileProperty
    extends IBmObject
{

	/**
	 * Returns the value of the '<em><b>Content</b></em>' attribute. If the
	 * meaning of the '<em>Content</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Content</em>' attribute.
	 * @see #setContent(String)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getFileProperty_Content()
	 * @generated
	 */
	String getContent();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty#getContent <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Content</em>' attribute.
	 * @see #getContent()
	 * @generated
	 */
	void setContent(String value);
}

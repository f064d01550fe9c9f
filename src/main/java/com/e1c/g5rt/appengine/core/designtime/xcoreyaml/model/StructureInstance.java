package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.yaml.Mapping;

/**
 * A representation of the model object '<em><b>Structure Instance</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getStructuralType <em>Structural Type</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getYamlNode <em>Yaml Node</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getSourcePath <em>Source Path</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getNsContext <em>Ns Context</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getTypeDispatchField <em>Type Dispatch Field</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getStructureInstance()
 * @generated
 */
public interface StructureInstance
    extends IBmObject
{

	/**
	 * Returns the value of the '<em><b>Structural Type</b></em>' attribute. If
	 * the meaning of the '<em>Structural Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Structural Type</em>' attribute.
	 * @see #setStructuralType(IG5StructuralType)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getStructureInstance_StructuralType()
	 * @generated
	 */
	IG5StructuralType getStructuralType();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getStructuralType <em>Structural Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Structural Type</em>' attribute.
	 * @see #getStructuralType()
	 * @generated
	 */
	void setStructuralType(IG5StructuralType value);

	/**
	 * Returns the value of the '<em><b>Yaml Node</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Yaml Node</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Yaml Node</em>' attribute.
	 * @see #setYamlNode(Mapping)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getStructureInstance_YamlNode()
	 * @generated
	 */
	Mapping getYamlNode();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getYamlNode <em>Yaml Node</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Yaml Node</em>' attribute.
	 * @see #getYamlNode()
	 * @generated
	 */
	void setYamlNode(Mapping value);

	/**
	 * Returns the value of the '<em><b>Source Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Source Path</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Source Path</em>' attribute.
	 * @see #setSourcePath(SourcePath)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getStructureInstance_SourcePath()
	 * @generated
	 */
	SourcePath getSourcePath();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getSourcePath <em>Source Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Source Path</em>' attribute.
	 * @see #getSourcePath()
	 * @generated
	 */
	void setSourcePath(SourcePath value);

	/**
	 * Returns the value of the '<em><b>Ns Context</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ns Context</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ns Context</em>' attribute.
	 * @see #setNsContext(INamespaceContext)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getStructureInstance_NsContext()
	 * @generated
	 */
	INamespaceContext getNsContext();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getNsContext <em>Ns Context</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ns Context</em>' attribute.
	 * @see #getNsContext()
	 * @generated
	 */
	void setNsContext(INamespaceContext value);

	/**
	 * Returns the value of the '<em><b>Type Dispatch Field</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type Dispatch Field</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type Dispatch Field</em>' attribute.
	 * @see #setTypeDispatchField(Term)
	 * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage#getStructureInstance_TypeDispatchField()
	 * @generated
	 */
	Term getTypeDispatchField();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getTypeDispatchField <em>Type Dispatch Field</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Dispatch Field</em>' attribute.
	 * @see #getTypeDispatchField()
	 * @generated
	 */
	void setTypeDispatchField(Term value);
}

package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

/**
 * Описание конфигурации преобразования данных
 *
 */
public interface DataConversionDescriptor
	extends IBmObject
{

	/**
	 * @see #setDataSchema(DataSchemaDataConversionDescriptor)
	 */
	DataSchemaDataConversionDescriptor getDataSchema();

	/**
	 * Set the value of '{@link DataConversionDescriptor#getDataSchema <em>Data Schema</em>}' reference. Descriptor
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Data Schema</em>' reference.
	 *        <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDataSchema()
	 */
	void setDataSchema(DataSchemaDataConversionDescriptor value);

	/**
	 * Unset the value of '{@link DataConversionDescriptor#getDataSchema <em>Data Schema</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetDataSchema()
	 * @see #getDataSchema()
	 * @see #setDataSchema(DataSchemaDataConversionDescriptor)
	 */
	void unsetDataSchema();

	/**
	 * Returns whether the value of '{@link DataConversionDescriptor#getDataSchema <em>Data Schema</em>}' containment
	 * reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of '<em>Data Schema</em>' containment reference is set.
	 * @see #unsetDataSchema()
	 * @see #getDataSchema()
	 * @see #setDataSchema(DataSchemaDataConversionDescriptor)
	 */
	boolean isSetDataSchema();

	/**
	 * @see ElementDataConversionDescriptor#getLeft
	 */
	EList<ElementDataConversionDescriptor> getElements();
}

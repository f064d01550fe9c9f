package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind;

/**
 * Описание приемника данных конфигурации преобразования данных.
 */
public interface DataSchemaDataConversionDescriptor
	extends IBmObject
{

	/**
	 * @see #setDataSchemaKind(DataSchemaKind)
	 */
	DataSchemaKind getDataSchemaKind();

	/**
	 * Set the value of '{@link DataSchemaDataConversionDescriptor#getDataSchemaKind <em>Data Schema Kind</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Data Schema Kind</em>' attribute.
	 * @see DataSchemaKind
	 * @see #isSetDataSchemaKind()
	 * @see #unsetDataSchemaKind()
	 * @see #getDataSchemaKind()
	 */
	void setDataSchemaKind(DataSchemaKind value);

	/**
	 * Unset the value of '{@link DataSchemaDataConversionDescriptor#getDataSchemaKind <em>Data Schema Kind</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetDataSchemaKind()
	 * @see #getDataSchemaKind()
	 * @see #setDataSchemaKind(DataSchemaKind)
	 */
	void unsetDataSchemaKind();

	/**
	 * Returns whether the value of '{@link DataSchemaDataConversionDescriptor#getDataSchemaKind <em>Data Schema
	 * Kind</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of '<em>Data Schema Kind</em>' attribute is set.
	 * @see #unsetDataSchemaKind()
	 * @see #getDataSchemaKind()
	 * @see #setDataSchemaKind(DataSchemaKind)
	 */
	boolean isSetDataSchemaKind();

}

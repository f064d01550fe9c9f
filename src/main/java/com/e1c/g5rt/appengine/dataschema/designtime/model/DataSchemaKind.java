package com.e1c.g5rt.appengine.dataschema.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Kind</b></em>',
 * and utility methods for working with them.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaPackage#getDataSchemaKind()
 * @model
 * @generated
 */
public enum DataSchemaKind implements Enumerator {
	/**
	 * The '<em><b>Project 1 CE nterprise Element</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PROJECT1_CENTERPRISE_ELEMENT_VALUE
	 * @generated
	 * @ordered
	 */
	PROJECT1_CENTERPRISE_ELEMENT(0, "Project1CEnterpriseElement", "\u041f\u0440\u043e\u0435\u043a\u04421\u0421\u041f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u044f\u042d\u043b\u0435\u043c\u0435\u043d\u0442"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Configuration 1 CE nterprise 8</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CONFIGURATION1_CENTERPRISE8_VALUE
	 * @generated
	 * @ordered
	 */
	CONFIGURATION1_CENTERPRISE8(1, "Configuration1CEnterprise8", "\u041a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f1\u0421\u041f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u044f8"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Project 1 CE nterprise Element</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PROJECT1_CENTERPRISE_ELEMENT
	 * @generated
	 * @ordered
	 */
	public static final int PROJECT1_CENTERPRISE_ELEMENT_VALUE = 0;

	/**
	 * The '<em><b>Configuration 1 CE nterprise 8</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CONFIGURATION1_CENTERPRISE8
	 * @generated
	 * @ordered
	 */
	public static final int CONFIGURATION1_CENTERPRISE8_VALUE = 1;

	/**
	 * An array of all the '<em><b>Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final DataSchemaKind[] VALUES_ARRAY =
		new DataSchemaKind[] {
			PROJECT1_CENTERPRISE_ELEMENT,
			CONFIGURATION1_CENTERPRISE8,
		};

	/**
	 * A public read-only list of all the '<em><b>Kind</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<DataSchemaKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Kind</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DataSchemaKind get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSchemaKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Kind</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DataSchemaKind getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSchemaKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Kind</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DataSchemaKind get(int value) {
		switch (value) {
			case PROJECT1_CENTERPRISE_ELEMENT_VALUE: return PROJECT1_CENTERPRISE_ELEMENT;
			case CONFIGURATION1_CENTERPRISE8_VALUE: return CONFIGURATION1_CENTERPRISE8;
		}
		return null;
	}

	/**
	 * The integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private DataSchemaKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //DataSchemaKind

package com.e1c.g5rt.appengine.informationregister.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Periodicity</b></em>', and
 * utility methods for working with them. <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterPeriodicity()
 * @model
 * @generated
 */
public enum InformationRegisterPeriodicity
    implements Enumerator
{

	/**
	 * The '<em><b>Non Periodic</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #NON_PERIODIC_VALUE
	 * @generated
	 * @ordered
	 */
	NON_PERIODIC(0, "NonPeriodic", "Непериодический"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Instant</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #INSTANT_VALUE
	 * @generated
	 * @ordered
	 */
	INSTANT(0, "Instant", "Момент"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Second</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #SECOND_VALUE
	 * @generated
	 * @ordered
	 */
	SECOND(0, "Second", "Секунда"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Day</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DAY_VALUE
	 * @generated
	 * @ordered
	 */
	DAY(0, "Day", "День"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Month</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #MONTH_VALUE
	 * @generated
	 * @ordered
	 */
	MONTH(0, "Month", "Месяц"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Quarter</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #QUARTER_VALUE
	 * @generated
	 * @ordered
	 */
	QUARTER(0, "Quarter", "Квартал"), //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The '<em><b>Year</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #YEAR_VALUE
	 * @generated
	 * @ordered
	 */
	YEAR(0, "Year", "Год"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Non Periodic</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Non Periodic</b></em>' literal object isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #NON_PERIODIC
	 * @model name="NonPeriodic" literal="Непериодический"
	 * @generated
	 * @ordered
	 */
	public static final int NON_PERIODIC_VALUE = 0;

	/**
	 * The '<em><b>Instant</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Instant</b></em>' literal object isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #INSTANT
	 * @model name="Instant" literal="Момент"
	 * @generated
	 * @ordered
	 */
	public static final int INSTANT_VALUE = 0;

	/**
	 * The '<em><b>Second</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Second</b></em>' literal object isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #SECOND
	 * @model name="Second" literal="Секунда"
	 * @generated
	 * @ordered
	 */
	public static final int SECOND_VALUE = 0;

	/**
	 * The '<em><b>Day</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Day</b></em>' literal object isn't clear, there really should be more of a description
	 * here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #DAY
	 * @model name="Day" literal="День"
	 * @generated
	 * @ordered
	 */
	public static final int DAY_VALUE = 0;

	/**
	 * The '<em><b>Month</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Month</b></em>' literal object isn't clear, there really should be more of a description
	 * here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #MONTH
	 * @model name="Month" literal="Месяц"
	 * @generated
	 * @ordered
	 */
	public static final int MONTH_VALUE = 0;

	/**
	 * The '<em><b>Quarter</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Quarter</b></em>' literal object isn't clear, there really should be more of a
	 * description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #QUARTER
	 * @model name="Quarter" literal="Квартал"
	 * @generated
	 * @ordered
	 */
	public static final int QUARTER_VALUE = 0;

	/**
	 * The '<em><b>Year</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Year</b></em>' literal object isn't clear, there really should be more of a description
	 * here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #YEAR
	 * @model name="Year" literal="Год"
	 * @generated
	 * @ordered
	 */
	public static final int YEAR_VALUE = 0;

	/**
	 * An array of all the '<em><b>Periodicity</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final InformationRegisterPeriodicity[] VALUES_ARRAY = new InformationRegisterPeriodicity[] {
	    NON_PERIODIC, INSTANT, SECOND, DAY, MONTH, QUARTER, YEAR, };

	/**
	 * A public read-only list of all the '<em><b>Periodicity</b></em>' enumerators. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public static final List<InformationRegisterPeriodicity> VALUES = Collections.unmodifiableList(Arrays
	    .asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Periodicity</b></em>' literal with the specified literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InformationRegisterPeriodicity get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			InformationRegisterPeriodicity result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Periodicity</b></em>' literal with the specified name. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InformationRegisterPeriodicity getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			InformationRegisterPeriodicity result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Periodicity</b></em>' literal with the specified integer value. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static InformationRegisterPeriodicity get(int value)
	{
		switch (value)
		{
			case NON_PERIODIC_VALUE :
				return NON_PERIODIC;
		}
		return null;
	}

	/**
	 * The literals' enum constructor.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->.
	 * @param value the literal value
	 * @param name the literal name
	 * @param literal the literal literal
	 * @generated
	 */
	InformationRegisterPeriodicity(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The field stores the value of literal.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The field stores the name of literal.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The field stores the string of literal.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Returns the value of '<em><b>Periodicity</b></em>' literal.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value.
	 * @generated
	 */
	@Override
	public int getValue()
	{
		return value;
	}

	/**
	 * Returns the name of '<em><b>Periodicity</b></em>' literal.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * Returns the symbolic literal of '<em><b>Periodicity</b></em>' literal.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the symbolic literal.
	 * @generated
	 */
	@Override
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal to be used in Text.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the literal.
	 * @generated
	 */
	@Override
	public String toString()
	{
		return literal;
	}

} // InformationRegisterPeriodicity

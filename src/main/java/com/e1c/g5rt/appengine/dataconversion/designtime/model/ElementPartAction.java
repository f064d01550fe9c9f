package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Действие для части элемента.
 */
public enum ElementPartAction
	implements
	Enumerator
{

	/** Автоматически определять действие. */
	AUTO(0, "Auto", "Авто"), //$NON-NLS-1$ //$NON-NLS-2$

	/** Задать соответствие с другой частью элемента. */
	MAP(0, "Map", "Сопоставить"), //$NON-NLS-1$ //$NON-NLS-2$

	/** Игнорировать часть элемента. */
	IGNORE(0, "Ignore", "Игнорировать"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Auto</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #AUTO
	 * @model name="Auto" literal="Авто"
	 * @ordered
	 */
	public static final int AUTO_VALUE = 0;

	/**
	 * The '<em><b>Map</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #MAP
	 * @model name="Map" literal="Сопоставить"
	 * @ordered
	 */
	public static final int MAP_VALUE = 0;

	/**
	 * The '<em><b>Ignore</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #IGNORE
	 * @model name="Ignore" literal="Игнорировать"
	 * @ordered
	 */
	public static final int IGNORE_VALUE = 0;

	/**
	 * An array of all the '<em><b>Element Part Action</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 */
	private static final ElementPartAction[] VALUES_ARRAY =
		new ElementPartAction[] { AUTO, MAP, IGNORE, };

	/**
	 * A public read-only list of all the '<em><b>Element Part Action</b></em>' enumerators. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 */
	public static final List<ElementPartAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Element Part Action</b></em>' literal with the specified literal value. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 */
	public static ElementPartAction get(String literal)
	{
		// Matches on the literal via toString, not on the name. For example, "Сопоставить" gives
		// MAP but "Map" gives null. The match is case-sensitive, and a null or unmatched argument
		// returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ElementPartAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Element Part Action</b></em>' literal with the specified name. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 */
	public static ElementPartAction getByName(String name)
	{
		// Matches on the name, so "Map" gives MAP. A null or unmatched argument returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ElementPartAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Element Part Action</b></em>' literal with the specified integer value. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 */
	public static ElementPartAction get(int value)
	{
		switch (value)
		{
		case AUTO_VALUE:
			return AUTO;
		}
		return null;
	}

	/**
	 * The literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 */
	private final int value;

	/**
	 * The name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 */
	private final String name;

	/**
	 * The literal. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 */
	private final String literal;

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 */
	ElementPartAction(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue()
	{
		return value;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * get(String) compares against toString, so this must keep returning the literal rather than
	 * the constant name.
	 */
	@Override
	public String toString()
	{
		return literal;
	}

}

package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Tree Chart Field Visual Role</b></em>', and
 * utility methods for working with them. <!-- end-user-doc -->
 * @generated
 */
public enum TreeChartFieldVisualRole implements Enumerator
{
	/**
	 * The '<em><b>Rectangles</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #RECTANGLES_VALUE
	 * @generated
	 * @ordered
	 */
	RECTANGLES(0, "Rectangles", "\u041f\u0440\u044f\u043c\u043e\u0443\u0433\u043e\u043b\u044c\u043d\u0438\u043a\u0438"),

	/**
	 * The '<em><b>Groups</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #GROUPS_VALUE
	 * @generated
	 * @ordered
	 */
	GROUPS(0, "Groups", "\u0413\u0440\u0443\u043f\u043f\u044b"),

	/**
	 * The '<em><b>Size</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #SIZE_VALUE
	 * @generated
	 * @ordered
	 */
	SIZE(0, "Size", "\u0420\u0430\u0437\u043c\u0435\u0440"),

	/**
	 * The '<em><b>Markers</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #MARKERS_VALUE
	 * @generated
	 * @ordered
	 */
	MARKERS(0, "Markers", "\u041c\u0430\u0440\u043a\u0435\u0440\u044b"),

	/**
	 * The '<em><b>Color</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #COLOR_VALUE
	 * @generated
	 * @ordered
	 */
	COLOR(0, "Color", "\u0426\u0432\u0435\u0442");

	/**
	 * The '<em><b>Rectangles</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #RECTANGLES
	 * @generated
	 * @ordered
	 */
	public static final int RECTANGLES_VALUE = 0;

	/**
	 * The '<em><b>Groups</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #GROUPS
	 * @generated
	 * @ordered
	 */
	public static final int GROUPS_VALUE = 0;

	/**
	 * The '<em><b>Size</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #SIZE
	 * @generated
	 * @ordered
	 */
	public static final int SIZE_VALUE = 0;

	/**
	 * The '<em><b>Markers</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #MARKERS
	 * @generated
	 * @ordered
	 */
	public static final int MARKERS_VALUE = 0;

	/**
	 * The '<em><b>Color</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see #COLOR
	 * @generated
	 * @ordered
	 */
	public static final int COLOR_VALUE = 0;

	/**
	 * An array of all the '<em><b>Tree Chart Field Visual Role</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final TreeChartFieldVisualRole[] VALUES_ARRAY =
		new TreeChartFieldVisualRole[] {
			RECTANGLES,
			GROUPS,
			SIZE,
			MARKERS,
			COLOR,
		};

	/**
	 * A public read-only list of all the '<em><b>Tree Chart Field Visual Role</b></em>'
	 * enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<TreeChartFieldVisualRole> VALUES = Collections
		.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Tree Chart Field Visual Role</b></em>' literal with the specified
	 * literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static TreeChartFieldVisualRole get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TreeChartFieldVisualRole result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Tree Chart Field Visual Role</b></em>' literal with the specified
	 * name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static TreeChartFieldVisualRole getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TreeChartFieldVisualRole result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Tree Chart Field Visual Role</b></em>' literal with the specified
	 * integer value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static TreeChartFieldVisualRole get(int value)
	{
		switch (value)
		{
		case RECTANGLES_VALUE:
			return RECTANGLES;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private final int value;

	/**
	 * @generated
	 */
	private final String name;

	/**
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 */
	private TreeChartFieldVisualRole(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @generated
	 */
	@Override
	public int getValue()
	{
		return value;
	}

	/**
	 * @generated
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * @generated
	 */
	@Override
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		return literal;
	}

} //TreeChartFieldVisualRole

package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Capability Enum</b></em>', and utility methods for working with them.
 */
public enum MobileCapabilityEnum
		implements Enumerator
{
	/**
	 * The '<em><b>Biometrics</b></em>' literal object.
	 */
	BIOMETRICS(MobileCapabilityEnum.BIOMETRICS_VALUE, "Biometrics", "Биометрия"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Geolocation</b></em>' literal object.
	 */
	GEOLOCATION(MobileCapabilityEnum.GEOLOCATION_VALUE, "Geolocation", "Геопозиционирование"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Background Geolocation</b></em>' literal object.
	 */
	BACKGROUND_GEOLOCATION(MobileCapabilityEnum.BACKGROUND_GEOLOCATION_VALUE, "BackgroundGeolocation", "ГеопозиционированиеВФоновомРежиме"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Geofence</b></em>' literal object.
	 */
	GEOFENCE(MobileCapabilityEnum.GEOFENCE_VALUE, "Geofence", "Геозоны"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Push Notifications</b></em>' literal object.
	 */
	PUSH_NOTIFICATIONS(MobileCapabilityEnum.PUSH_NOTIFICATIONS_VALUE, "PushNotifications", "PushУведомления"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Local Notifications</b></em>' literal object.
	 */
	LOCAL_NOTIFICATIONS(MobileCapabilityEnum.LOCAL_NOTIFICATIONS_VALUE, "LocalNotifications", "ЛокальныеУведомления"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Barcode Scanning</b></em>' literal object.
	 */
	BARCODE_SCANNING(MobileCapabilityEnum.BARCODE_SCANNING_VALUE, "BarcodeScanning", "СканированиеШтрихкодов"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>All Files Access</b></em>' literal object.
	 */
	ALL_FILES_ACCESS(MobileCapabilityEnum.ALL_FILES_ACCESS_VALUE, "AllFilesAccess", "ДоступКоВсемФайлам"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Camera</b></em>' literal object.
	 */
	CAMERA(MobileCapabilityEnum.CAMERA_VALUE, "Camera", "Камера"), //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Microphone</b></em>' literal object.
	 */
	MICROPHONE(MobileCapabilityEnum.MICROPHONE_VALUE, "Microphone", "Микрофон"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>Biometrics</b></em>' literal value.
	 */
	public static final int BIOMETRICS_VALUE = 0;

	/**
	 * The '<em><b>Geolocation</b></em>' literal value.
	 */
	public static final int GEOLOCATION_VALUE = 0;

	/**
	 * The '<em><b>Background Geolocation</b></em>' literal value.
	 */
	public static final int BACKGROUND_GEOLOCATION_VALUE = 0;

	/**
	 * The '<em><b>Geofence</b></em>' literal value.
	 */
	public static final int GEOFENCE_VALUE = 0;

	/**
	 * The '<em><b>Push Notifications</b></em>' literal value.
	 */
	public static final int PUSH_NOTIFICATIONS_VALUE = 0;

	/**
	 * The '<em><b>Local Notifications</b></em>' literal value.
	 */
	public static final int LOCAL_NOTIFICATIONS_VALUE = 0;

	/**
	 * The '<em><b>Barcode Scanning</b></em>' literal value.
	 */
	public static final int BARCODE_SCANNING_VALUE = 0;

	/**
	 * The '<em><b>All Files Access</b></em>' literal value.
	 */
	public static final int ALL_FILES_ACCESS_VALUE = 0;

	/**
	 * The '<em><b>Camera</b></em>' literal value.
	 */
	public static final int CAMERA_VALUE = 0;

	/**
	 * The '<em><b>Microphone</b></em>' literal value.
	 */
	public static final int MICROPHONE_VALUE = 0;

	/**
	 * An array of all the '<em><b>Capability Enum</b></em>' enumerators.
	 */
	private static final MobileCapabilityEnum[] VALUES_ARRAY = new MobileCapabilityEnum[] { BIOMETRICS, GEOLOCATION,
			BACKGROUND_GEOLOCATION, GEOFENCE, PUSH_NOTIFICATIONS, LOCAL_NOTIFICATIONS, BARCODE_SCANNING,
			ALL_FILES_ACCESS, CAMERA, MICROPHONE, };

	/**
	 * A public read-only list of all the '<em><b>Capability Enum</b></em>' enumerators.
	 */
	public static final List<MobileCapabilityEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Capability Enum</b></em>' literal with the specified literal value.
	 *
	 * <p>
	 * This method iterates over all enumerators and finds the one with the same literal as the given literal value.
	 * </p>
	 *
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static MobileCapabilityEnum get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MobileCapabilityEnum result = VALUES_ARRAY[i];
			// This matches against toString(), which returns the literal (the third constructor
			// argument), not the name. So get("Camera") returns null, while getByName("Camera")
			// returns CAMERA. A null argument matches nothing and gives null.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Capability Enum</b></em>' literal with the specified name value.
	 *
	 * <p>
	 * This method iterates over all enumerators and finds the one with the same name value as the given name value.
	 * </p>
	 *
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static MobileCapabilityEnum getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MobileCapabilityEnum result = VALUES_ARRAY[i];
			// This compares with the name (the second constructor argument), case-sensitively. A
			// null or unknown name matches nothing and falls through to null.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Capability Enum</b></em>' literal with the specified integer value.
	 *
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static MobileCapabilityEnum get(int value)
	{
		// Every literal is declared with value 0, and Java rejects duplicate case labels, so this
		// switch can hold only one case. An argument of 0 yields BIOMETRICS, and any other number
		// yields null.
		switch (value)
		{
		case BIOMETRICS_VALUE:
			return BIOMETRICS;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Capability Enum</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Capability Enum</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal of the '<em><b>Capability Enum</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Constructs a new '<em><b>Capability Enum</b></em>' enumerator.
	 */
	private MobileCapabilityEnum(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getValue()
	{
		// This is 0 for every literal, so it cannot tell enumerators apart. Passing any of them
		// through get(int) returns BIOMETRICS.
		return value;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		// get(String) depends on this returning the literal. Returning the name here would change
		// which strings get(String) accepts.
		return literal;
	}

}

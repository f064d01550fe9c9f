package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Значения для свойств access
 * Правила доступа на операцию факт чтения, вставки и т.п. данных в БД
 */
public enum AccessControl implements Enumerator {
    /**
	 * The '<em><b>PERMIT ADMINS</b></em>' literal value.
	 * 
	 */
    PERMIT_ADMINS(0x0, "PermitAdmins",
            "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c"), /**
															 * The '<em><b>PERMIT AUTHENTICATED</b></em>' literal value.
															 * 
															 */
    PERMIT_AUTHENTICATED(0x0, "PermitAuthenticated",
            "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u0446\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u043c"), /**
															 * The '<em><b>PERMIT EVERYONE</b></em>' literal value.
															 * 
															 */
    PERMIT_EVERYONE(0x0, "PermitEveryone",
            "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0412\u0441\u0435\u043c"), /**
															 * The '<em><b>PERMISSIONS COMPUTED</b></em>' literal value.
															 * 
															 */
    PERMISSIONS_COMPUTED(0x0, "PermissionsComputed",
            "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0412\u044b\u0447\u0438\u0441\u043b\u044f\u044e\u0442\u0441\u044f"), /**
															 * The '<em><b>PERMISSIONS COMPUTED FOR EACH OBJECT</b></em>' literal value.
															 * 
															 */
    PERMISSIONS_COMPUTED_FOR_EACH_OBJECT(0x0, "PermissionsComputedForEachObject",
            "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f\u0412\u044b\u0447\u0438\u0441\u043b\u044f\u044e\u0442\u0441\u044f\u0414\u043b\u044f\u041a\u0430\u0436\u0434\u043e\u0433\u043e\u041e\u0431\u044a\u0435\u043a\u0442\u0430"); //$NON-NLS-1$

    /**
	 * The '<em><b>PERMIT ADMINS</b></em>' literal value.
	 * 
	 * @see #PERMIT_ADMINS
	 * @generated
	 * @ordered
	 */
    public static final int PERMIT_ADMINS_VALUE = 0x0;
    /**
	 * The '<em><b>PERMIT AUTHENTICATED</b></em>' literal value.
	 * 
	 * @see #PERMIT_AUTHENTICATED
	 * @generated
	 * @ordered
	 */
    public static final int PERMIT_AUTHENTICATED_VALUE = 0x0;
    /**
	 * The '<em><b>PERMIT EVERYONE</b></em>' literal value.
	 * 
	 * @see #PERMIT_EVERYONE
	 * @generated
	 * @ordered
	 */
    public static final int PERMIT_EVERYONE_VALUE = 0x0;
    /**
	 * The '<em><b>PERMISSIONS COMPUTED</b></em>' literal value.
	 * 
	 * @see #PERMISSIONS_COMPUTED
	 * @generated
	 * @ordered
	 */
    public static final int PERMISSIONS_COMPUTED_VALUE = 0x0;
    /**
	 * The '<em><b>PERMISSIONS COMPUTED FOR EACH OBJECT</b></em>' literal value.
	 * 
	 * @see #PERMISSIONS_COMPUTED_FOR_EACH_OBJECT
	 * @generated
	 * @ordered
	 */
    public static final int PERMISSIONS_COMPUTED_FOR_EACH_OBJECT_VALUE = 0x0;

    /**
	 * An array of all the '<em><b>Access Control</b></em>' enumerators.
	 * 
	 * @generated
	 * @ordered
	 */
    private static final AccessControl[] VALUES_ARRAY = new AccessControl[] { PERMIT_ADMINS, PERMIT_AUTHENTICATED,
            PERMIT_EVERYONE, PERMISSIONS_COMPUTED, PERMISSIONS_COMPUTED_FOR_EACH_OBJECT, };

    /**
	 * A public read-only list of all the '<em><b>Access Control</b></em>' enumerators.
	 * 
	 * @generated
	 * @ordered
	 */
    public static final List<AccessControl> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
	 * Returns the '<em><b>Access Control</b></em>' literal with the specified literal value.
	 * 
	 * @generated
	 */
    public static AccessControl get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AccessControl result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
	 * Returns the '<em><b>Access Control</b></em>' literal with the specified name.
	 * 
	 * @generated
	 */
    public static AccessControl getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            AccessControl result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
	 * Returns the '<em><b>Access Control</b></em>' literal with the specified integer value.
	 * 
	 * @generated
	 */
    public static AccessControl get(int value) {
        switch (value) {
        case PERMIT_ADMINS_VALUE:
            return PERMIT_ADMINS;
        }
        return null;
    }

    /**
	 * The integer value of the enumerator.
	 * 
	 */
    private final int value;

    /**
	 * The name of the enumerator.
	 * 
	 */
    private final String name;

    /**
	 * The literal of the enumerator.
	 * 
	 */
    private final String literal;

    /**
	 * Creates a new <code>'{@link AccessControl Access Control}'</code> enumerator instance.
	 * 
	 */
    AccessControl(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
	 * Returns the integer value of the enumerator.
	 * 
	 * @generated
	 */
    @Override
    public int getValue() {
        return value;
    }

    /**
	 * Returns the name of the enumerator.
	 * 
	 * @generated
	 */
    @Override
    public String getName() {
        return name;
    }

    /**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * 
	 * @generated
	 */
    @Override
    public String getLiteral() {
        return literal;
    }

    /**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * 
	 * @generated
	 */
    @Override
    public String toString() {
        return literal;
    }

} // AccessControl

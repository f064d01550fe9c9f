package com.e1c.g5rt.appengine.core.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Перечисление серии кода
 *
 * @model
 * @generated
 */
public enum CodeNumberingSeries implements Enumerator {
    /**
     * The '<em><b>PREFIX</b></em>' literal object. #PREFIX_VALUE
     * 
     * @generated
     */
    PREFIX(0x0, "Prefix", "\u041f\u0440\u0435\u0444\u0438\u043a\u0441"), //$NON-NLS-1$

    /**
     * The '<em><b>POSTFIX</b></em>' literal object. #POSTFIX_VALUE
     * 
     * @generated
     */
    POSTFIX(0x0, "Postfix", "\u041f\u043e\u0441\u0442\u0444\u0438\u043a\u0441"), //$NON-NLS-1$

    /**
     * The '<em><b>OWNER</b></em>' literal object. #OWNER_VALUE
     * 
     * @generated
     */
    OWNER(0x0, "Owner", "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446"), //$NON-NLS-1$

    /**
     * The '<em><b>THROUGH</b></em>' literal object. #THROUGH_VALUE
     * 
     * @generated
     */
    THROUGH(0x0, "Through", "\u0421\u043a\u0432\u043e\u0437\u043d\u0430\u044f"); //$NON-NLS-1$

    /**
     * The '<em><b>PREFIX</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #PREFIX
     * @generated
     * @ordered
     */
    public static final int PREFIX_VALUE = 0x0;

    /**
     * The '<em><b>POSTFIX</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #POSTFIX
     * @generated
     * @ordered
     */
    public static final int POSTFIX_VALUE = 0x0;

    /**
     * The '<em><b>OWNER</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #OWNER
     * @generated
     * @ordered
     */
    public static final int OWNER_VALUE = 0x0;

    /**
     * The '<em><b>THROUGH</b></em>' literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #THROUGH
     * @generated
     * @ordered
     */
    public static final int THROUGH_VALUE = 0x0;

    /**
     * An array of all the '<em><b>Code Series</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    private static final CodeNumberingSeries[] VALUES_ARRAY = new CodeNumberingSeries[] { PREFIX, POSTFIX, OWNER,
            THROUGH, };

    /**
     * A public read-only list of all the '<em><b>Code Series</b></em>' enumerators.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    public static final List<CodeNumberingSeries> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Code Series</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static CodeNumberingSeries get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            CodeNumberingSeries result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Code Series</b></em>' literal with the specified name.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static CodeNumberingSeries getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            CodeNumberingSeries result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the '<em><b>Code Series</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static CodeNumberingSeries get(int value) {
        switch (value) {
        case PREFIX_VALUE:
            return PREFIX;
        }
        return null;
    }

    /**
     * The integer value of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private final int value;

    /**
     * The name of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private final String name;

    /**
     * The literal of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private final String literal;

    /**
     * Creates a new <code>'{@link CodeNumberingSeries Code Series}'</code> enumerator instance.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    CodeNumberingSeries(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    /**
     * Returns the integer value of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns the name of the enumerator.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String toString() {
        return literal;
    }

} // CodeNumberingSeries

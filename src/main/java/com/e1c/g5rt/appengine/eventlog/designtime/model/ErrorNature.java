package com.e1c.g5rt.appengine.eventlog.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
                    * <!-- begin-user-doc -->
                    * A representation of the literals of the enumeration '<em><b>Error Nature</b></em>',
                    * and utility methods for working with them.
                    * <!-- end-user-doc -->
                    * @model
                    * @generated
                    */
public enum ErrorNature implements Enumerator {
  /**
   * The '<em><b>ИзКонструктора</b></em>' literal object.
   * @see #FROM_CONSTRUCTOR_VALUE
   * @generated
   * @ordered
   */
  FROM_CONSTRUCTOR(0, "FromConstructor", "\u0418\u0437\u041a\u043e\u043d\u0441\u0442\u0440\u0443\u043a\u0442\u043e\u0440\u0430"),
  /**
   * The '<em><b>ДляПоддержки</b></em>' literal object.
   * @see #FOR_SUPPORT_VALUE
   * @generated
   * @ordered
   */
  FOR_SUPPORT(2, "ForSupport", "\u0414\u043b\u044f\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438"),
  /**
   * The '<em><b>ДляПользователя</b></em>' literal object.
   * @see #FOR_USER_VALUE
   * @generated
   * @ordered
   */
  FOR_USER(1, "ForUser", "\u0414\u043b\u044f\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f"),
  /**
   * The '<em><b>ВнутренняяОшибка</b></em>' literal object.
   * @see #INTERNAL_ERROR_VALUE
   * @generated
   * @ordered
   */
  INTERNAL_ERROR(3, "InternalError", "\u0412\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f\u041e\u0448\u0438\u0431\u043a\u0430");
  /**
   * The '<em><b>ИзКонструктора</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #FROM_CONSTRUCTOR
   * @model name="FromConstructor" literal="ИзКонструктора"
   * @generated
   * @ordered
   */
  public static final int FROM_CONSTRUCTOR_VALUE = 0;
  /**
   * The '<em><b>ДляПоддержки</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #FOR_SUPPORT
   * @model name="ForSupport" literal="ДляПоддержки"
   * @generated
   * @ordered
   */
  public static final int FOR_SUPPORT_VALUE = 2;
  /**
   * The '<em><b>ДляПользователя</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #FOR_USER
   * @model name="ForUser" literal="ДляПользователя"
   * @generated
   * @ordered
   */
  public static final int FOR_USER_VALUE = 1;
  /**
   * The '<em><b>ВнутренняяОшибка</b></em>' literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #INTERNAL_ERROR
   * @model name="InternalError" literal="ВнутренняяОшибка"
   * @generated
   * @ordered
   */
  public static final int INTERNAL_ERROR_VALUE = 3;
  /**
   * An array of all the '<em><b>Error Nature</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private static final ErrorNature[] VALUES_ARRAY =
    new ErrorNature[] {
      FROM_CONSTRUCTOR,
      FOR_SUPPORT,
      FOR_USER,
      INTERNAL_ERROR,
    };
  /**
   * A public read-only list of all the '<em><b>Error Nature</b></em>' enumerators.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final List<ErrorNature> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
  /**
   * Returns the '<em><b>Error Nature</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static ErrorNature get(String literal) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ErrorNature result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }
  /**
   * Returns the '<em><b>Error Nature</b></em>' literal with the specified name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static ErrorNature getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      ErrorNature result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }
  /**
   * Returns the '<em><b>Error Nature</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static ErrorNature get(int value) {
    switch (value) {
      case FROM_CONSTRUCTOR_VALUE: return FROM_CONSTRUCTOR;
      case FOR_SUPPORT_VALUE: return FOR_SUPPORT;
      case FOR_USER_VALUE: return FOR_USER;
      case INTERNAL_ERROR_VALUE: return INTERNAL_ERROR;
    }
    return null;
  }
  /**
   * The integer value of the '<em><b>Error Nature</b></em>' literal.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private final int value;
  /**
   * The name of the '<em><b>Error Nature</b></em>' literal.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private final String name;
  /**
   * The literal of the '<em><b>Error Nature</b></em>' literal.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private final String literal;
  /**
   * Private constructor.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  private ErrorNature(int value, String name, String literal) {
    this.value = value;
    this.name = name;
    this.literal = literal;
  }
  /**
   * Returns the integer value of the '<em><b>Error Nature</b></em>' literal.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public int getValue() {
    return value;
  }
  /**
   * Returns the name of the '<em><b>Error Nature</b></em>' literal.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String getName() {
    return name;
  }
  /**
   * Returns the literal value of the '<em><b>Error Nature</b></em>' literal.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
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
}

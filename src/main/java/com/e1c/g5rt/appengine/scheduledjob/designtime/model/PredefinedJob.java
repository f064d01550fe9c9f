package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Predefined Job</b></em>',
 * and utility methods for working with them.
 */
public enum PredefinedJob implements Enumerator {
  /**
   * The '<em><b>Do Not Create</b></em>' literal object.
   * @see #DO_NOT_CREATE_VALUE
   */
  DO_NOT_CREATE(0, "DoNotCreate", "НеСоздавать"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>Schedule On Project Update</b></em>' literal object.
   * @see #SCHEDULE_ON_PROJECT_UPDATE_VALUE
   */
  SCHEDULE_ON_PROJECT_UPDATE(0, "ScheduleOnProjectUpdate", "ЗапланироватьПриОбновленииПроекта"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The '<em><b>Create Suspended On Project Update</b></em>' literal object.
   * @see #CREATE_SUSPENDED_ON_PROJECT_UPDATE_VALUE
   */
  CREATE_SUSPENDED_ON_PROJECT_UPDATE(0, "CreateSuspendedOnProjectUpdate", "СоздаватьПриостановленноеПриОбновленииПроекта"), //$NON-NLS-1$ //$NON-NLS-2$
  /**
   * The lookups below scan these constants in declaration order and return the first match.
   */
  ;

  /**
   * The '<em><b>Do Not Create</b></em>' literal value.
   * @see #DO_NOT_CREATE
   */
  public static final int DO_NOT_CREATE_VALUE = 0;

  /**
   * The '<em><b>Schedule On Project Update</b></em>' literal value.
   * @see #SCHEDULE_ON_PROJECT_UPDATE
   */
  public static final int SCHEDULE_ON_PROJECT_UPDATE_VALUE = 0;

  /**
   * The '<em><b>Create Suspended On Project Update</b></em>' literal value.
   * @see #CREATE_SUSPENDED_ON_PROJECT_UPDATE
   */
  public static final int CREATE_SUSPENDED_ON_PROJECT_UPDATE_VALUE = 0;

  /**
   * An array of all the '<em><b>Predefined Job</b></em>' enumerators.
   */
  private static final PredefinedJob[] VALUES_ARRAY =
    new PredefinedJob[] {
      DO_NOT_CREATE,
      SCHEDULE_ON_PROJECT_UPDATE,
      CREATE_SUSPENDED_ON_PROJECT_UPDATE,
    };

  /**
   * A public read-only list of all the '<em><b>Predefined Job</b></em>' enumerators.
   */
  public static final List<PredefinedJob> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Predefined Job</b></em>' literal with the specified literal value.
   * @param literal the literal.
   * @return the matching enumerator or <code>null</code>.
   */
  public static PredefinedJob get(String literal) {
    // Compares against toString(), which is the third constructor argument, not the name. Matching
    // is case-sensitive, and a null argument returns null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PredefinedJob result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Predefined Job</b></em>' literal with the specified name.
   * @param name the name.
   * @return the matching enumerator or <code>null</code>.
   */
  public static PredefinedJob getByName(String name) {
    // Compares against the second constructor argument, such as "DoNotCreate". Matching is
    // case-sensitive, and a null or unknown name returns null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PredefinedJob result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Predefined Job</b></em>' literal with the specified integer value.
   * @param value the integer value.
   * @return the matching enumerator or <code>null</code>.
   */
  public static PredefinedJob get(int value) {
    // Only value 0 maps to a literal, DO_NOT_CREATE; every other integer returns null.
    switch (value) {
      case DO_NOT_CREATE_VALUE: return DO_NOT_CREATE;
    }
    return null;
  }

  /**
   * The value of the '<em><b>Predefined Job</b></em>' literal.
   * @see #getValue()
   */
  private final int value;

  /**
   * The name of the '<em><b>Predefined Job</b></em>' literal.
   * @see #getName()
   */
  private final String name;

  /**
   * The literal of the '<em><b>Predefined Job</b></em>' literal.
   * @see #toString()
   */
  private final String literal;

  /**
   * Creates an instance of a '<em><b>Predefined Job</b></em>' enumerator with the given name.
   */
  PredefinedJob(int value, String name, String literal) {
    // Value, name and literal are fixed at declaration, and getValue(), getName() and getLiteral()
    // return them unchanged.
    this.value = value;
    this.name = name;
    this.literal = literal;
  }

  /**
   * Returns the integer value of the '<em><b>Predefined Job</b></em>' literal.
   * @return the value.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns the name of the '<em><b>Predefined Job</b></em>' literal.
   * @return the name.
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * Returns the literal used to print the '<em><b>Predefined Job</b></em>' literal.
   * @return the literal.
   */
  @Override
  public String getLiteral() {
    return literal;
  }

  /**
   * Returns the literal value of the enumerator, which is its string representation.
   */
  @Override
  public String toString() {
    // Returns the literal rather than the name, so get(String) depends on this.
    return literal;
  }

} // PredefinedJob

package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;
import com.google.common.base.Strings;

import java.util.Set;

/**
 * Provides methods for getting new element name. All xbsl names are generated here.
 */
public final class NameGenerator {

  public static final Term ENUM_PREFIX = Term.term("Enum", //$NON-NLS-1$
      "\u041f\u0435\u0440\u0435\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u0435");

  public static final Term STRUCTURE_PREFIX = Term.term("Structure", //$NON-NLS-1$
      "\u0421\u0442\u0440\u0443\u043a\u0442\u0443\u0440\u0430");

  public static final Term EXCEPTION_PREFIX = Term.term("Exception", //$NON-NLS-1$
      "\u0418\u0441\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435");

  public static final Term FIELD_PREFIX = Term.term("Field", "\u041f\u043e\u043b\u0435"); //$NON-NLS-1$

  public static final Term METHOD_PREFIX = Term.term("Method", "\u041c\u0435\u0442\u043e\u0434"); //$NON-NLS-1$

  public static final Term ENUM_ITEM_PREFIX = Term.term("Item", "\u042d\u043b\u0435\u043c\u0435\u043d\u0442"); //$NON-NLS-1$

  /**
   * Keywords that cannot be used as identifiers.
   */
  private static final Set<String> KEYWORDS = BslParserHelper.getNotIdentifierKeywords();

  /**
   * Generates new element name based on original 'baseValue'.
   *
   *  @param baseValue non unique name
   *  @param prefix    prefix
   *  @param existing  names that cannot be used
   *  @return generated name
   */
  public static Term generateName(String baseValue, Term prefix, Set<String> existing) {
    return generateName(baseValue, prefix, null, existing);
  }

  /**
   * Generates new element name based on original 'baseValue'.
   *
   *  @param baseValue non unique name
   *  @param prefix    localized prefix
   *  @param postfix   localized postfix
   *  @param existing  names that cannot be used
   *  @return generated name
   */
  public static Term generateName(String baseValue, Term prefix, @Nullable Term postfix,
      Set<String> existing) {
    // A null or empty base value leaves numeric and disable true, so the result is the bare prefix
    // with no postfix.
    char[] chars = baseValue == null ? new char[0] : baseValue.toCharArray();

    // A name of digits, '-' and '.' only gets the prefix.
    boolean numeric = true;
    // Example: "1.5" stays numeric, and "12a" does not.
    for (char aChar : chars) {
      numeric = numeric && (Character.isDigit(aChar) || aChar == '-' || aChar == '.');
    }

    // The first character must be a letter or an underscore
    if (chars.length > 0 && !Character.isLetter(chars[0])) {
      if (chars[0] != '_') {
        if (!numeric || !Character.isDigit(chars[0])) {
          chars[0] = '_';
        }
      }
    }

    // Other characters must be letters, digits or underscores
    for (int i = 1; i < chars.length; i++) {
      // Example: "my-name" becomes "my_name", and "1.5" becomes "1_5".
      if (!Character.isLetterOrDigit(chars[i])) {
        if (chars[i] != '_') {
          chars[i] = '_';
        }
      }
    }

    // Whether the name consists of underscores only
    boolean disable = true;
    // Only the first character that is not '_' matters; "$$" becomes "__" and counts as
    // underscores only.
    for (char aChar : chars) {
      disable = aChar == '_';
      if (!disable) {
        break;
      }
    }

    // Both language variants are built from the same cleaned characters, so they differ only in
    // prefix and postfix.
    String enName = escapedName(numeric, disable, prefix.en(), chars,
        postfix == null ? null : postfix.en());
    String ruName = escapedName(numeric, disable, prefix.ru(), chars,
        postfix == null ? null : postfix.ru());

    Term chk = Term.term(enName, ruName);
    // Both variants must avoid keywords and existing names, or the pair is rejected as a whole.
    if (isValidIdentifier(chk, existing)) {
      return chk;
    }

    // Append an index until the name is unique.
    for (int index = 1; index < Integer.MAX_VALUE; index++) {
      chk = Term.term(enName + index, ruName + index);
      if (isValidIdentifier(chk, existing)) {
        return chk;
      }
    }

    // Reached only if every index below Integer.MAX_VALUE collides.
    throw new IllegalStateException();
  }

  private static boolean isValidIdentifier(Term chk, Set<String> existing) {
    return isValidIdentifier(chk.en(), existing) && isValidIdentifier(chk.ru(), existing);
  }

  private static boolean isValidIdentifier(String chk, Set<String> existing) {
    return !KEYWORDS.contains(chk) && !existing.contains(chk);
  }

  /**
   * Returns escaped name.
   */
  private static String escapedName(boolean numeric, boolean disable, String prefix, char[] chars,
      @Nullable String postfix) {
    // The prefix is used only for numeric names or names of underscores only. Example: "1.5" with
    // ENUM_PREFIX gives "Enum1_5" in English.
    StringBuilder builder = new StringBuilder(numeric || disable ? prefix : ""); //$NON-NLS-1$
    // An underscores-only name is dropped and replaced by the prefix.
    if (!disable) {
      builder.append(new String(chars));
    }
    // Numeric names never get the postfix.
    if (!Strings.isNullOrEmpty(postfix) && !numeric) {
      builder.append(postfix);
    }

    return builder.toString();
  }

  private NameGenerator() {
  }

}

/*
 * Shared string constants for the BSL language server: some hold literal token text such as ":" or
 * "|", others hold upper-case identifiers such as "WS" or "NL" rather than the symbols themselves.
 */
package com.e1c.g5rt.lsp.xbsl.util;

public final class BslRuleNames
{
   /**
    * The private constructor stops instances of this constant holder from being created.
    */
   private BslRuleNames()
   {
   }

   public static final String TYPE_BEGIN = ":";

   public static final String BRACKET_OPEN = "LBR";

   public static final String BRACKET_CLOSE = "RBR";

   public static final String WHITESPACE = "WS";

   public static final String NEW_LINE = "NL";

   public static final String COMMA = ",";

   public static final String TYPE_SEPARATOR = "|";

   public static final String EQUALS = "=";

   public static final String GENERIC_CLOSE = ">";

   public static final String NULL = "null";

   public static final String METHOD_REF_SYMBOL = "&";

   public static final String IMPL_KW = "_IMPL_KW";

   public static final String UNDEFINED = "?";
}

/*
 * Holds shared string constants for the schema package: keys of the maps that describe a schema,
 * the separators that SchemaId uses to split and build type strings, and the set of primitive type
 * names. The class is a static holder with no state to set up.
 */
package com.e1c.g5rt.ans.core.common.schema;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class Constants {
  public static final String TABLES = "tables";
  public static final String FIELDS = "fields";
  public static final String ENUMS = "enums";
  public static final String LOCALIZATION = "localization";
  public static final String PARAMETERS = "parameters";
  public static final String HAS_PERIODICITY = "hasPeriodicity";
  public static final String SYNONYM = "synonym";
  public static final String QUERY = "query";
  public static final String METADATA = "metadata";
  public static final String TYPE = "type";
  public static final String ROLE = "role";
  public static final String STRONG = "strong";
  public static final String DEPTH = "depth";
  public static final String RECORD = "record";
  public static final String VARIANTS = "variants";
  public static final String JSON_COUNT = "count";
  public static final String JSON_DIMENSION = "dimension";
  public static final String JSON_COLOR = "color";
  public static final String EXTENSION = "extension";
  public static final String IS_VIRTUAL_TABLE = "isVirtualTable";
  public static final String REPRESENTATION = "representation";
  public static final String JSON_SUM = "sum";

  public static final String MAIN_CUBE_SYNONYM = "G1";
  public static final String PREVDATE_CUBE_SYNONYM = "PD";

  /**
   * Separates the members of a composite type list, such as "Catalog.Items,string"; SchemaId
   * splits on it, maps each part and joins the parts back with it.
   */
  public static final String COMPOSITE_SEPARATOR = ",";

  public static final String REMAINS = "remains";
  public static final String PARAMS = "params";

  public static final String REFERENCE_SEPARATOR = ".";

  public static final String GUID_SEPARATOR = ":";

  public static final String SCHEMA_ID_SEPARATOR = "@";

  /**
   * Type names that SchemaId.appendTo leaves unprefixed, so "number" stays "number" while any
   * other type gains the schema id prefix.
   */
  public static final Set<String> PRIMITIVE_TYPES =
      new HashSet<String>(Arrays.asList("uuid", "date", "number", "string", "boolean"));

  private Constants() {}
}

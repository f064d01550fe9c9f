/*
 * Lists the kinds of data source. Each kind is written to and read from JSON as the string on its
 * annotation, not as the Java constant name.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum DataSourceType {

  @JsonProperty("select")
  SELECT,

  @JsonProperty("join")
  JOIN,

  @JsonProperty("union")
  UNION,

  @JsonProperty("system")
  SYSTEM,

  @JsonProperty("constant")
  CONSTANT,

  @JsonProperty("tempTableRef")
  TEMP_TABLE_REF,
}

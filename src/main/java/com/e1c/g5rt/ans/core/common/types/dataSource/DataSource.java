/*
 * Represents a data source entity: a required name plus the generic entity fields, with its
 * payload typed as DataSourceData. Jackson builds it through the annotated creator, which forwards
 * every entity field to the base class. The entity type is fixed to DATA_SOURCE, so it is never
 * read from input. Equality and hashing add the name to the base entity comparison.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class DataSource extends Entity<DataSourceData> {

  final static String NAME_PROP_NAME = "name";

  private String name;

  /**
   * The required keys are name, id, owner, updated and data. The other six may be absent and then
   * arrive as null. All of them, including active and displayModeEnable, are taken as strings.
   */
  @JsonCreator
  public DataSource(@Nonnull @JsonProperty(value = NAME_PROP_NAME, required = true) String name,
                    @Nonnull @JsonProperty(value = "id", required = true) String id,
                    @Nonnull @JsonProperty(value = "owner", required = true) String owner,
                    @Nonnull @JsonProperty(value = "updated", required = true) String updated,
                    @Nonnull @JsonProperty(value = "data", required = true) DataSourceData data,
                    @Nullable @JsonProperty("dataVersion") String dataVersion,
                    @Nullable @JsonProperty("baseDataVersion") String baseDataVersion,
                    @Nullable @JsonProperty("originalId") String originalId,
                    @Nullable @JsonProperty("ownerName") String ownerName,
                    @Nullable @JsonProperty("displayModeEnable") String displayModeEnable,
                    @Nullable @JsonProperty("active") String active) {
    // The argument order must match the base constructor: id, type, owner, updated, data, then the
    // six optional strings. Since most of these are strings, swapping two still compiles but
    // stores values in the wrong fields.
    super(id, EntityTypes.EntityType.DATA_SOURCE, owner, updated, data, dataVersion, baseDataVersion, originalId, ownerName, displayModeEnable, active);
    this.name = name;
  }

  @JsonGetter(NAME_PROP_NAME)
  @Nonnull
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DataSource)) return false;
    DataSource that = (DataSource) obj;
    // The name is dereferenced, so it must be non-null. The base entity fields are compared after
    // it.
    return this.name.equals(that.name) && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), this.name);
  }
}

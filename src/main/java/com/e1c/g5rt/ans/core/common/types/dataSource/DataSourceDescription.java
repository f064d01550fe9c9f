/*
 * Abstract root of the data source descriptions that Jackson reads polymorphically. The "type"
 * property names the subclass to build, and because it is marked visible, the same value also
 * reaches the subclass, which passes it to this constructor. The base keeps only that type, and
 * its equality and hashing look at nothing else.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Objects;

/**
 * Description of a query of a data source. The "type" property picks the subclass when reading,
 * and each subclass takes it in its constructor too.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = DataSourceDescription.TYPE_PROP_NAME, visible = true)
@JsonSubTypes({
    @JsonSubTypes.Type(value = SelectDataSource.class, name = "select"),
    @JsonSubTypes.Type(value = JoinDataSource.class, name = "join"),
    @JsonSubTypes.Type(value = UnionDataSource.class, name = "union"),
    @JsonSubTypes.Type(value = SystemDataSource.class, name = "system"),
    @JsonSubTypes.Type(value = DataSourceConstant.class, name = "constant"),
    @JsonSubTypes.Type(value = TempTableRefDataSource.class, name = "tempTableRef")
})
@DisableProguard
public abstract class DataSourceDescription {

  static final String TYPE_PROP_NAME = "type";

  private final DataSourceType type;

  protected DataSourceDescription(@Nonnull DataSourceType type) {
    this.type = type;
  }

  @JsonGetter(TYPE_PROP_NAME)
  @Nonnull
  public DataSourceType getType() {
    return type;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares the type by reference, so descriptions of any subclasses with the same type are
    // equal at this level; instanceof rejects null.
    return obj instanceof DataSourceDescription && type == ((DataSourceDescription) obj).type;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(type);
  }
}

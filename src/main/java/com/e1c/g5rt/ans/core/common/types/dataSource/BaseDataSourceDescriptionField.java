/*
 * Describes one field of a data source by name, synonym, role and sort. Jackson builds it through
 * the annotated creator, which requires all four keys. The getters write the same keys back out,
 * and equals and hashCode cover every one of the four. A subclass reuses the package-private
 * property names in its own creator.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.FieldRole;
import com.e1c.g5rt.ans.core.common.types.common.FieldSorting;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@DisableProguard
public class BaseDataSourceDescriptionField {

  /**
   * These names are shared with the subclass creator so both classes bind the same JSON keys.
   */
  final static String NAME_PROP_NAME = "name";
  final static String SYNONYM_PROP_NAME = "synonym";
  final static String ROLE_PROP_NAME = "role";
  final static String SORT_PROP_NAME = "sort";

  private String name;
  private String synonym;
  private FieldRole role;
  private FieldSorting sort;

  /**
   * Jackson rejects input missing any of these four properties, because each is marked required on
   * the creator.
   */
  @JsonCreator
  public BaseDataSourceDescriptionField(@Nonnull @JsonProperty(value = NAME_PROP_NAME, required = true) String name,
                                        @Nonnull @JsonProperty(value = SYNONYM_PROP_NAME, required = true) String synonym,
                                        @Nonnull @JsonProperty(value = ROLE_PROP_NAME, required = true) FieldRole role,
                                        @Nonnull @JsonProperty(value = SORT_PROP_NAME, required = true) FieldSorting sort) {
    this.name = name;
    this.synonym = synonym;
    this.role = role;
    this.sort = sort;
  }

  @JsonGetter(NAME_PROP_NAME)
  @Nonnull
  public String getName() {
    return name;
  }

  @JsonGetter(ROLE_PROP_NAME)
  @Nonnull
  public FieldRole getRole() {
    return role;
  }

  @JsonGetter(SORT_PROP_NAME)
  @Nonnull
  public FieldSorting getSort() {
    return sort;
  }

  @JsonGetter(SYNONYM_PROP_NAME)
  @Nonnull
  public String getSynonym() {
    return synonym;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof BaseDataSourceDescriptionField)) return false;
    BaseDataSourceDescriptionField that = (BaseDataSourceDescriptionField) obj;
    // All four fields are dereferenced, so none may be null. An instance of a subclass with the
    // same four values also passes this check.
    return this.name.equals(that.name) && this.synonym.equals(that.synonym) && this.role.equals(that.role) && this.sort.equals(that.sort);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.name, this.synonym, this.role, this.sort);
  }
}

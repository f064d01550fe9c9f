/*
 * Typed wrapper over a runtime structure with four fields: table name, alias, filter group and
 * argument array. Its layout comes from JoinedTableG5Type. Getters and setters read and write
 * fields by the bilingual terms in JoinedTableConstants. The nested Builder sets the same fields
 * fluently, and the layout's factory calls the constructor to turn a field value array into an
 * instance.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Синтаксический класс для типа JoinedTableG5Type
 */
public final class JoinedTable
    extends G5Structure
{
  public JoinedTable(Object[] fieldValues)
  {
    // fieldValues is matched to the layout's fields in the order they were added: Table, Alias,
    // Filter, Arguments.
    super(JoinedTableG5Type.INSTANCE.getLayout(), fieldValues);
  }

  /**
   * Возвращает/устанавливает значение свойства.
   *
   * @return значение свойства.
   */
  public String getTable()
  {
    // The cast relies on the layout allowing only strings in this field; any other stored value
    // would fail here with ClassCastException.
    return (String) getFieldValue(JoinedTableConstants.TABLE_PROPERTY_TERM);
  }
  public void setTable(String it)
  {
    this.setFieldValue(JoinedTableConstants.TABLE_PROPERTY_TERM, it);
  }

  /**
   * Возвращает/устанавливает значение свойства.
   *
   * @return значение свойства.
   */
  public String getAlias()
  {
    return (String) getFieldValue(JoinedTableConstants.ALIAS_PROPERTY_TERM);
  }
  public void setAlias(String it)
  {
    this.setFieldValue(JoinedTableConstants.ALIAS_PROPERTY_TERM, it);
  }

  /**
   * Возвращает/устанавливает значение свойства.
   *
   * @return значение свойства.
   */
  public FilterItemGroup getFilter()
  {
    // The layout's default for this field is a FilterItemGroup structure built from its type, so
    // an unset filter is not null unless set to null.
    return (FilterItemGroup) getFieldValue(JoinedTableConstants.FILTER_PROPERTY_TERM);
  }
  public void setFilter(FilterItemGroup it)
  {
    this.setFieldValue(JoinedTableConstants.FILTER_PROPERTY_TERM, it);
  }

  /**
   * Возвращает/устанавливает значение свойства.
   *
   * @return значение свойства.
   */
  public IG5Array getArguments()
  {
    // The layout restricts elements to TableArgument or TableArgumentExpression values; this
    // getter returns the array without checking them.
    return (IG5Array) getFieldValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM);
  }
  public void setArguments(IG5Array it)
  {
    this.setFieldValue(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM, it);
  }

  /**
   * @return возвращает экземпляр строитель.
   */
  public static JoinedTable.Builder builder()
  {
    return new JoinedTable.Builder();
  }

  /**
   * Строитель
   */
  public static class Builder
      extends G5Structure.Builder<JoinedTable, JoinedTable.Builder>
  {
    public Builder()
    {
      // Takes the same shared layout as the constructor, so builder fields are keyed by the same
      // terms the getters read.
      super(JoinedTableG5Type.INSTANCE.getLayout());
    }

    public JoinedTable.Builder setTable(String it)
    {
      // Returns the builder itself, so the setters can be chained before build.
      return super.setField(JoinedTableConstants.TABLE_PROPERTY_TERM, it);
    }

    public JoinedTable.Builder setAlias(String it)
    {
      return super.setField(JoinedTableConstants.ALIAS_PROPERTY_TERM, it);
    }

    public JoinedTable.Builder setFilter(FilterItemGroup it)
    {
      return super.setField(JoinedTableConstants.FILTER_PROPERTY_TERM, it);
    }

    public JoinedTable.Builder setArguments(IG5Array it)
    {
      return super.setField(JoinedTableConstants.ARGUMENTS_PROPERTY_TERM, it);
    }
  }
}

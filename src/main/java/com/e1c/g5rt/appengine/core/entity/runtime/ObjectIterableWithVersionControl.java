/*
 * Wraps header rows and their inner-view rows, already copied into memory, as an iterable of
 * entity objects. Each iterator pass converts every ObjectData through the instantiator, so
 * objects are built anew per iteration, and close has nothing to release.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.google.common.collect.Iterators;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ObjectIterableWithVersionControl<T> implements IObjectIterable<T> {
  /**
   * Column aliases the inner-view query uses for the owning reference and for the row's position
   * within that owner.
   */
  public static final String CONTAINER_FIELD_ALIAS = "container";

  public static final String INDEX_FIELD_ALIAS = "index";

  private final ObjectInstantiator instantiator;

  private final List<ObjectData> objectsData;

  public ObjectIterableWithVersionControl(ObjectInstantiator instantiator,
      List<ObjectData> objectsData) {
    this.instantiator = instantiator;
    this.objectsData = objectsData;
  }

  @Override
  public void close() {
    // Open connection not used. Do nothing.
  }

  @NotNull
  @Override
  public Iterator<T> iterator() {
    return Iterators.transform(objectsData.iterator(), input ->
        (T) instantiator.init(input.header, input.innerViews));
  }

  public static final class ObjectData {
    final ITreeSqlRow header;
    final Map<String, List<ITreeSqlRow>> innerViews;

    public ObjectData(ITreeSqlRow header) {
      this.header = header;
      // Starts empty and is filled after construction by the factory, one entry per inner-view
      // name.
      innerViews = new HashMap<>();
    }
  }
}

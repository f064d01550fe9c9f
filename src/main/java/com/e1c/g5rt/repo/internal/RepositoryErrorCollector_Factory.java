/*
 * Supplies RepositoryErrorCollector instances to Dagger: create returns one shared factory, while
 * every get or newInstance call builds a fresh collector.
 */
package com.e1c.g5rt.repo.internal;

import dagger.internal.Factory;

public final class RepositoryErrorCollector_Factory implements Factory<RepositoryErrorCollector> {
  @Override
  public RepositoryErrorCollector get() {
    return newInstance();
  }

  public static RepositoryErrorCollector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepositoryErrorCollector newInstance() {
    return new RepositoryErrorCollector();
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first create call.
   */
  private static final class InstanceHolder {
    private static final RepositoryErrorCollector_Factory INSTANCE = new RepositoryErrorCollector_Factory();
  }
}

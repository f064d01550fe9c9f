/*
 * Supplies the String bound under the NotCachedFirstSegments qualifier, taken from
 * configurationMigrationModelNotCached on the static MetadataDataLayerCommonServices.INSTANCE. The
 * factory has no fields and depends on no other provider. That lets one shared factory object,
 * held by a nested holder class, serve every create() call, while get() forwards to the static
 * method.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.e1c.g5rt.appengine.core.rtmetadata.api.NotCachedFirstSegments")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetadataDataLayerCommonServices_ConfigurationMigrationModelNotCachedFactory implements Factory<String> {
  @Override
  public String get() {
    return configurationMigrationModelNotCached();
  }

  public static MetadataDataLayerCommonServices_ConfigurationMigrationModelNotCachedFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String configurationMigrationModelNotCached() {
    // If the module method returns null, this throws NullPointerException instead of letting the
    // null reach an injection site.
    return Preconditions.checkNotNullFromProvides(MetadataDataLayerCommonServices.INSTANCE.configurationMigrationModelNotCached());
  }

  // The holder class is initialized the first time create() reads INSTANCE. The JVM runs that
  // initialization once, so every later call returns the same object.
  private static final class InstanceHolder {
    private static final MetadataDataLayerCommonServices_ConfigurationMigrationModelNotCachedFactory INSTANCE = new MetadataDataLayerCommonServices_ConfigurationMigrationModelNotCachedFactory();
  }
}

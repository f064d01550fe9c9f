/*
 * Supplies the compile-time environment part that maps resource-related G5 types to their
 * compile-time meta-objects. createEnvironment picks one of two stateless singletons by
 * environment kind. Server environments resolve both the resource type and the resources-package
 * type. Any other environment resolves only the resource type, to a client meta-object. Types that
 * match neither case return null.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourcesPackageG5Type;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects.ResourceClientCtMetaObject;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects.ResourceCtMetaObject;
import com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects.ResourcesPackageCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import javax.inject.Inject;

@ProcessScope
public final class ResourcesCtEnvironmentFactory
    implements ICtEnvironmentPartFactory {

  @Inject
  ResourcesCtEnvironmentFactory() {}

  @Override
  public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
                                              IBslCtServices services) {
    // Every environment for which isAnyServer is false gets the client part; the services argument
    // is not used.
    return EnvironmentTypes.isAnyServer(environmentType) ? ResourcesCtEnvironment.INSTANCE : ResourcesClientCtEnvironment.INSTANCE;
  }

  /**
   * Server-side part: the resource type and the resources-package type each map to their own
   * shared meta-object.
   */
  private static final class ResourcesCtEnvironment
      implements ICtEnvironmentPart {
    static final ResourcesCtEnvironment INSTANCE = new ResourcesCtEnvironment();

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
        G5TypeSpec type,
        ICompileEnvironment env) {
      if (type.equals(ResourceG5Type.INSTANCE)) {
        return ResourceCtMetaObject.INSTANCE;
      } else if (type.equals(ResourcesPackageG5Type.INSTANCE)) {
        return ResourcesPackageCtMetaObject.INSTANCE;
      }
      // Null tells the caller that this part does not handle the given type.
      return null;
    }
  }

  private static final class ResourcesClientCtEnvironment
      implements ICtEnvironmentPart {
    static final ResourcesClientCtEnvironment INSTANCE = new ResourcesClientCtEnvironment();

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
        G5TypeSpec type,
        ICompileEnvironment env) {
      // Only the resource type is known on the client, so the resources-package type yields null
      // here.
      if (type.equals(ResourceG5Type.INSTANCE)) {
        return ResourceClientCtMetaObject.INSTANCE;
      }
      return null;
    }
  }
}

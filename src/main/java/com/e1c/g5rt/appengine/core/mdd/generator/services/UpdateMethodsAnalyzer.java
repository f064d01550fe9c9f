/*
 * Collects compile-time methods that carry a given update-handler annotation and returns them as
 * UpdateMethodInfo entries sorted by the annotation's order. Each method arrives through an
 * ICtMetaMethodHolder: CtMethodWrapper is the plain holder for a bare method, and other holders
 * can carry extra data that stays reachable in ctMetaMethodHolder. Each entry is keyed by an
 * UpdateMethodId that pairs the owning project's id, looked up by project namespace, with the
 * annotation's id.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IUpdateHandlerAnnotation;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.StreamSupport;

public class UpdateMethodsAnalyzer {

  public static <T extends ICtMetaMethodHolder> List<UpdateMethodInfo<T>> getUpdateMethods(
      Collection<T> ctMethods,
      G5AnnotationType annotationType,
      Map<Namespace, UUID> projectsIds) {

    final List<UpdateMethodInfo<T>> methods = new ArrayList<>();

    for (T ctMetaMethodHolder : ctMethods) {
      final ICompileTimeMetaMethod metaMethod = ctMetaMethodHolder.getCtMethod();
      // Holders without a method are skipped and never appear in the result.
      if (metaMethod == null) {
        continue;
      }
      final Set<G5Annotation> annotations = metaMethod.getAnnotations();

      for (G5Annotation annotation : annotations) {
        // A method carrying two matching annotations yields two entries; every annotation of the
        // requested type must be an IUpdateHandlerAnnotation, or the cast below throws
        // ClassCastException.
        if (annotation.getG5Type().equals(annotationType)) {
          final IUpdateHandlerAnnotation updateAnnotation = (IUpdateHandlerAnnotation) annotation;
          Namespace projectNs = ctMetaMethodHolder
              .getCtMethod()
              .owner()
              .getQNames()
              .getNamespace()
              .en()
              .getProjectNamespace();
          // A project namespace missing from projectsIds gets EMPTY_UUID, so methods from unknown
          // projects still appear and share that project id.
          final UUID projectId = projectsIds.getOrDefault(projectNs, UuidG5Type.EMPTY_UUID);
          final UpdateMethodInfo<T> updateMethodInfo = new UpdateMethodInfo<>(projectId,
              updateAnnotation.getId(), updateAnnotation.getOrder(),
              ctMetaMethodHolder);

          methods.add(updateMethodInfo);
        }
      }
    }

    // Sorts ascending by order; intValueExact throws ArithmeticException for an order with a
    // fractional part or one beyond int range, so 1.5 fails while 2.0 becomes 2, and orders 3, 1,
    // 2 come back as 1, 2, 3.
    return StreamSupport.stream(methods)
      .sorted((a, b) -> a.order.intValueExact() - b.order.intValueExact())
      .toList();
  }

  public static final class UpdateMethodId {

    private final UUID projectTypeId;

    private final String name;

    UpdateMethodId(UUID projectTypeId, String name) {
      this.projectTypeId = projectTypeId;
      this.name = name;
    }

    /**
     * Only the simple part of the parsed name is kept, whether it is a QName or a Name; any other
     * IName result fails the cast to Name.
     */
    public static UpdateMethodId create(UUID projectTypeId, String bogusName) {
      final IName name = NamespaceUtils.parseBogusName(bogusName);
      if (name instanceof QName) {
        return new UpdateMethodId(projectTypeId, ((QName) name).getName());
      }
      return new UpdateMethodId(projectTypeId, ((Name) name).getName());
    }

    public UUID projectTypeId() {
      return projectTypeId;
    }

    public String name() {
      return name;
    }

    @Override
    public String toString() {
      return projectTypeId.toString() + ": " + name;
    }

    /**
     * Two ids are equal only when both project id and name match, and hashCode uses the same two
     * fields, so ids can serve as map keys.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      UpdateMethodId other = (UpdateMethodId) o;
      return projectTypeId.equals(other.projectTypeId) && name.equals(other.name);
    }

    @Override
    public int hashCode() {
      return Objects.hash(projectTypeId, name);
    }
  }

  /**
   * Created only by getUpdateMethods through the private constructor; id pairs the project id with
   * the annotation's id string.
   */
  public static final class UpdateMethodInfo<THolderType extends ICtMetaMethodHolder> {
    public final UpdateMethodId id;
    public final BigDecimal order;
    public final THolderType ctMetaMethodHolder;

    /**
     * Read through the holder on each call rather than stored.
     */
    public Term methodName() {
      return ctMetaMethodHolder.getCtMethod().getNameTerm();
    }

    private UpdateMethodInfo(
        UUID projectId,
        String name,
        BigDecimal order,
        THolderType ctMetaMethodHolder) {
      this.id = new UpdateMethodId(projectId, name);
      this.order = order;
      this.ctMetaMethodHolder = ctMetaMethodHolder;
    }
  }

  public static interface ICtMetaMethodHolder {
    public ICompileTimeMetaMethod getCtMethod();
  }

  public static final class CtMethodWrapper implements ICtMetaMethodHolder {
    private final ICompileTimeMetaMethod method;

    public CtMethodWrapper(ICompileTimeMetaMethod method) {
      this.method = method;
    }

    @Override
    public ICompileTimeMetaMethod getCtMethod() {
      return method;
    }
  }

}

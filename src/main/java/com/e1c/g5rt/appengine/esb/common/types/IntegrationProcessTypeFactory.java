/*
 * Supplies the project types generated for one integration-process project element, and is
 * registered for the single element type EsbConstants.PRJ_ELEM. createTypes builds the process,
 * parameters, schema, schema-nodes, call-context, message, path-node and path-nodes types, plus a
 * metrics type and its per-metric types when the input carries metrics. Every type receives the
 * same namespace, object name, scope and uuid, along with one shared pack. That pack is filled
 * with all the built types only at the end, after which each type can find its siblings through
 * it.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ITypeGenInfoForIntegrationProcess;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Фабрика типов для процессов интеграции.
 * Генерирует все связанные с процессами интеграции типы.
 */
public final class IntegrationProcessTypeFactory implements IProjectTypeFactoryPart {

  /**
   * A one-element unmodifiable set, so this factory part answers only for that element type.
   */
  private static final Set<Term> PRJ_ELEM_TYPES = Collections.singleton(EsbConstants.PRJ_ELEM);

  @Inject
  IntegrationProcessTypeFactory() {

  }

  @Override
  public Set<Term> getProjectElementTypes() {
    return PRJ_ELEM_TYPES;
  }

  @Override
  public Collection<IG5ProjectType> createTypes(
    ITypeGenInfo typeGenInfo,
    Function<String, G5TypeSpec> typeById,
    Function<QName, G5TypeSpec> typeByName,
    G5CompatibilityMode cmptMode) {

    // The cast throws ClassCastException for any typeGenInfo that is not an
    // ITypeGenInfoForProjectElement; only namespace, object name, scope and uuid are read through
    // it.
    final ITypeGenInfoForProjectElement typeGenInfoForIntegrationProcess = (ITypeGenInfoForProjectElement) typeGenInfo;

    // The pack is handed to each type while still empty; its typePack stays null until every type
    // is built, so lookups through it must wait until createTypes has finished.
    final IntgProccessTypePack pack = new IntgProccessTypePack();
    final List<IG5ProjectType> types = new ArrayList<>();
    types.add(new IntegrationProcessTypes.ProcessG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(),
      pack));
    types.add(new IntegrationProcessTypes.ParametersG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(),
      pack));
    types.add(new IntegrationProcessTypes.SchemaG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(),
      pack));
    types.add(new IntegrationProcessTypes.SchemaNodesG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(),
      pack));

    // Metrics types are added only for the richer integration-process info; otherwise the result
    // holds eight types. With metrics, the metrics type and then its metric map values follow the
    // schema-nodes type, so a map with two entries gives 8 + 1 + 2 = 11 types.
    if (typeGenInfo instanceof ITypeGenInfoForIntegrationProcess) {
      final ITypeGenInfoForIntegrationProcess typeGenInfoForProcess =
        (ITypeGenInfoForIntegrationProcess) typeGenInfo;

      final IntegrationProcessTypes.MetricsG5ProjectType metricsType =
        new IntegrationProcessTypes.MetricsG5ProjectType(
          typeGenInfoForProcess.namespace(),
          typeGenInfoForProcess.cfgObjName(),
          typeGenInfoForProcess.scope(),
          typeGenInfoForProcess.uuid(),
          pack,
          typeGenInfoForProcess.getMetrics());
      types.add(metricsType);

      // Adds the per-metric types taken from the metrics type's map, placing them right after the
      // metrics type itself.
      types.addAll(metricsType.getMetricMap().values());
    }

    types.add(new IntegrationProcessTypes.CallContextG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(), pack));
    types.add(new IntegrationProcessTypes.MessageG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(), pack));
    types.add(new IntegrationProcessTypes.PathNodeG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(),
      pack));
    types.add(new IntegrationProcessTypes.PathNodesG5ProjectType(
      typeGenInfoForIntegrationProcess.namespace(),
      typeGenInfoForIntegrationProcess.cfgObjName(),
      typeGenInfoForIntegrationProcess.scope(), typeGenInfoForIntegrationProcess.uuid(),
      pack));

    // Filling the pack last lets it hold every type in the list, including the metric types; the
    // array copy keeps the same types in the same order as the returned list.
    pack.typePack = new ITypePack.TypePack(types.toArray(new IG5ProjectType[0]));

    // Callers get an immutable copy, so modifying the result throws, while the pack keeps its own
    // array.
    return ImmutableList.copyOf(types);
  }

  /**
   * Both lookups forward to typePack, which createTypes assigns only after building all types, so
   * they depend on that assignment having happened first.
   */
  private static final class IntgProccessTypePack implements IntegrationProcessTypes.IPack {
    private ITypePack.TypePack typePack;

    @Override
    public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
      return typePack.findTypes(typeClass);
    }

    @Override
    public Collection<IG5ProjectType> getAllTypes() {
      return typePack.getAllTypes();
    }
  }


}

/*
 * Fills an ExecutorModule.Builder with a module's interface data: the types it produces, its
 * compile-time meta-objects and its structure layouts. extractModuleInterface is the entry point.
 * It derives the types from the AST through ModuleInterfaceBuilder and builds the meta-objects
 * from the already-built interface result. It then passes the result's layouts through unchanged.
 * Every value handed to the builder is non-null, which its setters require.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.compiletime.common.ExecutorCtMetaObjectWithModuleMethods;
import com.e1c.g5rt.executor.compiletime.common.ExecutorModuleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuildResult;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuilder;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ExecutorModuleInterfaceExtractor {

  private ExecutorModuleInterfaceExtractor() {
    // empty
  }

  /**
   * Извлечение данных интерфейса модуля.
   *
   * @param moduleBuilder построитель модуля
   * @param ifaceBuildResult результат сборки интерфейса модуля
   * @param moduleName имя модуля
   * @param moduleType тип модуля
   * @param moduleAst AST-модуля
   */
  public static void extractModuleInterface(
      ExecutorModule.Builder moduleBuilder,
      ModuleInterfaceBuildResult ifaceBuildResult,
      ModuleName moduleName,
      ExecutorModuleType moduleType,
      Module moduleAst) {
    // The module's own type is added to the set together with the types declared inside the
    // module.
    var moduleTypes = extractModuleTypes(moduleName, moduleType, moduleAst);
    var producedTypes = new HashSet<G5TypeSpec>(moduleTypes);
    producedTypes.add(moduleType);
    moduleBuilder.types(producedTypes);

    // The meta-object map holds one entry for the module itself plus one entry for each object
    // interface the module declares.
    var moduleMetaObjects = extractModuleMetaObjects(moduleType, ifaceBuildResult.getModuleInterface());
    moduleBuilder.metaObjects(moduleMetaObjects);

    moduleBuilder.structureLayouts(ifaceBuildResult.getLayouts());
  }

  private static Set<G5TypeSpec> extractModuleTypes(ModuleName moduleName,
                                                    ExecutorModuleType moduleType,
                                                    Module moduleAst) {
    var producedTypes = new HashSet<G5TypeSpec>();
    // Types are produced from the AST alone. The literal binder is empty and the last argument
    // returns an empty map for every node, so no outside bindings take part.
    BslBinder.LocalTypesInfo types =
        ModuleInterfaceBuilder.produceTypes(
            moduleAst,
            moduleName,
            moduleType,
            moduleType.getVisibilityScope(),
            ILiteralBinder.EMPTY,
            node -> Collections.emptyMap());
    types.objectTypes.forEach(localTypeInfo -> {
      // Types that are not unique are skipped, as are BslType nodes whose name is null or empty.
      // Only uniquely defined, named types are exported.
      if (!localTypeInfo.unique || emptyTypeName(localTypeInfo)) {
        return;
      }

      producedTypes.add(localTypeInfo.type.getSpec());
    });

    return producedTypes;
  }

  private static boolean emptyTypeName(BslBinder.LocalTypeInfo localTypeInfo) {
    // Из всех возможных типов, имя нужно проверять только у BslType в общей массе межмодульных типов
    return localTypeInfo.node instanceof BslType && G5Strings.isNullOrEmpty(((BslType) localTypeInfo.node).getName());
  }

  private static Map<QNames, ICompileTimeMetaObject> extractModuleMetaObjects(ExecutorModuleType moduleType,
                                                                              ModuleFullInterface moduleInterface) {
    var metaObjects = new HashMap<QNames, ICompileTimeMetaObject>();
    var extensionFromModule = createMetaObjectExtension(moduleInterface);
    // The module's own meta-object wraps a BslCtMetaObject for the module type's spec together
    // with an extension that carries the module's constants and methods. It is stored under the
    // module type's QNames.
    var moduleMetaObject = new BslCtMetaObject(moduleType.getSpec());
    var mo = new ExecutorCtMetaObjectWithModuleMethods(moduleMetaObject, extensionFromModule);
    metaObjects.put(moduleType.getQNames(), mo);

    // Each entry is keyed by its owner's QNames, not by the map's own key. If an owner has the
    // same QNames as the module type, put replaces the module's entry.
    moduleInterface.getObjectsInterfaces().forEach((qName, iCompileTimeMetaObject) ->
        metaObjects.put(iCompileTimeMetaObject.owner().getQNames(), iCompileTimeMetaObject));

    return metaObjects;
  }

  private static CtMetaObjectExtension createMetaObjectExtension(ModuleFullInterface moduleInterface) {
    // The second argument is always an empty list. Meta-constants, permanent meta-methods and
    // static meta-methods all come from the module interface.
    return new CtMetaObjectExtension(
        moduleInterface.getModuleInterface().getMetaConstants(),
        Collections.emptyList(),
        moduleInterface.getModuleInterface().getPermanentMetaMethods(),
        moduleInterface.getModuleInterface().getStaticMetaMethods());
  }

}

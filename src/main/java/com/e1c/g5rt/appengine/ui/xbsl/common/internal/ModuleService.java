/*
 * Builds the UI-side description of a project type's script modules: the client module images for
 * the web client, plus the call interface of server methods that are open to the client. The
 * descriptor from getModuleDescriptor fixes the owner type, whose client and server modules are
 * then fetched and merged in produceModuleInfo. Client images are rebuilt piece by piece so that
 * every constant and default value passes through convertValue, and every type spec met on the way
 * is gathered. The result carries the model together with those gathered specs.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleInfo;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.AvailableFromClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ContextualG5Type;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetsHelper;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory.IValueModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModuleDescriptor;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.BslServerMethodInterface;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.CreateOnBasisTargetsModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleDebugInfo;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.TypeModulesModel;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5Annotated;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.LambdaImage;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.TryBlockImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantIterable;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantSingleton;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * <p>Сервис предоставления информации о классе влияющей на работу UI.</p>
 *
 * <p>Обрабатывает преобразование объектов Engine'а в формат, подходящий для отображения.</p>
 *
 */
@SuppressWarnings({"checkstyle:ClassDataAbstractionCoupling", "checkstyle:ClassFanOutComplexity"})
public final class ModuleService implements IModuleService {
  // Looks up the owner type from the qualified module name when a descriptor is built.
  private final ITypeResolver typeResolver;
  // Source of compiled modules, asked once for the web client environment and once for the
  // application's own environment.
  private final IBslModuleInfoResolver bslModuleInfoResolver;
  // Turns runtime metadata values found in constants, default values and field initial values into
  // UI value models.
  private final IValueModelFactory valueModelFactory;
  // Gives the application environment. That environment selects the server modules and the
  // effective owner of extendable types.
  private final ApplicationInfo appInfo;

  @Inject
  ModuleService(
      ITypeResolver typeResolver,
      IBslModuleInfoResolver bslModuleInfoResolver,
      IValueModelFactory valueModelFactory, ApplicationInfo appInfo) {
    this.typeResolver = typeResolver;
    this.bslModuleInfoResolver = bslModuleInfoResolver;
    this.valueModelFactory = valueModelFactory;
    this.appInfo = appInfo;
  }

  @Override
  public TypeModulesModel getClientModuleInfo(QName typeName, IValueModelFactoryServices services) {
    // Keeps only the model and drops the collected type spec dependencies.
    return getTypeModulesModelWithDependencies(typeName, services).getModel();
  }

  @Override
  public ModelWithDependencies<ITypeModulesModel> getClientModuleInfoWithDependencies(
      QName typeName,
      IValueModelFactoryServices services) {
    // The internal result is typed to the concrete model, so it is rewrapped here to fit the
    // interface's generic type.
    var model = getTypeModulesModelWithDependencies(typeName, services);

    return new ModelWithDependencies<>(model.getModel(), model.getDependencies());
  }

  private ModelWithDependencies<TypeModulesModel> getTypeModulesModelWithDependencies(QName typeName,
                                                                                     IValueModelFactoryServices services) {
    // Resolves through the component snapshot, while the modules below are fetched through the
    // metadata snapshot of the same services.
    var moduleDescriptor = getModuleDescriptor(typeName, services.getCmptSnapshot());
    // A type whose descriptor does not allow module info is refused before any module is fetched.
    if (!moduleDescriptor.canRequestModuleInfo()) {
      throw new IllegalArgumentException("Module " + typeName.getFullName() + " is unavailable");
    }

    var clientModules = bslModuleInfoResolver.getModules(
        moduleDescriptor.getOwnerType(), EnvironmentTypes.WEB_CLIENT, services.getMetadataSnapshot());

    // Client modules always come from the owner type as named. For an extendable type, the server
    // side uses the effective owner for the application environment, so server methods come from
    // the type that is in effect there.
    IG5ProjectType serverOwnerType = moduleDescriptor.getOwnerType();
    if (serverOwnerType instanceof IG5ExtendableType) {
      serverOwnerType = ((IG5ExtendableType) serverOwnerType).getEffectiveOwner(appInfo.getAppEnvironment());
    }
    var serverModules = bslModuleInfoResolver.getModules(
        serverOwnerType, appInfo.getAppEnvironment(), services.getMetadataSnapshot());

    return produceModuleInfo(
        clientModules,
        serverModules,
        services);
  }

  // Fills the caller's lists with the client-callable methods of one server module and adds all
  // its object and enum types to serverTypes. It returns the type specs that the method signatures
  // and default values refer to.
  private Set<G5TypeSpec> convertServerAndFill(BslModuleInfo serverModule,
                                               Set<G5SimpleType> serverTypes,
                                               List<BslServerMethodInterface> serverIface,
                                               List<BslServerMethodInterface> serverContextualIface,
                                               IValueModelFactoryServices services) {
    var dependencies = new HashSet<G5TypeSpec>();

    ModuleImage moduleImage = serverModule.getModule();
    for (int i = 0; i < moduleImage.getMethodCount(); ++i) {
      var method = moduleImage.getMethod(i);

      // Only methods carrying the available-from-client annotation are exposed; every other method
      // adds neither interface entries nor dependencies.
      if (isAvailableFromClient(method)) {
        var paramTypes = new ArrayList<Collection<IG5Type>>(method.getParametersCount());
        for (int j = 0; j < method.getParametersCount(); j++) {
          paramTypes.add(method.getParameterTypes(j));

          for (var type : method.getParameterTypes(j)) {
            // Inner specs are taken type by type, so each parameter type is wrapped in a
            // one-element set.
            dependencies.addAll(IG5Type.getInnerSpecs(ImmutableSet.of(type)));
          }
        }

        var paramNames = new ArrayList<String>(method.getParametersCount());
        for (int j = 0; j < method.getParametersCount(); j++) {
          // Names are taken in the default language alias, while the method name below is taken in
          // English.
          paramNames.add(method.getParameterName(j, LangAlias.DEFAULT));
        }

        // Holds one slot per parameter, with null where there is no default. For three parameters
        // where only the second has a default, the list is [null, converted value, null].
        var paramsDefVal = new ArrayList<>(method.getParametersCount());
        for (int j = 0; j < method.getParametersCount(); j++) {
          Object defValue = null;

          if (method.parameterHasDefaultValue(j)) {
            defValue = convertValue(method.getParameterDefaultValue(j), services, dependencies::add);
          }

          paramsDefVal.add(defValue);
        }

        if (method.hasReturnValue()) {
          for (var type : method.getReturnTypes()) {
            dependencies.addAll(IG5Type.getInnerSpecs(ImmutableSet.of(type)));
          }
        }

        // Methods annotated as contextual go to a separate list. Both lists get the same entry
        // shape, so the model can tell the two groups apart.
        if (isContextual(method)) {
          serverContextualIface.add(
              new BslServerMethodInterface(
                  method.getNameTerm().en(),
                  method.getModifiers(),
                  paramTypes,
                  paramNames,
                  paramsDefVal,
                  method.hasReturnValue(),
                  method.getReturnTypes(),
                  method.getAnnotations()));
        } else {
          serverIface.add(
              new BslServerMethodInterface(
                  method.getNameTerm().en(),
                  method.getModifiers(),
                  paramTypes,
                  paramNames,
                  paramsDefVal,
                  method.hasReturnValue(),
                  method.getReturnTypes(),
                  method.getAnnotations()));
        }
      }
    }

    // Object and enum types are recorded whether or not an exposed method uses them;
    // produceModuleInfo uses them only to find types shared with the client.
    for (int i = 0; i < moduleImage.getObjectsCount(); ++i) {
      serverTypes.add(moduleImage.getObjectImage(i).getType());
    }

    for (int i = 0; i < moduleImage.getEnumsCount(); ++i) {
      serverTypes.add(moduleImage.getEnumImage(i).getType());
    }

    return dependencies;
  }

  @Override
  public ModuleDescriptor getModuleDescriptor(QName moduleName, CmptSnapshot snapshot) {
    // A null name or a name that is blank after trimming is rejected before the resolver is asked.
    if (moduleName == null || moduleName.getName().trim().isEmpty()) {
      throw new IllegalArgumentException("Wrong module name format");
    }

    // The lookup runs with no type filter, so any kind of type may be found. The checks below then
    // narrow it.
    var ownerType = typeResolver.findTypeByQName(moduleName, TypeFilter.noFilter(), snapshot);

    if (ownerType == null) {
      throw new IllegalArgumentException("Module " + moduleName + " not found");
    }

    // A type that exists but is not extendable is reported the same way as a missing one.
    if (!(ownerType instanceof IG5ExtendableType)) {
      throw new IllegalArgumentException("Module " + moduleName + " not found");
    }

    var extType = (IG5ExtendableType) ownerType;

    // The owner is cast to a project type, and its environment kind comes from the extendable view
    // of the same object.
    return new ModuleDescriptor(
        (IG5ProjectType) ownerType,
        extType.getEnvironmentKind());
  }

  // Merges every client and server module into one model. Dependencies from both sides land in a
  // single set, so a spec used on both sides appears once.
  private ModelWithDependencies<TypeModulesModel> produceModuleInfo(
      List<BslModuleInfo> clientModules,
      List<BslModuleInfo> serverModules,
      IValueModelFactoryServices services
  ) {
    var dependencies = new HashSet<G5TypeSpec>();
    var modulesImages = new ArrayList<ModuleImage>(clientModules.size());
    var modulesDebugInfo = new ArrayList<ModuleDebugInfo>(clientModules.size());
    var serverIface = new ArrayList<BslServerMethodInterface>();
    var serverContextualIface = new ArrayList<BslServerMethodInterface>();
    var createOnBasisTargets = new ArrayList<CreateOnBasisTargetsModel>();
    var clientTypes = new HashSet<G5SimpleType>();
    var serverTypes = new HashSet<G5SimpleType>();

    // Client modules are handled first; the image and debug info lists grow in the order of
    // clientModules, so their entries line up by index.
    for (var clientModule : clientModules) {
      dependencies.addAll(convertClientAndFill(
          clientModule, clientTypes, modulesImages, modulesDebugInfo, services, createOnBasisTargets));
    }
    for (var serverModule : serverModules) {
      dependencies.addAll(
          convertServerAndFill(serverModule, serverTypes, serverIface, serverContextualIface, services));
    }

    // Keeps the types declared by both sides, as full names in the default language. If the client
    // declares {A, B} and the server declares {B, C}, the list holds only B's name.
    var commonTypes =
        StreamSupport.stream(Sets.intersection(clientTypes, serverTypes))
            .map(t -> t.getQNames().getFullNameInDefault())
            .collect(Collectors.toList());

    var model = new TypeModulesModel(
        modulesImages,
        modulesDebugInfo,
        commonTypes,
        serverIface,
        serverContextualIface,
        createOnBasisTargets);

    return new ModelWithDependencies<>(model, dependencies);
  }

  // Converts one client module and appends its image and debug info to the lists at the same
  // position. Object types and create-on-basis targets are passed on to the caller's collections.
  private Set<G5TypeSpec> convertClientAndFill(
      BslModuleInfo clientModule,
      Set<G5SimpleType> clientTypes,
      List<ModuleImage> modulesImages,
      List<ModuleDebugInfo> modulesDebugInfo,
      IValueModelFactoryServices services,
      List<CreateOnBasisTargetsModel> createOnBasisTargets) {
    Set<G5TypeSpec> dependencies = new HashSet<>();

    // Calls get() on the module's debug info without a check, so this path expects compiled client
    // modules to carry debug info.
    DebugInfo debugInfo = clientModule.getDebugInfo().get();
    var imageModel = convertClientImageAndFill(
        clientModule.getModule(), services, clientTypes::add, createOnBasisTargets::add);
    // The module's owner spec counts as a dependency, in addition to the specs found inside the
    // image.
    dependencies.add(imageModel.getModel().getOwner());
    dependencies.addAll(imageModel.getDependencies());
    modulesImages.add(imageModel.getModel());
    modulesDebugInfo.add(new ModuleDebugInfo(
        debugInfo.getPositionTable(),
        debugInfo.getDebugModuleId()));

    return dependencies;
  }

  @Override
  public ModuleImage convertClientImage(ModuleImage src, IValueModelFactoryServices services) {
    // No-op consumers throw away the client types and create-on-basis targets, and only the image
    // is returned, so its dependencies are lost as well.
    return convertClientImageAndFill(src, services, _c -> {}, _c -> {}).getModel();
  }

  // Rebuilds a module image with every constant passed through convertValue and every method and
  // object rebuilt. Variables and enums are reused as they are. Each type met is reported through
  // clientTypes and each create-on-basis list through createOnBasisTargets.
  private ModelWithDependencies<ModuleImage> convertClientImageAndFill(
      ModuleImage src, IValueModelFactoryServices services, Consumer<G5SimpleType> clientTypes,
      Consumer<CreateOnBasisTargetsModel> createOnBasisTargets) {
    var dependencies = new HashSet<G5TypeSpec>();
    // Constants keep their indexes in the pool, so compiled commands that refer to a constant by
    // index still point at the converted value.
    var constants = new Object[src.getConstantCount()];
    for (int i = 0; i < src.getConstantCount(); ++i) {
      Object srcConst = src.getConstant(i);
      constants[i] = convertValue(srcConst, services, dependencies::add);
    }
    var methods = new MethodImage[src.getMethodCount()];
    for (int i = 0; i < src.getMethodCount(); i++) {
      MethodImage srcMethod = src.getMethod(i);
      var methodWithDeps = convert(srcMethod, services);
      dependencies.addAll(methodWithDeps.getDependencies());
      methods[i] = methodWithDeps.getModel();
    }
    var variables = new VariableImage[src.getVariableCount()];
    for (int i = 0; i < src.getVariableCount(); ++i) {
      variables[i] = src.getVariable(i);
      dependencies.addAll(IG5Type.getInnerSpecs(variables[i].getTypes()));
    }
    // Objects are rebuilt only so that field initial values are converted; their declared type is
    // passed as is to clientTypes.
    var objects = new ObjectImage<?>[src.getObjectsCount()];
    for (int i = 0; i < src.getObjectsCount(); ++i) {
      ObjectImage<?> srcObj = src.getObjectImage(i);
      var objectWithDeps = convert(srcObj, services);
      dependencies.addAll(objectWithDeps.getDependencies());
      ObjectImage<?> dstObj = objectWithDeps.getModel();
      objects[i] = dstObj;
      clientTypes.accept(srcObj.getType());

      var createOnBasisTargetsForType = getCreateOnBasisTargetsForType(srcObj.getType(), services);
      // Only types that have targets produce a model entry. The target specs also become
      // dependencies.
      if (!createOnBasisTargetsForType.isEmpty()) {
        dependencies.addAll(createOnBasisTargetsForType);
        createOnBasisTargets.accept(new CreateOnBasisTargetsModel(
            ((BslObjectType) srcObj.getType()).getQNames().getFullNameInDefault(),
            StreamSupport.stream(createOnBasisTargetsForType)
                .map(t -> t.getQNames().en().getFullName())
                .toList()));
      }
    }
    var enums = new EnumImage[src.getEnumsCount()];
    for (int i = 0; i < src.getEnumsCount(); ++i) {
      enums[i] = src.getEnumImage(i);
      clientTypes.accept(enums[i].getType());
    }
    // Owner, checksum, name and presentation are carried over unchanged, and the command list is
    // cloned instead of shared.
    var model = new ModuleImage(
        src.getOwner(), src.getChecksum(),
        src.cloneCommands(),
        constants, methods,
        variables, objects, enums,
        src.getModuleName(), src.getExplicitPresentation());
    return new ModelWithDependencies<>(model, dependencies);
  }

  // Rebuilds a method image so that parameter default values are converted, and gathers specs from
  // return types, local variable types and those defaults.
  private ModelWithDependencies<MethodImage> convert(
      MethodImage src,
      IValueModelFactoryServices services) {
    var dependencies = new HashSet<G5TypeSpec>();

    if (src.hasReturnValue()) {
      var returnTypes = StreamSupport.stream(src.getReturnTypes()).collect(Collectors.toSet());
      dependencies.addAll(IG5Type.getInnerSpecs(returnTypes));
    }
    // Variables, lambdas and try blocks are copied element by element into new containers; the
    // elements themselves are reused.
    var variables = new VariableImage[src.getVariableCount()];
    for (int i = 0; i < src.getVariableCount(); ++i) {
      variables[i] = src.getVariable(i);
      dependencies.addAll(IG5Type.getInnerSpecs(variables[i].getTypes()));
    }
    var lambdas = new ArrayList<LambdaImage>(src.getLambdasCount());
    for (int i = 0; i < src.getLambdasCount(); ++i) {
      lambdas.add(src.getLambda(i));
    }
    var paramNames = new ArrayList<Term>(src.getParametersCount());
    var paramTypes = new ArrayList<G5TypeSet>(src.getParametersCount());
    // Slots for parameters without a default are left null in this array.
    var paramDefValues = new Object[src.getParametersCount()];
    var paramAnnotations = new ArrayList<Set<G5Annotation>>(src.getParametersCount());
    for (int i = 0; i < src.getParametersCount(); ++i) {
      paramNames.add(src.getParameterNameTerm(i));
      paramTypes.add(G5TypeSet.typeSet(src.getParameterTypes(i)));
      paramAnnotations.add(src.getParameterAnnotations(i));
      if (src.parameterHasDefaultValue(i)) {
        Object srcDefVal = src.getParameterDefaultValue(i);
        paramDefValues[i] = convertValue(srcDefVal, services, dependencies::add);
      }
    }
    var tryBlocks = new TryBlockImage[src.getTryBlocksCount()];
    for (int i = 0; i < src.getTryBlocksCount(); ++i) {
      tryBlocks[i] = src.getTryBlock(i);
    }
    var image =
        new MethodImage(
            src.owner(),
            src.getNameTerm(),
            src.getModifiers(),
            variables,
            lambdas,
            paramDefValues,
            tryBlocks,
            paramTypes,
            paramAnnotations,
            paramNames,
            src.getStartAddr(),
            src.getReturnTypes(),
            src.getAnnotations(),
            src.getExplicitPresentation(),
            src.getAdditionalData());

    return new ModelWithDependencies<>(image, dependencies);
  }

  // Rebuilds an object image only to convert its fields. Type, annotations and constructor
  // annotations are kept as they are.
  private ModelWithDependencies<ObjectImage<?>> convert(
      ObjectImage<?> src,
      IValueModelFactoryServices services) {
    var dependencies = new HashSet<G5TypeSpec>();

    var fields = new ObjectImage.ObjectFieldImage[src.getFieldsCount()];
    for (int i = 0; i < src.getFieldsCount(); ++i) {
      var srcField = src.getField(i);
      var fieldModel = convert(srcField, services);
      dependencies.addAll(fieldModel.getDependencies());
      fields[i] = fieldModel.getModel();
    }

    var image =
        new ObjectImage<>(
            (BslObjectType) src.getType(), fields, src.getAnnotations(), src.getCtorAnnotations());
    return new ModelWithDependencies<>(image, dependencies);
  }

  // A field depends on its declared types and on whatever its initial value refers to; a null
  // initial value adds nothing and stays null.
  private ModelWithDependencies<ObjectImage.ObjectFieldImage> convert(
      ObjectImage.ObjectFieldImage src, IValueModelFactoryServices services) {
    var dependencies = new HashSet<G5TypeSpec>();
    dependencies.addAll(IG5Type.getInnerSpecs(src.getTypes()));

    var initVal = convertValue(src.getInitValue(), services, dependencies::add);
    var fieldModel =
        new ObjectImage.ObjectFieldImage(
            src.getName(),
            src.getTypes(),
            src.isReadonly(),
            src.isRequired(),
            initVal,
            src.getAnnotations());
    return new ModelWithDependencies<>(fieldModel, dependencies);
  }

  private boolean isAvailableFromClient(IG5Annotated meth) {
    return meth.getAnnotations().contains(AvailableFromClientG5Type.VALUE_INSTANCE);
  }

  // Collects specs from the value itself first, then swaps runtime metadata values for UI models
  // and rebuilds constant collections element by element. Singleton constants and every other
  // value are returned as they are.
  private Object convertValue(
      Object value, IValueModelFactoryServices services, Consumer<G5TypeSpec> dependencyConsumer) {
    addTypeSpecsFromObject(value, dependencyConsumer);

    if (value instanceof IValueRtMetadata) {
      var wrapped = valueModelFactory.createValueModel((IValueRtMetadata) value, services);
      for (G5TypeSpec dep : wrapped.getDependencies()) {
        dependencyConsumer.accept(dep);
      }
      return wrapped.getModel();
    } else if (value instanceof ConstantIterable) {
      var iter = (ConstantIterable) value;
      // The collection's element type adds dependencies even when the collection is empty.
      addTypeSpecsFromObject(iter.type, dependencyConsumer);
      var wrapped = new ArrayList<>(iter.size());
      var it = iter.getAsObjects();
      while (it.hasNext()) {
        // Elements are converted recursively, so nested collections and metadata values inside
        // them are handled the same way.
        wrapped.add(convertValue(it.next(), services, dependencyConsumer));
      }
      return ConstantIterable.create(wrapped, iter.type);
    } else if (value instanceof ConstantSingleton) {
      // The singleton itself is returned unchanged; only its type adds dependencies.
      addTypeSpecsFromObject(((ConstantSingleton) value).type, dependencyConsumer);

      return value;
    } else {
      return value;
    }
  }

  // Walks a value down to type specs and passes each one to the consumer. Type sets are split into
  // their types, types give their inner specs, and any other object is first mapped to its type
  // where possible.
  private void addTypeSpecsFromObject(Object value, Consumer<G5TypeSpec> dependencyConsumer) {
    if (value == null) {
      return;
    }

    // A meta reference with an owner adds only that owner and stops here. One without an owner
    // falls through to the checks below like any other object.
    if (value instanceof MetaRefBuilder.MetaRef) {
      MetaRefBuilder.MetaRef metaRef = (MetaRefBuilder.MetaRef) value;
      if (metaRef.owner != null) {
        dependencyConsumer.accept(metaRef.owner);

        return;
      }
    }

    if (value instanceof G5TypeSet) {
      var typeSet = (G5TypeSet) value;

      for (var type : typeSet) {
        addTypeSpecsFromObject(type, dependencyConsumer);
      }
    } else if (value instanceof IG5Type) {
      Set<G5TypeSpec> specs = IG5Type.getInnerSpecs(ImmutableList.of((IG5Type) value));

      for (G5TypeSpec spec : specs) {
        dependencyConsumer.accept(spec);
      }
    } else {
      // When no type can be found for the value, it adds nothing.
      var valueType = G5Types.tryGetTypeFromObject(value);
      if (valueType != null) {
        addTypeSpecsFromObject(valueType, dependencyConsumer);
      }
    }
  }

  // Lists the specs of the types that the metadata snapshot names as create-on-basis targets for
  // the given type; an empty list means none.
  private List<G5TypeSpec> getCreateOnBasisTargetsForType(
      IG5Type type,
      IValueModelFactoryServices services) {
    return StreamSupport.stream(
            CreateOnBasisTargetsHelper.getCreateOnBasisTargets(
                type,
                services.getMdResolver(),
                services.getMetadataSnapshot()))
        .map(t -> t.getSpec())
        .toList();
  }

  // Decides which of the two server interface lists a client-callable method joins.
  private boolean isContextual(IG5Annotated meth) {
    return meth.getAnnotations().contains(ContextualG5Type.VALUE_INSTANCE);
  }
}

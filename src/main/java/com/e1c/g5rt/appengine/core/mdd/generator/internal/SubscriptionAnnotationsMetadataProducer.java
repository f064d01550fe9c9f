/*
 * After a module is compiled, finds its methods that carry subscription annotations, pairs each
 * annotated event with the matching type handler that is open for subscription, and checks the
 * method against that handler's signature. The collect and produce phases do nothing, so
 * afterModuleCompiled does all the work. getSubscriptionHandlers first builds a method-to-handlers
 * map and warns about the same event repeated on one method. For each pair, a HandlerMethod is
 * built whose parameters are a Source parameter followed by the event handler's own parameters,
 * and it is compared with the user method. On a mismatch an error is reported on the subscription
 * annotation. If the signature fits and no method with the same name was already registered for
 * that event, a metadata entry pointing to the owner type is recorded. The event-to-methods map
 * lives only for one afterModuleCompiled call.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ISubscriptionEvent;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.SubscriptionG5Annotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.SubscriptionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.AppEngineDiagnosticCode;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.subscriptions.ISubscriptionEventHandlersRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.subscriptions.SubscriptionEventHandlersRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.BslModelUtils;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaProcedure;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class SubscriptionAnnotationsMetadataProducer implements IModuleRtMetadataProducerPart {

  /**
   * Supplies, for an element type, the list of event handlers that are matched by name against
   * each subscription event.
   */
  private final ITypeHandlersProvider typeHandlersProvider;

  @Inject
  SubscriptionAnnotationsMetadataProducer(ITypeHandlersProvider typeHandlersProvider) {
    this.typeHandlersProvider = typeHandlersProvider;
  }

  /**
   * Subscriptions depend on the compiled module's methods, so nothing is collected in this phase.
   */
  @Override
  public void collectMetadata(IG5ExtendableType owner, ModuleInfo moduleInfo,
                              ICollectTimeServices collectTimeServices) {
  }

  /**
   * Nothing is produced here; all checks and metadata registration happen after the module is
   * compiled.
   */
  @Override
  public void produceMetadata(RtMetadataPath path, IG5ExtendableType owner, ModuleInfo moduleInfo,
                              INamespaceContext namespaceContext,
                              IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
  }

  /**
   * Must run after compilation because it reads each method's compiled meta method and return
   * types; methods that have no meta method were already dropped by getSubscriptionHandlers.
   */
  @Override
  public void afterModuleCompiled(RtMetadataPath path, IG5ExtendableType owner, ModuleInfo moduleInfo,
                                  INamespaceContext namespaceContext,
                                  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    IServerEnvironmentType env = services.applicationInfo().getAppEnvironment();
    com.e1c.g5rt.xbsl.language.model.Module module = moduleInfo.getModule(env);
    Map<Method, List<HandlerInfo>> subscriptionHandlers = getSubscriptionHandlers(moduleInfo, env, services);
    // Keys are event path strings; the sets let a second method with an already-seen name on the
    // same event be detected.
    Map<String, Set<Method>> eventHandlers = new HashMap<>();
    for (Map.Entry<Method, List<HandlerInfo>> entry : subscriptionHandlers.entrySet()) {
      Method method = entry.getKey();
      for (HandlerInfo handlerInfo : entry.getValue()) {
        ISubscriptionEvent event = handlerInfo.event;
        IG5ExtendableType type = event.getElementType();
        // The expected signature uses the owner's spec and the user method's name term, with the
        // Source parameter typed by the subscribed element's subscription source type.
        HandlerMethod handlerMethod = new HandlerMethod(owner.getSpec(), method.getMethod().getNameTerm(),
                getSourceParamType(type), handlerInfo.handlerInfo.handler);
        // A method fails when its parameters differ from Source plus the event parameters, or when
        // the handler's return types cannot hold the method's return types; an empty return type
        // list on either side passes the return check.
        if (!hasSameParamsSignature(method.getMethod(), handlerMethod)
                  || !canHoldValue(GenericUtils.typesUser(handlerMethod.getReturnTypes()),
                GenericUtils.typesUser(method.getMethod().getReturnTypes()))) {
          // The expected handler signature is rendered in the current language alias so the error
          // message can show what the method should look like.
          String sign = BslHandlerHelper.handlerPresentation(
                  event.getElementType(), handlerMethod, services.langAlias(), services.typeProvider().asSpecProvider());
          // The error is attached to the method's subscription annotation node, not to the method
          // header.
          Diagnostic error = Diagnostic.errorFromAstNode(
                  IMessageList.Messages.method__0__not_suitable_for_signature(
                          method.getName(), sign),
                  BslModelUtils.getAnnotation(method, SubscriptionG5Type.INSTANCE),
                  AppEngineDiagnosticCode.INCOMPATIBLE_SUBSCRIPTION_HANDLER_SIGNATURE);
          services.diagnosticsReporter().addModuleError(moduleInfo.source, error, env);
        } else if (checkNoMethodsWithSameNameOnSameEvent(event, method, eventHandlers)) {
          // The path combines the element type, the event name, the module's qualified name and
          // the method name; the stored value only records the owner type.
          services.metadataCollector().setMetadata(
                  ISubscriptionEventHandlersRtMetadata
                          .subscriptionPath(type, event.getEventName(), module.getName().asQNames(), method.getName()),
                  SubscriptionEventHandlersRtMetadataBuilder.create().setType(owner).build()
          );
        } else if (!services.diagnosticsReporter().hasErrors()) {
          // A repeated name on the same event is expected to have already produced an ambiguous
          // overload diagnostic; if no error was reported at all, the state is treated as
          // inconsistent.
          throw new IllegalStateException("There should be AMBIGUOUS_OVERLOAD error");
        }
      }
    }
  }

  /**
   * Only entity types and record set types have a subscription source type; any other subscribed
   * type stops processing with an exception.
   */
  private static IG5Type getSourceParamType(IG5ExtendableType type) {
    if (type instanceof IEntityType) {
      return ((IEntityType) type).getTypePack().getSubscriptionSourceType();
    } else if (type instanceof IRecordSetType) {
      return ((IRecordSetType) type).getTypePack().getSubscriptionSourceType();
    }
    throw new IllegalStateException(
            "Subscription type " + type.getQNames().getFullNameInDefault() + " is not supported");
  }


  /**
   * Returns true and records the method only for the first method with a given name on a given
   * event path. For example, if two methods named A both subscribe to one event, the first call
   * returns true and the second returns false, with nothing recorded.
   */
  private static boolean checkNoMethodsWithSameNameOnSameEvent(
          ISubscriptionEvent event, Method method, Map<String, Set<Method>> eventHandlers) {
    Set<Method> methods = eventHandlers.computeIfAbsent(
            ISubscriptionEventHandlersRtMetadata
                    .eventPath(event.getElementType(), event.getEventName()).toString(), k -> new HashSet<>());
    boolean found = StreamSupport.stream(methods)
            .anyMatch(m -> m.getName().equals(method.getName()));
    if (found) {
      return false;
    } else {
      methods.add(method);
      return true;
    }
  }

  /**
   * Bilingual name of the first handler parameter, which receives the object that raised the
   * event.
   */
  private static final Term SOURCE_PARAM_TERM = Term.term("Source", "Источник");

  /**
   * Signature-only procedure used to compare against the user's method and to print the expected
   * form; invoking it is not supported.
   */
  private static final class HandlerMethod extends RuntimeMetaProcedure<Object> {

    private final IParameterCollection eventParams;

    HandlerMethod(G5TypeSpec owner, Term name, IG5Type type, IParameterCollection eventParams) {
      super(owner, name, ImmutableList.of(BslMetaParameter.param(SOURCE_PARAM_TERM, type)));
      this.eventParams = eventParams;
    }

    @Override
    public int getParametersCount() {
      // The base part holds the single Source parameter. For example, with two event parameters
      // the count is 1 + 2 = 3.
      return super.getParametersCount() + eventParams.getParametersCount();
    }

    @Override
    public boolean parameterHasDefaultValue(int index) {
      // Indexes below the base count refer to Source; higher ones are shifted into the event
      // parameters. The same split is used by each parameter accessor below.
      if (index < super.getParametersCount()) {
        return super.parameterHasDefaultValue(index);
      } else {
        return eventParams.parameterHasDefaultValue(getEventParamIndex(index));
      }
    }

    @Override
    public Object getParameterDefaultValue(int index) {
      if (index < super.getParametersCount()) {
        return super.getParameterDefaultValue(index);
      } else {
        return eventParams.getParameterDefaultValue(getEventParamIndex(index));
      }
    }

    @Override
    public Collection<? extends IG5TypeRef> getParameterTypes(int index) {
      if (index < super.getParametersCount()) {
        return super.getParameterTypes(index);
      } else {
        return eventParams.getParameterTypes(getEventParamIndex(index));
      }
    }

    @Override
    public Set<G5Annotation> getParameterAnnotations(int index) {
      if (index < super.getParametersCount()) {
        return super.getParameterAnnotations(index);
      } else {
        return eventParams.getParameterAnnotations(getEventParamIndex(index));
      }
    }

    @Override
    public String getParameterName(int index, LangAlias langAlias) {
      if (index < super.getParametersCount()) {
        return super.getParameterName(index, langAlias);
      } else {
        return eventParams.getParameterName(getEventParamIndex(index), langAlias);
      }
    }

    @Override
    public void invokeOn(Object instance, Object[] params, IBslProcess thread) {
      throw new UnsupportedOperationException();
    }

    private int getEventParamIndex(int index) {
      // For example, with one base parameter, overall index 2 maps to event parameter index 1.
      return index - super.getParametersCount();
    }
  }

  /**
   * Returns every method that has a compiled meta method, in module order thanks to the
   * LinkedHashMap, each with the handlers matched from its subscription annotations; methods
   * without subscriptions get an empty list.
   */
  private Map<Method, List<HandlerInfo>> getSubscriptionHandlers(
          ModuleInfo moduleInfo, IServerEnvironmentType env,
          IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    Map<Method, List<HandlerInfo>> subscriptionHandlers = new LinkedHashMap<>();
    for (Method method : moduleInfo.getModule(env).getMethods()) {
      ICompileTimeMetaMethod metaMethod = method.getMethod();
      if (metaMethod == null) {
        continue;
      }
      List<HandlerInfo> handlerInfos = new ArrayList<>();
      // Tracked per method, so the same event on two different methods is not a duplicate here.
      Set<ISubscriptionEvent> usedEvents = new HashSet<>();
      for (Annotation annotation : method.getAnnotations()) {
        G5Annotation g5Annotation = annotation.getInstance();
        // Annotations with no resolved instance or of another annotation type are ignored.
        if (g5Annotation != null && g5Annotation.getG5Type().equals(SubscriptionG5Type.INSTANCE)) {
          SubscriptionG5Annotation subscrAnnotation = (SubscriptionG5Annotation) g5Annotation;
          ISubscriptionEvent event = subscrAnnotation.getEvent();
          if (usedEvents.contains(event)) {
            // если указано несколько подписок на одно и то же событие, то берем только первую и выводим предупреждение.
            Diagnostic warning = Diagnostic.warningFromAstNode(
                    IMessageList.Messages.event_subscription_duplicated(
                            method.getName(),
                            event.getEventName(),
                            event.getElementType().getQNames().getFullName(services.langAlias())
                    ),
                    annotation, AppEngineDiagnosticCode.DUPLICATED_SUBSCRIPTION);
            services.diagnosticsReporter().addModuleWarning(moduleInfo.source, warning, env);
          } else {
            usedEvents.add(event);
            // Получить обработчики событий типа и определить какие из них доступны для подписки.
            Collection<ITypeHandlersProviderPart.TypeHandlerInfo> handlers = StreamSupport.stream(
                    typeHandlersProvider.getHandlers(event.getElementType(), services.dataProvider(),
                            services.compatibilityMode()))
                    .filter(t -> t.availableForSubscription).collect(Collectors.toList());
            for (ITypeHandlersProviderPart.TypeHandlerInfo handlerInfo : handlers) {
              // The first handler whose name term matches the event name wins; if none matches,
              // the annotation adds nothing and no diagnostic is issued here.
              if (handlerInfo.handler.getNameTerm().hasValue(event.getEventName())) {
                handlerInfos.add(new HandlerInfo(event, handlerInfo));
                break;
              }
            }
          }
        }
      }
      // A method is stored even with an empty list, and the caller's loop then does nothing for
      // it.
      subscriptionHandlers.put(method, handlerInfos);
    }
    return subscriptionHandlers;
  }

  /**
   * Pairs a subscribed event with the type handler whose name matched it; the fields are set once
   * in the constructor and only read afterwards.
   */
  private static final class HandlerInfo {

    HandlerInfo(ISubscriptionEvent event, ITypeHandlersProviderPart.TypeHandlerInfo handlerInfo) {
      this.event = event;
      this.handlerInfo = handlerInfo;
    }

    ISubscriptionEvent event;
    ITypeHandlersProviderPart.TypeHandlerInfo handlerInfo;
  }

  /**
   * Проверяет, совпадают ли сигнатуры параметров.
   *
   * @param signature1 Сигнатура с параметрами 1
   * @param signature2 Сигнатура с параметрами 2
   * @return {@code true} - сигнатуры параметров совпадают
   */
  private boolean hasSameParamsSignature(IParameterCollection signature1, IParameterCollection signature2) {
    return signature1.hasSameParamsSignature(signature2);
  }

  /**
   * Возвращает истину, если список типов присваиваемой переменной может содержать значение с типом
   * списка типов переменной, в которую происходит присваивание значений, а также если один из списков пуст.
   *
   * @param varType        Набор типов присваиваемой переменной
   * @param assignmentType Набор типов переменной, в которую происходит присваивание значений
   * @return {@code true} - значение можно присвоить переменной
   */
  private static boolean canHoldValue(Collection<IG5Type> varType, Collection<IG5Type> assignmentType) {
    // Here varType is the handler's return types and assignmentType is the user method's; for
    // example, a handler with no declared return types accepts a method returning any type.
    return !varType.isEmpty() && !assignmentType.isEmpty() ?
            IG5Type.canHoldValue(varType, assignmentType) : true;
  }
}

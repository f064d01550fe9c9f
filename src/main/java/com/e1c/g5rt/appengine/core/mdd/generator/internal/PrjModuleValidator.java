/*
 * Checks the setup and update handler methods of a project module after it is compiled for the
 * application environment, and reports each problem as an error diagnostic on the handler's
 * annotation. Only afterModuleCompiled does work; the collect and produce steps are empty. Setup
 * handlers are checked first, then update handlers, and one set of ids is shared by both passes.
 * For each handler the checks cover the owning project type, a positive, whole and non-repeating
 * order, the id's length and uniqueness, and the parameter list.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.AppEngineDiagnosticCode;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationSetupG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectUpdateG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.UpdateMethodsAnalyzer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.BslModelUtils;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

public class PrjModuleValidator implements IModuleRtMetadataProducerPart {

    @Override
    public void collectMetadata(IG5ExtendableType owner, ModuleInfo moduleInfo, ICollectTimeServices services) {
    }

    @Override
    public void produceMetadata(RtMetadataPath path, IG5ExtendableType owner, ModuleInfo moduleInfo, INamespaceContext namespaceContext,
                        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
    }

    @Override
    public void afterModuleCompiled(RtMetadataPath path, IG5ExtendableType owner, ModuleInfo moduleInfo, INamespaceContext namespaceContext,
                        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        IServerEnvironmentType environment = services.applicationInfo().getAppEnvironment();
        com.e1c.g5rt.xbsl.language.model.Module module = moduleInfo.getModule(environment);
        LangAlias langAlias = services.langAlias();
        // Must outlive the first checkMethods call; a new set per call would let a setup handler
        // and an update handler share an id.
        Set<String> namesSet = new HashSet<String>();
        checkMethods(moduleInfo, services, environment, module, ApplicationSetupG5Type.INSTANCE, namesSet, langAlias);
        checkMethods(moduleInfo, services, environment, module, ProjectUpdateG5Type.INSTANCE, namesSet, langAlias);

    }

    private static void checkMethods(ModuleInfo moduleInfo, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IServerEnvironmentType environment, com.e1c.g5rt.xbsl.language.model.Module module, G5AnnotationType annotationType,
            Set<String> namesSet, LangAlias langAlias) {
        // Wraps every module method so UpdateMethodsAnalyzer can reach both the AST node and the
        // compile-time method; the analyzer gets the annotation type and an empty map, and the
        // list it returns is what gets checked.
        List<MethodInfo> methods = StreamSupport.stream(module.getMethods())
                .map(MethodInfo::new)
                .toList();

        List<UpdateMethodsAnalyzer.UpdateMethodInfo<MethodInfo>> sortedMethods = UpdateMethodsAnalyzer.getUpdateMethods(
                methods,
                annotationType,
                Collections.emptyMap());
        // Upper bound on id length, also passed into the error message. prevOrder starts at -1,
        // which no accepted order can equal because orders must be at least 1.
        int max = 120;
        int prevOrder = -1;
        for (UpdateMethodsAnalyzer.UpdateMethodInfo<MethodInfo> method : sortedMethods) {

            Method methodAstNode = method.ctMetaMethodHolder.getMethod();


            Annotation annotationAstNode = BslModelUtils.getAnnotation(methodAstNode, annotationType);
            // A handler outside a library or application project is reported but still goes
            // through the remaining checks.
            if (!(moduleInfo.owner instanceof LibraryProjectG5ProjectType)
                    && !(moduleInfo.owner instanceof ApplicationProjectG5ProjectType)) {
                addError(moduleInfo, services, environment,
                        IMessageList.Messages.update_method_wrong_module(),
                        annotationAstNode);
            }

            // Проверки на корректность значения порядка обработчика
            BigDecimal order = method.order;
            // compareTo ignores scale: an order of 3.0 has remainder 0.0 and passes, while 2.5
            // leaves 0.5 and is rejected.
            if (order.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) != 0) {
                addError(moduleInfo, services, environment,
                        IMessageList.Messages.update_method_order_should_be_natural(),
                        annotationAstNode);
                continue;
            }

            // A whole order outside the int range makes intValueExact throw ArithmeticException
            // instead of producing a diagnostic.
            int intOrder = order.intValueExact();
            if (intOrder <= 0) {
                addError(moduleInfo, services, environment,
                        IMessageList.Messages.update_method_order_should_be_natural(),
                        annotationAstNode);
                continue;
            }

            // Catches a repeated order only when the equal entries are next to each other, as in a
            // list ordered by order, and an entry skipped by an earlier check does not update
            // prevOrder. Example: orders 1, 2, 2 give an error on the second 2.
            if (intOrder == prevOrder) {
                addError(moduleInfo, services, environment,
                        IMessageList.Messages.update_method_order_should_be_unique(),
                        annotationAstNode);
                continue;
            }

            // Проверки на корректноcть id
            prevOrder = intOrder;
            // Example: with max at 120, an id of 121 characters is reported under
            // PRJ_HANDLER_MAX_ID_LENGTH, and it is still recorded in namesSet below.
            if (method.id.name().length() > max) {
                addError(moduleInfo, services, environment,
                        IMessageList.Messages.max_id_length_must_be_shorter(max),
                        annotationAstNode,
                        AppEngineDiagnosticCode.PRJ_HANDLER_MAX_ID_LENGTH);
            }

            // HashSet.add returns false for an id already seen in this module, in either pass.
            if (!namesSet.add(method.id.name())) {
                addError(moduleInfo, services, environment,
                        IMessageList.Messages.update_method_name_should_be_unique(),
                        annotationAstNode);
            }

            // Проверки на аргументы
            ICompileTimeMetaMethod ctMethod = method.ctMetaMethodHolder.getCtMethod();
            // A handler with no parameters is accepted for both annotation types.
            if (ctMethod.getParametersCount() == 0) {
                continue;
            }

            // Setup handlers may take exactly one parameter of the version type; update handlers
            // take exactly two, both of the version type.
            if (annotationType.equals(ApplicationSetupG5Type.INSTANCE)) {
                if (!(ctMethod.getParametersCount() == 1
                        && checkIsVersion(ctMethod.getParameterTypes(0)))) {
                    addError(moduleInfo, services, environment,
                            IMessageList.Messages
                                    .setup_method_wrong_parameters(
                                            VersionG5Type.TYPE_NAME
                                                    .getName(langAlias)),
                            annotationAstNode);
                    continue;
                }
            } else if (annotationType.equals(ProjectUpdateG5Type.INSTANCE)) {
                if (!(ctMethod.getParametersCount() == 2
                        && checkIsVersion(ctMethod.getParameterTypes(0))
                        && checkIsVersion(ctMethod.getParameterTypes(1)))) {
                    addError(moduleInfo, services, environment,
                            IMessageList.Messages
                                    .update_method_wrong_parameters(
                                            VersionG5Type.TYPE_NAME
                                                    .getName(langAlias)),
                            annotationAstNode);
                    continue;
                }
            }
        }
    }

    /**
     * Requires the parameter's declared types to be exactly one type equal to the version type, so
     * a composite type that merely includes it fails; the size check keeps getOnlyElement from
     * throwing.
     */
    private static boolean checkIsVersion(Collection<? extends IG5TypeRef> parameterTypes) {
        return parameterTypes.size() == 1 && Iterables.getOnlyElement(parameterTypes).equals(VersionG5Type.INSTANCE);
    }

    /**
     * Shortcut that files the error under DiagnosticCode.OTHER.
     */
    private static void addError(ModuleInfo moduleInfo, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IServerEnvironmentType environment, String message, AstNode node) {
        addError(moduleInfo, services, environment, message, node, DiagnosticCode.OTHER);
    }

    /**
     * Builds an ERROR diagnostic located at the given node and hands it to the reporter, against
     * the module source and the environment being checked.
     */
    private static void addError(ModuleInfo moduleInfo, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IServerEnvironmentType environment, String message, AstNode node, IDiagnosticCode code) {
        Diagnostic diagnostic = Diagnostic.fromAstNode(message, node, code, Diagnostic.DiagnosticKind.ERROR);
        services.diagnosticsReporter().addModuleError(moduleInfo.source, diagnostic, environment);
    }

    /**
     * Adapter that lets UpdateMethodsAnalyzer work with AST methods: getCtMethod gives the
     * compile-time view used for the parameter checks, and getMethod gives the node used to find
     * the annotation.
     */
    private static final class MethodInfo implements UpdateMethodsAnalyzer.ICtMetaMethodHolder {
        private final Method m;

        private MethodInfo(Method m) {
            this.m = m;
        }

        @Override
        public ICompileTimeMetaMethod getCtMethod() {
            return m.getMethod();
        }

        public Method getMethod() {
            return m;
        }

    }
}

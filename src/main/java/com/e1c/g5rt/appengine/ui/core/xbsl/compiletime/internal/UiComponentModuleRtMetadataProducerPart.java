/*
 * Checks, once a module has compiled, that the contextual annotation appears only in modules owned
 * by a UI component. Collecting and producing metadata do nothing here. afterModuleCompiled hands
 * off to checkContextualAnn, which scans the module's methods in the server environment, and
 * addError reports each misuse as a diagnostic against the module source.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ContextualG5Type;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.IMessageList;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.BslModelUtils;

import java.util.Objects;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class UiComponentModuleRtMetadataProducerPart implements IModuleRtMetadataProducerPart {

    @Inject
    UiComponentModuleRtMetadataProducerPart() {
    }

    /**
     * Left empty: this part adds nothing while metadata is collected.
     */
    @Override
    public void collectMetadata(final IG5ExtendableType owner, final ModuleInfo moduleInfo,
            final ICollectTimeServices services) {

    }

    /**
     * Left empty: this part produces no runtime metadata.
     */
    @Override
    public void produceMetadata(final RtMetadataPath rtMetadataPath, final IG5ExtendableType owner,
            final ModuleInfo moduleInfo, final INamespaceContext namespaceContext,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

    }

    /**
     * Runs after compilation because the check reads the annotations on the compiled methods.
     */
    @Override
    public void afterModuleCompiled(final RtMetadataPath rtMetadataPath, final IG5ExtendableType owner,
            final ModuleInfo moduleInfo, final INamespaceContext namespaceContext,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        checkContextualAnn(moduleInfo, services);
    }

    private static void checkContextualAnn(final ModuleInfo moduleInfo,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Methods are read from the module as compiled for the application's server environment,
        // and errors are filed under that same environment.
        IServerEnvironmentType serverEnvironment = services.applicationInfo().getAppEnvironment();
        LangAlias langAlias = services.langAlias();
        // Entries with a null getMethod() are dropped first, so the annotation filter never
        // dereferences null.
        StreamSupport.stream(moduleInfo.getModule(serverEnvironment).getMethods())
                .filter(m -> Objects.nonNull(m.getMethod()))
                .filter(m -> m.getMethod().getAnnotations().stream()
                        .map(G5Annotation::getG5Type)
                        .anyMatch(ContextualG5Type.INSTANCE::equals))
                .forEach(method -> {
                    // The check depends only on the module owner, so either every annotated method
                    // gets an error or none does. If there are three annotated methods in a
                    // non-component module, three errors are reported. A null owner fails
                    // instanceof, so it also gets errors.
                    if (!(moduleInfo.owner instanceof InterfaceComponentG5ProjectType)) {
                        // The error is placed on the annotation node itself, not on the whole
                        // method.
                        Annotation annotationAstNode = BslModelUtils.getAnnotation(method, ContextualG5Type.INSTANCE);
                        // The annotation's type name is shown in the project's language, as given
                        // by langAlias.
                        String message = IMessageList.Messages.modifier__0__can_be_used_only_in_ui_component(
                                ContextualG5Type.TYPE_NAME.getName().inLang(langAlias));
                        // Reporting does not stop the loop: every offending method is reported.
                        addError(moduleInfo, services, serverEnvironment, message, annotationAstNode);
                    }
                });
    }

    private static void addError(final ModuleInfo moduleInfo,
            final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            final IServerEnvironmentType serverEnvironment, final String message, final AstNode node) {
        // Always ERROR with the generic OTHER code, and the position comes from the given AST
        // node.
        Diagnostic diagnostic = Diagnostic.fromAstNode(message, node, DiagnosticCode.OTHER, Diagnostic.DiagnosticKind.ERROR);
        services.diagnosticsReporter().addModuleError(moduleInfo.source, diagnostic, serverEnvironment);
    }

}

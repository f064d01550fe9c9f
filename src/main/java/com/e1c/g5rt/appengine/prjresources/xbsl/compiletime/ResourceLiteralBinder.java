/*
 * Compiles resource-link literals for the resource G5 type during script compilation. The
 * literal's type is always the resource type, and the binder adds no types of its own.
 * validateAndCompileLiteral asks the resource link resolver from the compile-time services to
 * resolve the literal text in the current namespace. On success it builds runtime metadata holding
 * the resolved namespace and local link. On failure it reports an error diagnostic over the whole
 * literal and returns null.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceG5Type;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolveResult;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IProjectResourceValueRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ProjectResourceValueRtMetadataBuilder;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.language.model.AstNode;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import java8.util.function.Function;

import javax.inject.Inject;

@ProcessScope
public final class ResourceLiteralBinder
    implements ILiteralBinderPart<IProjectResourceValueRtMetadata> {

  @Inject
  ResourceLiteralBinder() {}

  @Override
  public G5SimpleType getType() {
    return ResourceG5Type.INSTANCE;
  }

  @Override
  public Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> produceTypes(
      LangAlias langAlias,
      ModuleName moduleName,
      QNames ownerName,
      VisibilityScope moduleScope,
      VisibilityScope containerScope,
      String content,
      AstNode node,
      Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
    // Literals of this kind contribute no produced types, whatever their content.
    return Collections.emptyList();
  }

  @Override
  public IG5Type getValueType(
      IBslCtServices services,
      INamespaceRegistry namespaceRegistry,
      INamespaceContext nsContext,
      ModuleName moduleName,
      IG5Type moduleOwner,
      String content,
      AstNode node,
      Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
      ILiteralBinder.ILiteralBinderContextBase contextBase) {
    // The value type does not depend on the content, so every literal is typed as the resource
    // type, even one that later fails to resolve.
    return ResourceG5Type.INSTANCE;
  }

  @Override
  public IProjectResourceValueRtMetadata validateAndCompileLiteral(
      IG5Type moduleOwner,
      String content,
      AstNode node,
      Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
      INamespaceRegistry namespaceRegistry,
      NamespaceTerm currentNs,
      INamespaceContext nsContext,
      IBslCtServices services,
      Function<G5TypeSpec, ICompileTimeMetaObject> fullMOProvider,
      Function<IG5StructuralType, IStructureLayout> layoutProvider,
      ILiteralBinder.ILiteralBinderContext context) {
    // The result carries either a non-null resourceLink or an error message, which the two
    // branches below handle.
    ResourceLinkResolveResult result = services.resourceLinkResolver()
        .resolveResourceLink(namespaceRegistry, currentNs.en(), nsContext, content);
    if (result.resourceLink != null) {
      // Проверим наличие неймспейла в fqn
      PNamespace ns = ResourceFullLink.getNamespace(content);
      // Добавляем неймспейс в список используемых, если он не был указан
      if (ns == null) {
        context.addUsedNs(result.resourceLink.getNamespace());
      }
      // The metadata is always marked as not binary data, so this literal yields the plain
      // resource-link form.
      return ProjectResourceValueRtMetadataBuilder.create()
          .setNamespace(result.resourceLink.getNamespace())
          .setLocalLink(result.resourceLink.getLocalLink())
          .setAsBinaryData(false)
          .build();
    } else {
      // The range arguments are 0 and content.length(), so the error covers the whole literal text
      // whether read as start and end or as start and length; returning null means no metadata was
      // produced.
      context.addDiagnostic(0, content.length(), result.getErrorMessage(), Diagnostic.DiagnosticKind.ERROR);
      return null;
    }
  }
}

/*
 * Builds content-assist proposals for annotations in the xbsl editor. The structural feature being
 * completed decides where the annotation will go: a top-level module item, a method or lambda
 * parameter, or a field or constructor inside an object. That choice is wrapped in an
 * AnnotationTargetContext. Annotation types from AnnotationsProvider are filtered by
 * repeatability, visibility-scope conflicts and target kind, then named through the IDE support's
 * module info and namespace context, and turned into descriptors. The inserted text gets an "@", a
 * bracket placeholder, a trailing newline or a space, depending on the caret's prefix, its line
 * and the character after it.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.AnnotationsProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5AnnotationType.G5AnnotationTarget;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.G5VisibilityScopeAnnotationType;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.IAnnotated;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Creates proposals of annotations
 */
@Singleton
public class AnnotationProposalCreator implements IProposalCreator {

	/**
	 * The injected collaborators are final and are only read after construction, so the single
	 * shared instance keeps no per-request state.
	 */
	private final IIdeSupportManager ideSupportManager;
	private final BslGrammarAccess grammarAccess;
	private final AnnotationsProvider annotationsProvider;

	@Inject
	public AnnotationProposalCreator(IIdeSupportManager ideSupportManager, BslGrammarAccess grammarAccess,
			AnnotationsProvider annotationsProvider) {
		this.ideSupportManager = ideSupportManager;
		this.grammarAccess = grammarAccess;
		this.annotationsProvider = annotationsProvider;
	}

	@Override
	public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature,
			EObject currentEObject, ContentAssistContext context, LangAlias langAlias) {
		// The relative path is only carried into the target context, where it is later used for
		// provider lookup, module info and namespace context.
		var relativePath = ideSupportManager.getRelativePath(currentEObject);
		var annotationTargetCtx = getNextItemWithAnnotationSupport(feature, context, currentEObject, relativePath);
		if (annotationTargetCtx != null) {
			return createProposals(context, annotationTargetCtx, langAlias);
		}
		// Features other than null, parameter lists, object fields and object constructors produce
		// no annotation proposals.
		return List.of();
	}

	protected BslProposalDescriptor createAnnotationTypeProposal(String representationName, boolean needPrefix,
			boolean needNewLine, boolean needSpace, G5AnnotationType type, ModuleItem item, LangAlias langAlias) {
		// No extra annotations are appended, and the "($0)" placeholder is added only when the
		// annotation type declares parameters.
		return createAnnotationProposal(representationName, List.of(), needPrefix, needNewLine, needSpace,
				!type.params().isEmpty(), List.of(type));
	}

	protected BslProposalDescriptor createAnnotationProposal(String name, List<String> extraAnnotations,
			boolean needPrefix, boolean needNewLine, boolean needSpace, boolean addBrackets, List<IG5Type> types) {
		var needNewLineSymbl = needNewLine ? System.lineSeparator() : "";
		var needSpaceSymbl = needSpace ? " " : "";
		var proposalText = new StringBuilder();
		// For example, name "Foo" with needPrefix, addBrackets, extraAnnotations ["Bar"],
		// needSpace and no newline yields "@Foo($0) @Bar ".
		proposalText.append(needPrefix ? "@" : "")
				.append(name + (addBrackets ? "($0)" : ""));
		for (String extraAnnotation : extraAnnotations) {
			proposalText.append(' ').append("@").append(extraAnnotation);
		}
		proposalText.append(needNewLineSymbl).append(needSpaceSymbl);
		// The label is "@" plus the name even when needPrefix is false, so the displayed label can
		// differ from the inserted text.
		return BslProposalDescriptor.createWithLabel(proposalText.toString(),
				"INTERFACE", types, "@" + name);
	}

	private Collection<BslProposalDescriptor> createAnnotationProposals(AnnotationTargetContext annotationTargetCtx,
			boolean needPrefix, boolean needNewLine, boolean needSpace, boolean emptyPrefix,
			LangAlias langAlias) {
		// Collects the types of annotations already on the target, skipping unresolved instances
		// and types; the set is empty when there is no annotated item, for example when the caret
		// follows the last module item.
		var existAnnotations = annotationTargetCtx.getAnnotatedItem() == null
				? Set.<G5AnnotationType>of()
				: annotationTargetCtx.getAnnotatedItem().getAnnotations().stream()
						.map(Annotation::getInstance)
						.filter(Objects::nonNull)
						.map(G5Annotation::getG5Type)
						.filter(Objects::nonNull)
						.collect(Collectors.toSet());
		var appropriateAnnotations = getAvailableAnnotations(annotationTargetCtx, existAnnotations, emptyPrefix);
		List<BslProposalDescriptor> proposals = new ArrayList<>(appropriateAnnotations.size());
		var relativePath = annotationTargetCtx.getRelativePath();
		var moduleInfo = ideSupportManager.getIdeBslSupport()
				.getModuleInfo(relativePath, annotationTargetCtx.getModule());
		var nsCtx = ideSupportManager.getIdeBslSupport().getNamespaceContext(relativePath);
		// Each remaining type is paired with a representation name resolved for this module and
		// namespace context; NamespaceUtils.getName reduces it to the displayed name.
		IDEBslSupportUtils.getProposals(appropriateAnnotations, moduleInfo, nsCtx, langAlias)
			.forEach((type, representationName) -> proposals.add(
					createAnnotationTypeProposal(NamespaceUtils.getName(representationName), needPrefix, needNewLine,
							needSpace, type, annotationTargetCtx.getModuleItem(), langAlias)));
		return proposals;
	}

	private Collection<G5AnnotationType> getAvailableAnnotations(AnnotationTargetContext annotationTargetCtx,
			Collection<G5AnnotationType> existAnnotations, boolean emptyPrefix) {
		return annotationsProvider
				.getAnnotations(annotationTargetCtx.getModuleItem(), annotationTargetCtx.getRelativePath())
				.stream()
				.filter(at -> at.isRepeatable() || !containsAnnotation(existAnnotations, at))
				.filter(at -> filterOutGarbageAnnotations(at, existAnnotations))
				.filter(at -> {
					// With no target kind and a non-empty prefix, the target check is skipped and
					// everything the earlier filters kept is offered. With no target and an empty
					// prefix, both flags are false and the list is empty.
					var hasNoACtx = annotationTargetCtx.getAnnotationTarget() == null && !emptyPrefix;
					var matches = checkAnnotationTarget(annotationTargetCtx, at);
					return hasNoACtx || matches;
				})
				.collect(Collectors.toList());
	}

	private boolean containsAnnotation(Collection<G5AnnotationType> collection, G5AnnotationType annotation) {
		// Types match by qualified names, not by identity, so two distinct type objects with equal
		// names count as the same annotation.
		return collection.stream().anyMatch(at -> at.getQNames().equals(annotation.getQNames()));
	}

	private boolean checkAnnotationTarget(AnnotationTargetContext annotationTargetCtx,
			G5AnnotationType annotationType) {
		if (annotationTargetCtx.getAnnotationTarget() == null) {
			return false;
		}
		if (annotationType.getTargets().contains(annotationTargetCtx.getAnnotationTarget())) {
			return true;
		}
		// In a module owned by a G5SingletonType, a method not declared static still accepts
		// annotations that target only static methods.
		if (annotationType.getTargets().contains(G5AnnotationTarget.STATIC_METHOD)
				&& annotationTargetCtx.getAnnotationTarget().equals(G5AnnotationTarget.METHOD)
				&& annotationTargetCtx.getModule().getOwner() instanceof G5SingletonType) {
			return true;
		}
		return false;
	}

	private boolean filterOutGarbageAnnotations(G5AnnotationType annotationType,
			Collection<G5AnnotationType> existAnnotations) {
		// At most one visibility-scope annotation is proposed: once one exists, every
		// visibility-scope type is filtered out.
		if (annotationType instanceof G5VisibilityScopeAnnotationType) {
			return existAnnotations.stream().noneMatch(G5VisibilityScopeAnnotationType.class::isInstance);
		}
		return true;
	}

	private Collection<BslProposalDescriptor> createProposals(ContentAssistContext context,
			AnnotationTargetContext annotationTargetCtx, LangAlias langAlias) {
		// An empty prefix is what allows the target-less case to return nothing (see
		// getAvailableAnnotations).
		var prefixEmpty = context.getPrefix().isEmpty();
		var needPrefix = needsAtPrefix(context);
		var needNewLine = needsNewLine(annotationTargetCtx, context);
		var needSpace = needsSpace(annotationTargetCtx.getAnnotationTarget(), context);
		return createAnnotationProposals(annotationTargetCtx, needPrefix, needNewLine, needSpace, prefixEmpty,
				langAlias);
	}

	private AnnotationTargetContext getNextItemWithAnnotationSupport(EStructuralFeature feature,
			ContentAssistContext context, EObject currentEObject, String relativePath) {
		// A null feature means the caret is between module-level items, so the next top-level item
		// is the target.
		if (feature == null) {
			var result = findAnnotatedRootItem(context, currentEObject, relativePath);
			return result;
		}
		if (feature == ModelPackage.Literals.METHOD__PARAMETERS
				|| feature == ModelPackage.Literals.LAMBDA__PARAMETERS) {
			var result = findAnnotatedParameter(context, currentEObject, relativePath);
			return result;
		}
		if (feature == ModelPackage.Literals.BSL_OBJECT__FIELDS
				|| feature == ModelPackage.Literals.BSL_OBJECT__CTORS) {
			var result = findAnnotatedBslObjectTarget(context, currentEObject, relativePath);
			return result;
		}
		return null;
	}

	private AnnotationTargetContext findAnnotatedRootItem(ContentAssistContext context, EObject currentEObject,
			String relativePath) {
		var moduleRoot = context.getRootModel();
		// The lookup starts at the root model itself, which may already be the module.
		var module = EcoreUtil2.getContainerOfType(moduleRoot, Module.class);
		var nextModuleItem = getNextModuleObject(context, module);
		G5AnnotationTarget annotationTarget = null;
		if (nextModuleItem instanceof Method method) {
			annotationTarget = getMethodAnnotationTarget(method);
		} else if (nextModuleItem instanceof BslObject || nextModuleItem instanceof BslEnum) {
			annotationTarget = G5AnnotationTarget.TYPE;
		} else if (nextModuleItem instanceof ModuleConst) {
			annotationTarget = G5AnnotationTarget.CONST;
		} else {
			// Items that are not methods, objects, enums or constants become null, so the context
			// gets neither a target kind nor an annotated item.
			nextModuleItem = null;
		}
		return new AnnotationTargetContext(annotationTarget, (IAnnotated) nextModuleItem, currentEObject, relativePath);
	}

	private G5AnnotationTarget getMethodAnnotationTarget(Method method) {
		return method.isStatic() ? G5AnnotationTarget.STATIC_METHOD : G5AnnotationTarget.METHOD;
	}

	private EObject getNextModuleObject(ContentAssistContext context, Module module) {
		var sortedElements = getSortedModuleRootElements(module);
		for (var item : sortedElements) {
			var node = NodeModelUtils.getNode(item);
			// An item qualifies when the caret lies strictly inside it or the item starts at or
			// after the caret. With items at [0,40) and [50,90), caret 45 selects the second item,
			// while caret 20 or 0 selects the first.
			if (node.getOffset() < context.getOffset() && node.getEndOffset() > context.getOffset()
					|| node.getOffset() >= context.getOffset()) {
				return item;
			}
		}
		// Null when the caret is past every top-level item.
		return null;
	}

	private List<EObject> getSortedModuleRootElements(Module module) {
		List<EObject> children = new ArrayList<>(module.eContents());
		return children.stream().sorted((EObject o1, EObject o2) -> {
			ICompositeNode node1 = NodeModelUtils.getNode(o1);
			ICompositeNode node2 = NodeModelUtils.getNode(o2);
			// Sorting by start offset lets the first qualifying item in getNextModuleObject be the
			// nearest one at or after the caret.
			return node1.getOffset() - node2.getOffset();
		}).collect(Collectors.toList());
	}

	private AnnotationTargetContext findAnnotatedParameter(ContentAssistContext context, EObject currentEObject,
			String relativePath) {
		var currentModel = context.getCurrentModel();
		var currentMethod = EcoreUtil2.getContainerOfType(currentModel, Method.class);
		// The target stays PARAM even without parameters; only the annotated item is null then.
		if (currentMethod != null && !currentMethod.getParameters().isEmpty()) {
			return new AnnotationTargetContext(G5AnnotationTarget.PARAM,
					findAnnotatedTarget(context, currentMethod.getParameters()), currentEObject, relativePath);
		}
		return new AnnotationTargetContext(G5AnnotationTarget.PARAM, null, currentEObject, relativePath);
	}

	private AnnotationTargetContext findAnnotatedBslObjectTarget(ContentAssistContext context, EObject currentEObject,
			String relativePath) {
		var currentModel = context.getCurrentModel();
		var currentBslObje = EcoreUtil2.getContainerOfType(currentModel, BslObject.class);
		// Only direct children of the enclosing object that can carry annotations are candidates.
		List<IAnnotated> annotatedItems = currentBslObje.eContents().stream()
				.filter(IAnnotated.class::isInstance)
				.map(IAnnotated.class::cast)
				.collect(Collectors.toList());
		if (annotatedItems.isEmpty()) {
			// With no annotatable members, FIELD is assumed and there is no annotated item.
			return new AnnotationTargetContext(G5AnnotationTarget.FIELD, null, currentEObject, relativePath);
		}
		var target = findAnnotatedTarget(context, annotatedItems);
		return new AnnotationTargetContext(getBslObjectAnnotationTargetKind(target), target, currentEObject,
				relativePath);
	}

	private G5AnnotationTarget getBslObjectAnnotationTargetKind(IAnnotated target) {
		if (target instanceof Method) {
			return getMethodAnnotationTarget((Method) target);
		}
		// Any member that is neither a method nor a constructor is treated as a field.
		return (target instanceof ObjectConstructor) ? G5AnnotationTarget.CTOR : G5AnnotationTarget.FIELD;
	}

	private IAnnotated findAnnotatedTarget(ContentAssistContext context, List<? extends IAnnotated> annotatedItems) {
		// The list must be non-empty, since get(0) throws otherwise; both callers check this
		// first. The first item is the fallback when the caret is inside none of them.
		IAnnotated targetParameter = annotatedItems.get(0);
		for (IAnnotated parameter : annotatedItems) {
			var parameterNode = NodeModelUtils.getNode(parameter);
			// Both ends are inclusive. With parameters a at [10,11] and b at [13,14], caret 11
			// picks a, and caret 12 matches neither and falls back to a.
			if (context.getOffset() >= parameterNode.getOffset() && context.getOffset() <= parameterNode.getEndOffset()) {
				targetParameter = parameter;
				break;
			}
		}
		return targetParameter;
	}

	private INode findKeywordItem(ModuleItem moduleItem) {
		if (moduleItem == null) {
			return null;
		}
		// Both terminal variants of the method, enumeration, structure and const keywords are
		// accepted.
		var keywordRules = List.of(
				grammarAccess.get_METHODAccess().get_METHOD_KWTerminalRuleCall_0(),
				grammarAccess.get_METHODAccess().get_METHOD_KW_UPTerminalRuleCall_1(),
				grammarAccess.getENUMERATIONAccess().getENUMERATION_KWTerminalRuleCall_0(),
				grammarAccess.getENUMERATIONAccess().getENUMERATION_KW_UPTerminalRuleCall_1(),
				grammarAccess.getSTRUCTUREAccess().getSTRUCTURE_KWTerminalRuleCall_0(),
				grammarAccess.getSTRUCTUREAccess().getSTRUCTURE_KW_UPTerminalRuleCall_1(),
				grammarAccess.getCONSTAccess().getCONST_KWTerminalRuleCall_0(),
				grammarAccess.getCONSTAccess().getCONST_KW_UPTerminalRuleCall_1());
		var rootNode = NodeModelUtils.getNode(moduleItem);
		// The item's node tree is walked in order and the first keyword node found is returned.
		for (var node : rootNode.getAsTreeIterable()) {
			if (keywordRules.contains(node.getGrammarElement())) {
				return node;
			}
		}
		// An item containing none of these keywords gives null, which makes needsNewLine return
		// true.
		return null;
	}

	private boolean needsNewLine(AnnotationTargetContext annotationTargetCtx, ContentAssistContext context) {
		if (annotationTargetCtx.getAnnotationTarget() == null) {
			return true;
		} else if (annotationTargetCtx.getAnnotationTarget() == G5AnnotationTarget.PARAM) {
			// Parameter annotations stay inline with the parameter.
			return false;
		}
		var currentItem = annotationTargetCtx.getModuleItem();
		var keywordItem = findKeywordItem(currentItem);
		if (keywordItem == null) {
			return true;
		}
		// The caret's line is computed against the whole document's node tree, so it can be
		// compared with node start lines.
		var lineAndColumn = NodeModelUtils.getLineAndColumn(keywordItem.getRootNode(), context.getOffset());
		var currentLine = lineAndColumn.getLine();
		// When the caret is on the keyword's line, the inserted annotation ends with a line break
		// so it does not share that line with the keyword.
		if (keywordItem.getStartLine() == currentLine) {
			return true;
		}
		for (Annotation annotation : currentItem.getAnnotations()) {
			var annotationNode = NodeModelUtils.getNode(annotation);
			// An existing annotation starting later on the caret's line also calls for a break
			// before it.
			if (annotationNode.getStartLine() == currentLine && annotationNode.getOffset() > context.getOffset()) {
				return true;
			}
		}
		// Otherwise the caret sits on a line of its own among the annotations, and no break is
		// added.
		return false;
	}

	private boolean needsSpace(G5AnnotationTarget annotationTarget, ContentAssistContext context) {
		if (annotationTarget == null) {
			return false;
		} else if (annotationTarget != G5AnnotationTarget.PARAM) {
			// Only parameter annotations can get a trailing space.
			return false;
		}
		var contents = context.getRootNode().getText();
		if (contents.length() <= context.getOffset()) {
			return true;
		}
		// The character at the caret offset is the one right after the caret: in "f(|x)" it is
		// 'x', so a space is added, giving "@Ann x".
		return contents.charAt(context.getOffset()) != ' ';
	}

	private boolean needsAtPrefix(ContentAssistContext context) {
		// Any other prefix, such as a partially typed name, gets text without the leading "@".
		return context.getPrefix().isEmpty() || context.getPrefix().equals("@");
	}
}

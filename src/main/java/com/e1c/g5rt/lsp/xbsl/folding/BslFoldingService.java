/*
 * Computes LSP folding ranges for a parsed BSL module by walking both its semantic model and the
 * Xtext node tree. Only a Module root produces ranges: its methods come first, then each object
 * and enum with its own methods, then multiline and doc comments. Inside each method, nested
 * scope, while, for, case, try and if statements at any depth add ranges, and case, try and if
 * also add ranges for their branches. Node model lines are 1-based and are shifted down by one to
 * the 0-based lines LSP expects. Named ranges start at the line of a given grammar element, such
 * as the declaration's name or an ELSE keyword, rather than at the node's first line.
 */
package com.e1c.g5rt.lsp.xbsl.folding;

import com.e1c.g5rt.lsp.commons.folding.IFoldingService;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ScopeStatement;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.FoldingRange;
import org.eclipse.lsp4j.FoldingRangeKind;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Folding for BSL files.
 */
@Singleton
public final class BslFoldingService
		implements IFoldingService {
	/**
	 * Source of the rule calls and terminal rules whose nodes mark where a named fold starts and
	 * which tokens count as comments.
	 */
	private final BslGrammarAccess grammarAccess;

	/**
	 * Simple constructor for {@link BslFoldingService}
	 */
	@Inject
	public BslFoldingService(BslGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}

	/**
	 * Any root that is not a Module yields an empty list; the result is grouped by kind, not
	 * sorted by line.
	 */
	@Override
	public List<FoldingRange> getFoldingRanges(EObject content) {
		List<FoldingRange> foldingRanges = new ArrayList<>();
		if (content instanceof Module) {
			Module module = (Module) content;
			foldingRanges.addAll(getMethodsFoldingRanges(module.getMethods()));
			for (BslObject object : module.getObjects()) {
				// A BslStructure uses the structure name rule; every other object uses the
				// exception name rule. When no node matches, the fold falls back to the object's
				// first line.
				RuleCall nameRule = (object instanceof BslStructure)
						? grammarAccess.getBslStructureAccess().getNameNameParserRuleCall_2_0()
						: grammarAccess.getBslExceptionAccess().getNameNameParserRuleCall_2_0();
				// Null only when the object has no node in the parse tree.
				FoldingRange range = createNamedRange(object, nameRule);
				if (range != null) {
					foldingRanges.add(range);
				}
				foldingRanges.addAll(getMethodsFoldingRanges(object.getMethods()));
			}
			for (BslEnum object : module.getEnums()) {
				FoldingRange range = createNamedRange(object,
						grammarAccess.getBslEnumAccess().getNameNameParserRuleCall_2_0());
				if (range != null) {
					foldingRanges.add(range);
				}
				foldingRanges.addAll(getMethodsFoldingRanges(object.getMethods()));
			}
			foldingRanges.addAll(getMultilineCommentsRanges(module));
		}
		return foldingRanges;
	}

	/**
	 * Each method gives one range from its name line to its end, followed by the ranges of the
	 * statements it contains.
	 */
	private Collection<? extends FoldingRange> getMethodsFoldingRanges(List<Method> methods) {
		if (methods.isEmpty()) {
			return Collections.emptyList();
		}
		List<FoldingRange> ranges = new ArrayList<>();
		for (Method method : methods) {
			FoldingRange range = createNamedRange(method,
					grammarAccess.getMethodAccess().getNameNameParserRuleCall_3_0());
			if (range != null) {
				ranges.add(range);
			}
			ranges.addAll(getMethodFoldingRanges(method));
		}
		return ranges;
	}

	/**
	 * getAllContentsOfType searches the whole subtree, so nested loops and blocks each get their
	 * own range. Results are grouped by statement type rather than by source order.
	 */
	private Collection<? extends FoldingRange> getMethodFoldingRanges(Method method) {
		List<FoldingRange> ranges = new ArrayList<>();
		EcoreUtil2.getAllContentsOfType(method, ScopeStatement.class).stream()
				.map(this::createEObjectRange)
				.filter(Objects::nonNull)
				.forEach(ranges::add);

		EcoreUtil2.getAllContentsOfType(method, WhileStatement.class).stream()
				.map(this::createEObjectRange)
				.filter(Objects::nonNull)
				.forEach(ranges::add);

		EcoreUtil2.getAllContentsOfType(method, ForStatement.class).stream()
				.map(this::createEObjectRange)
				.filter(Objects::nonNull)
				.forEach(ranges::add);

		EcoreUtil2.getAllContentsOfType(method, CaseStatement.class).stream()
				.map(this::createCaseRanges)
				.forEach(ranges::addAll);

		EcoreUtil2.getAllContentsOfType(method, TryStatement.class).stream()
				.map(this::createTryRanges)
				.forEach(ranges::addAll);

		EcoreUtil2.getAllContentsOfType(method, IfStatement.class).stream()
				.map(this::createIfRanges)
				.forEach(ranges::addAll);
		return ranges;
	}

	private Collection<? extends FoldingRange> createCaseRanges(CaseStatement caseStatement) {
		List<FoldingRange> ranges = new ArrayList<>();
		ranges.add(createEObjectRange(caseStatement));
		caseStatement.getWhenParts().stream()
				.map(this::createEObjectRange)
				.filter(Objects::nonNull)
				.forEach(ranges::add);
		if (caseStatement.getElsePart() != null) {
			ranges.add(createNamedRange(caseStatement,
					grammarAccess.getCaseStatementAccess().getELSETerminalRuleCall_4_0()));
		}
		return ranges;
	}

	/**
	 * Produces one range for the whole try statement, one for each catch section, and one for the
	 * finally section when present.
	 */
	private Collection<? extends FoldingRange> createTryRanges(TryStatement tryStatement) {
		List<FoldingRange> ranges = new ArrayList<>();
		ranges.add(createEObjectRange(tryStatement));
		tryStatement.getCatchSections().stream()
				.map(this::createEObjectRange)
				.filter(Objects::nonNull)
				.forEach(ranges::add);
		if (tryStatement.getFinallySection() != null) {
			ranges.add(createEObjectRange(tryStatement.getFinallySection()));
		}
		return ranges;
	}

	/**
	 * Starts with the if part itself, not the whole statement, so the condition branch folds on
	 * its own. The else range is built from the if statement's node starting at ELSE, so it runs
	 * to the statement's last line.
	 */
	private Collection<? extends FoldingRange> createIfRanges(IfStatement ifStatement) {
		List<FoldingRange> ranges = new ArrayList<>();
		ranges.add(createEObjectRange(ifStatement.getIfPart()));
		ifStatement.getElsIfParts().stream()
				.map(this::createEObjectRange)
				.filter(Objects::nonNull)
				.forEach(ranges::add);
		if (ifStatement.getElsePart() != null) {
			ranges.add(createNamedRange(ifStatement,
					grammarAccess.getIfStatementAccess().getELSETerminalRuleCall_3_0()));
		}
		return ranges;
	}

	/**
	 * Null when the object has no node, which lets callers filter it out.
	 */
	private FoldingRange createEObjectRange(EObject object) {
		ICompositeNode node = NodeModelUtils.getNode(object);
		if (node != null) {
			return createNodeRange(node, FoldingRangeKind.Region);
		}
		return null;
	}

	private FoldingRange createNodeRange(INode node, String kind) {
		FoldingRange range = new FoldingRange(node.getStartLine() - 1, node.getEndLine() - 1);
		range.setKind(kind);
		return range;
	}
	
	private FoldingRange createNamedRange(EObject object, RuleCall ruleCall) {
		ICompositeNode mainNode = NodeModelUtils.getNode(object);
		if (mainNode != null) {
			int startLine = mainNode.getStartLine() - 1;
			for (INode node : mainNode.getAsTreeIterable()) {
				// Not every node has a grammar element, so it is checked for null before the
				// comparison.
				if (node.getGrammarElement() != null && node.getGrammarElement().equals(ruleCall)) {
					startLine = node.getStartLine() - 1;
					break;
				}
			}
			FoldingRange range = new FoldingRange(startLine, mainNode.getEndLine() - 1);
			range.setKind(FoldingRangeKind.Region);
			return range;
		} else {
			return null;
		}
	}

	/**
	 * Hidden comment tokens are part of the node tree, so walking the module's whole tree finds
	 * every ML_COMMENT and DOC_COMMENT node. Each one becomes a Comment-kind range, and the module
	 * must have a node.
	 */
	private Collection<? extends FoldingRange> getMultilineCommentsRanges(Module module) {
		List<FoldingRange> ranges = new ArrayList<>();
		NodeModelUtils.getNode(module).getAsTreeIterable().forEach(node -> {
			if (grammarAccess.getML_COMMENTRule().equals(node.getGrammarElement())
					|| grammarAccess.getDOC_COMMENTRule().equals(node.getGrammarElement())) {
				ranges.add(createNodeRange(node, FoldingRangeKind.Comment));
			}
		});
		return ranges;
	}
}

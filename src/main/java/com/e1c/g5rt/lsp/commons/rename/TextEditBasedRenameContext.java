package com.e1c.g5rt.lsp.commons.rename;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.ide.refactoring.RefactoringIssueAcceptor;
import org.eclipse.xtext.ide.refactoring.RenameChange;
import org.eclipse.xtext.ide.server.UriExtensions;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Контекст применения операции переименования. Изменения будут применяться к 
 * исходным файлам через генерацию {@link TextEdit}.
 *
 * <p>Оригинальный XtextResource не меняется, генерируются только {@link TextEdit}-ы,
 * 		непосредственно изменяющие исходный код.
 * </p>
 */
public final class TextEditBasedRenameContext {

	private final List<RenameChange> changesToApply;
	/**
	 * Keyed by document URI without fragment, so all changes in one file collect in one list of
	 * edits.
	 */
	private final Map<String, List<TextEdit>> appliedTextModifications;
	private final ResourceSet resourceSet;
	private final RefactoringIssueAcceptor issueAcceptor;
	private final UriExtensions uriExtensions;

	/**
	 * Конструктор
	 * @param changesToApply промежуточные изменения на сущности, например список ссылок на переименовываемый элемент
	 * @param resourceSet ResourceSet текущего контекста
	 * @param uriExtensions UriExtension сервер контекста
	 * @param issueAcceptor ошибки
	 */
	public TextEditBasedRenameContext(List<RenameChange> changesToApply, 
			ResourceSet resourceSet, 
			UriExtensions uriExtensions, 
			RefactoringIssueAcceptor issueAcceptor) {
		this.changesToApply = changesToApply;
		this.resourceSet = resourceSet;
		this.uriExtensions = uriExtensions;
		this.issueAcceptor = issueAcceptor;
		// Starts empty and is filled only by addModification.
		this.appliedTextModifications = new HashMap<>();
	}
	
	/**
	 * Добавляет текстовые изменения исходного кода для переданного изменения.
	 * 
	 * @param change модификация для которой надо найти EObject позицию
	 * @param targetFeature feature, который необходимо изменить, если null, то заменим весь узел
	 */
	public void addModification(RenameChange change, @Nullable EStructuralFeature targetFeature) {
		// The resource is loaded on demand. A missing object is reported as an error, not thrown.
		EObject targetEObject = this.resourceSet.getEObject(change.getTargetURI(), true);
		if (targetEObject != null) {
			// All proxies of the target's resource are resolved before its node model is read.
			EcoreUtil.resolveAll(targetEObject.eResource());
			// The fragment is trimmed so that every object of the same document shares one key.
			String key = uriExtensions.toUriString(change.getTargetURI().trimFragment());
			List<TextEdit> textModifications = this.appliedTextModifications.getOrDefault(key, new ArrayList<>());
			if (targetFeature != null) {
				List<INode> nodes = NodeModelUtils.findNodesForFeature(targetEObject, targetFeature);
				// A missing feature is reported but does not stop the call, and no edits are added
				// for it.
				if (nodes.isEmpty()) {
					String message = "Cannot find feature "  + targetFeature.getName() + " in " +  targetEObject.eClass().getName();
					issueAcceptor.add(RefactoringIssueAcceptor.Severity.ERROR, message , change.getTargetURI()); 
				}
				// Every node of the feature is replaced. For example, a name written in two places
				// gets two edits.
				textModifications.addAll(nodes.stream()
                        .map(node -> createTextEdit(change.getNewName(), node))
                        .collect(Collectors.toList()));
			} else {
				// Without a feature, the text of the object's whole node is replaced.
				INode node = NodeModelUtils.getNode(targetEObject);
				textModifications.add(createTextEdit(change.getNewName(), node));
			}
			this.appliedTextModifications.put(key, textModifications);
		} else {
			this.issueAcceptor.add(RefactoringIssueAcceptor.Severity.ERROR, "Element cannot be found", change.getTargetURI());
		}
	}
	
	/**
	 * Возвращает список изменений
	 * 
	 * @return список изменений
	 */
	public List<RenameChange> getChanges() {
		return changesToApply;
	}

	/**
	 * Возвращает {@link ResourceSet} 
	 * 
	 * @return ResourceSet
	 */
	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	/**
	 * Возвращает {@link RefactoringIssueAcceptor}
	 * 
	 * @return RefactoringIssueAcceptor
	 */
	public RefactoringIssueAcceptor getIssueAcceptor() {
		return issueAcceptor;
	}

	/**
	 * Возвращает примененые изменения
	 * 
	 * @return примененые изменения
	 */
	public Map<String, List<TextEdit>> getGeneratedTextModifications() {
		// This is the internal map itself, so later additions are visible through it.
		return appliedTextModifications;
	}

	private TextEdit createTextEdit(String newText, INode node) {
		LineAndColumn startLineAndColumn = NodeModelUtils.getLineAndColumn(node, node.getOffset());
		LineAndColumn endLineAndColumn = NodeModelUtils.getLineAndColumn(node, node.getEndOffset());
		Position startPosition = new Position(startLineAndColumn.getLine() - 1, startLineAndColumn.getColumn() - 1);
		Position endPosition = new Position(endLineAndColumn.getLine() - 1, endLineAndColumn.getColumn() - 1);
		Range range = new Range(startPosition, endPosition);
		return new TextEdit(range, newText);
	}
}

/*
 * When a resource holds exactly one root and that root is a Module, symbols are collected from the
 * module's node model instead of the full EMF content tree. Only the semantic elements of the
 * module node's direct children that are Declarations are kept, in source order, so nested
 * elements never become roots. Any other resource falls back to the inherited traversal.
 */
package com.e1c.g5rt.lsp.xbsl.symbol;

import com.e1c.g5rt.xbsl.language.model.Declaration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ide.server.symbol.HierarchicalDocumentSymbolService;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * {@link HierarchicalDocumentSymbolService} that, for a single module resource,
 * collects the declarations found among the top-level nodes of the module.
 */
@Singleton
public class BslHierarchicalDocumentSymbolService extends HierarchicalDocumentSymbolService {

	@Override
	protected Iterator<Object> getAllContents(Resource resource) {
		if (resource.getContents().size() == 1
				&& resource.getContents().get(0) instanceof com.e1c.g5rt.xbsl.language.model.Module) {
			return getModuleContents(resource.getContents().get(0));
		}

		return super.getAllContents(resource);
	}

	/**
	 * Builds the whole list eagerly on each call by walking sibling nodes from the first child
	 * until getNextSibling returns null.
	 */
	private Iterator<Object> getModuleContents(EObject module) {
		List<Object> contents = new ArrayList<>();
		ICompositeNode compositeNode = NodeModelUtils.getNode(module);
		INode currentNode = compositeNode.getFirstChild();
		while (currentNode != null) {
			// Children whose semantic element is not a Declaration are dropped, such as nodes that
			// resolve to the module itself.
			if (currentNode.getSemanticElement() instanceof Declaration) {
				contents.add(currentNode.getSemanticElement());
			}
			currentNode = currentNode.getNextSibling();
		}

		return contents.iterator();
	}

}

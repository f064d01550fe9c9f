/*
 * Settles a version conflict by picking the conflicting item nearest the root, and accepts that
 * choice only if every other item agrees with its version. The winner is found first, then checked
 * against all other items. If any version differs, no winner is set. Instead, an error is added
 * that lists every root-to-node path among the included nodes, so one conflict produces one error.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeFilter;
import com.e1c.g5rt.repo.internal.collection.ConflictContext;
import com.e1c.g5rt.repo.internal.collection.ConflictItem;
import com.e1c.g5rt.repo.internal.collection.IVersionSelector;
import com.e1c.g5rt.repo.internal.visitor.PathRecordingDependencyVisitor;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinDepthVersionSelector implements IVersionSelector {

	private static final Logger LOGGER = LoggerFactory.getLogger(MinDepthVersionSelector.class);

	@Override
	public void selectVersion(ConflictContext context) {
		LOGGER.trace("Resolving version conflict. Conflicting items: {}",
				StreamSupport.stream(context.getItems()).map(ci -> ci.toString()).collect(Collectors.joining(";")));
		// A strict less-than keeps the first item found at the lowest depth, so depths 2, 1, 1
		// select the first depth-1 item.
		ConflictItem winner = null;
		for (ConflictItem item : context.getItems()) {
			if (winner == null || item.getDepth() < winner.getDepth())
				winner = item;
		}
		// Depth only chooses the candidate; a shallower item with a different version still fails
		// the whole conflict, so for items at depth 1 with version 2.0 and depth 3 with version
		// 1.0 nothing wins.
		for (ConflictItem item : context.getItems()) {
			if (item != winner && !item.getNode().getVersion().equals(winner.getNode().getVersion())) {
				IRepositoryError error = createError(context);
				context.addError(error);
				LOGGER.trace("Resolving version conflict. Error: {}", error.getMessage());
				// Returning here stops after the first mismatch, so at most one error is added and
				// the winner is never set.
				return;
			}
		}
		context.setWinner(winner);
		LOGGER.trace("Version conflict resolved. Winner: {}", winner.toString());
	}

	private IRepositoryError createError(ConflictContext context) {
		// Only nodes the context includes count, so the recorded paths cover just the conflicting
		// nodes and not the whole graph.
		IDependencyNodeFilter filter = (node, parents) -> {
			return context.isIncluded(node);
		};
		PathRecordingDependencyVisitor visitor = new PathRecordingDependencyVisitor(filter);
		context.getRoot().accept(visitor);
		return new VersionConflictError(visitor.getPaths());
	}

}

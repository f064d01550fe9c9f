/*
 * Exception that carries a chain of serialized metadata paths whose last element closes a
 * dependency loop. Both public constructors append the tail to the given chain and delegate to the
 * private constructor, so the stored chain always holds at least one element. getLoopChain and
 * getMainContext both split the chain at the first occurrence of its last element: everything
 * before that index is the lead-in, everything from it onward is the loop.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.G5ExceptionWithContext;
import com.e1c.g5rt.utils.common.collections.G5Lists;

import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class RtMetadataDependencyLoopException extends G5ExceptionWithContext {

	/**
	 * Full path in visiting order, with the repeated tail as the last element; returned as stored,
	 * not copied.
	 */
	private final List<String> dependencyChain;

	/**
	 * Paths are serialized in list order before the tail is appended, so both public constructors
	 * produce the same string form.
	 */
	public RtMetadataDependencyLoopException(List<RtMetadataPath> graph, RtMetadataPath tail) {
		this(
				G5Lists.concat(StreamSupport.stream(graph).map(p -> p.serializeToString()).collect(Collectors.toList()),
						Collections.singletonList(tail.serializeToString()))
		);
	}

	public RtMetadataDependencyLoopException(List<String> graph, String tail) {
		this(G5Lists.concat(graph, Collections.singletonList(tail)));
	}

	private RtMetadataDependencyLoopException(List<String> graph) {
		super(RtMetadataProducerHelper.RT_MD_EXCEPTION_GROUP);
		this.dependencyChain = graph;
	}

	public List<String> getDependencyChain() {
		return this.dependencyChain;
	}

	public Stream<String> getLoopChain() {
		String last = dependencyChain.get(dependencyChain.size() - 1);
		// indexOf finds the first occurrence of the tail, e.g. [A, B, C, B] gives loopFrom 1 and a
		// loop of B, C, B; if the tail occurs nowhere earlier, the loop is the tail alone.
		int loopFrom = dependencyChain.indexOf(last);
		return StreamSupport.stream(dependencyChain).skip(loopFrom);
	}

	@Override
	public String getMainContext() {
		String last = dependencyChain.get(dependencyChain.size() - 1);
		int loopFrom = dependencyChain.indexOf(last);
		Stream<String> beforeLoop = StreamSupport.stream(dependencyChain).limit(loopFrom);
		Stream<String> loop = StreamSupport.stream(dependencyChain).skip(loopFrom);
		StringBuilder builder = new StringBuilder("Unreachable dependency loop while producing RtMetadata, produce chain: ");
		String beforeLoopMessage = printChain(beforeLoop);
		builder.append(beforeLoopMessage);
		// When the loop starts at index 0 the prefix is empty, so no leading arrow is written; [A,
		// B, C, B] renders as "A -> [ B -> C -> B ]".
		if (!beforeLoopMessage.isEmpty()) {
			builder.append(" -> ");
		}
		builder.append("[ ");
		String loopMessage = printChain(loop);
		builder.append(loopMessage);
		builder.append(" ]");
		return builder.toString();
	}

	private static String printChain(Stream<String> stack) {
		return stack.collect(Collectors.joining(" -> "));
	}

}

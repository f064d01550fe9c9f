/*
 * Turns a module item's environment-type annotations into source text lines for reuse on a newly
 * created item. Annotations the original wrote on one source line stay together on one string,
 * separated by single spaces, and each break between lines starts a new string.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Singleton;

import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

@Singleton
public final class NewModuleItemAnnotationCopier
{

	public List<String> copyNecessaryAnnotations(ModuleItem moduleItem)
	{
		var coppedAnnotations = new ArrayList<String>();
		// Unresolved annotations (null instance) and those whose type is not G5EnvAnnotationType
		// are dropped before grouping, so they never reach the output.
		var oldAnnotations = moduleItem.getAnnotations().stream()
				.filter(it -> it.getInstance() != null)
				.filter(it -> it.getInstance().getG5Type() instanceof G5EnvAnnotationType)
				.collect(Collectors.toList());

		var annotationBuilder = new StringBuilder();
		for (var i = 0; i < oldAnnotations.size(); i++)
		{
			var annotation = oldAnnotations.get(i);
			annotationBuilder.append("@").append(annotation.getName());
			// Every annotation except the last decides here whether to join the next one or close
			// the current string.
			if (oldAnnotations.size() - 1 > i)
			{
				//NOTE: Now we only compare the last line to understand whether two annotations are on the same
				// line or not. It also seems reasonable to check node.getStartLine() != node.getEndLine()
				var node = NodeModelUtils.getNode(annotation);
				var nextNode = NodeModelUtils.getNode(oldAnnotations.get(i + 1));

				if (nextNode.getEndLine() == node.getEndLine())
				{
					annotationBuilder.append(' ');
				}
				else
				{
					coppedAnnotations.add(annotationBuilder.toString());
					annotationBuilder = new StringBuilder();
				}
			}
			else
			{
				// The last annotation always closes the pending string, so no built text is left
				// unflushed.
				coppedAnnotations.add(annotationBuilder.toString());
				annotationBuilder = new StringBuilder();
			}
		}

		return coppedAnnotations;
	}
}

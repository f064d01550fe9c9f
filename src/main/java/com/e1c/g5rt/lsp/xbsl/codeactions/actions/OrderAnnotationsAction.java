/*
 * Offers a quick fix that rewrites the annotations of the annotated element around the cursor into
 * a fixed order of annotation types. A comparator built once in the constructor ranks each
 * annotation by its type's position in getOrderedAnnotationTypes. createCodeAction sorts with it
 * and stops if nothing moves. Otherwise it replaces the span from the first to the last annotation
 * with the sorted texts, joined by newlines indented to the first annotation's column. Subclasses
 * can change the ranking list or allow annotations on one line by overriding the two protected
 * hooks.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.annotations.GlobalG5Type;
import com.e1c.g5rt.types.annotations.ImplementationG5Type;
import com.e1c.g5rt.types.annotations.InProjectG5Type;
import com.e1c.g5rt.types.annotations.InSubsystemG5Type;
import com.e1c.g5rt.types.annotations.InTypeG5Type;
import com.e1c.g5rt.types.annotations.LocalG5Type;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.annotations.OverrideG5Type;
import com.e1c.g5rt.types.annotations.RuG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.annotations.CheckValueUsageG5Type;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.IAnnotated;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Создает действие по упорядочиванию аннотаций у выделения.
 * Действие ищет ноду {@link IAnnotated} в которой находится выделение и создает действие касающееся упорядочивания аннотаций ноды.
 * @see AbstractBslCodeActionCreator
 */
public class OrderAnnotationsAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator
{
	protected final BslCodeActionHelper helper;
	protected final RangeExtractor rangeExtractor;
	protected final IConfigurationManager configurationManager;
	protected final Comparator<Annotation> annotationComparator;

	@Inject
	public OrderAnnotationsAction(
		IIdeSupportManager ideSupportManager,
		BslCodeActionHelper helper,
		RangeExtractor rangeExtractor,
		IConfigurationManager configurationManager)
	{
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
		this.configurationManager = configurationManager;
		// The ordered list is taken from the overridable hook during construction, so an override
		// must not depend on subclass fields, which are not yet assigned at this point.
		this.annotationComparator = new AnnotationComparator(getOrderedAnnotationTypes());
	}


	@Override
	public String getProducedActionKind()
	{
		return CodeActionKind.QuickFix;
	}


	@Override
	public CodeAction createCodeAction(CodeActionContext context)
	{
		var annotated = EcoreUtil2.getContainerOfType(context.getCurrentModel(), IAnnotated.class);
		// Parameters never get the action, and any annotation with an unresolved instance cancels
		// it; this also guarantees that getRank and the dedup check below never see a null
		// instance.
		if (annotated == null || annotated instanceof Parameter || !areAllValidAnnotations(annotated.getAnnotations()))
		{
			return null;
		}

		var annotations = annotated.getAnnotations();
		// Sorting an ordered stream is stable, so annotations with equal rank, including all
		// unknown types, keep their source order.
		var orderedAnnotations = annotations.stream().sorted(annotationComparator).collect(Collectors.toList());
		// Already-sorted annotations produce no action rather than an edit that changes nothing.
		if(haveSameOrder(annotations, orderedAnnotations))
		{
			return null;
		}

		var alias = configurationManager.getLangAlias(context.getResource().getURI());
		var title = getNameOfAnnotated(annotated, alias);
		// Elements other than methods, types, variable declarations and constructors have no
		// title, so no action is offered for them.
		if (title == null)
		{
			return null;
		}
		title = IMessages.INSTANCE.order_annotations(title);

		// The edited range runs from the start of the first annotation to the end of the last in
		// source order, so any text between them is replaced by the rebuilt sequence.
		var range = rangeExtractor.getEObjectRange(annotations.get(0));
		range.setEnd(rangeExtractor.getEObjectRange(annotations.get(annotations.size() - 1)).getEnd());

		// Separator that puts each next annotation on its own line at the first annotation's
		// column; for example, a start column of 4 gives a line separator followed by four spaces.
		var lineAndColumn = System.lineSeparator() + " ".repeat(range.getStart().getCharacter());

		var newValueBuilder = new StringBuilder();
		for (var i = 0; i < orderedAnnotations.size(); ++i)
		{
			var annotation = orderedAnnotations.get(i);

			if (i != 0)
			{
				var previous = orderedAnnotations.get(i - 1);
				// An annotation whose instance equals the previous one's is skipped without
				// separator or text, so duplicate entries collapse to one in the result.
				if (annotation.getInstance().equals(previous.getInstance())) continue;
				var areInlineAnnotations = areInlineAnnotations(previous, annotation);
				// In this class areInlineAnnotations returns false, so every annotation after the
				// first goes on a new line.
				newValueBuilder.append(areInlineAnnotations ? " " : lineAndColumn);
			}

			// The original source text of each annotation is reused, trimmed so that surrounding
			// whitespace does not stack up with the separators added here.
			var text = NodeModelUtils.getNode(annotation).getText().trim();
			newValueBuilder.append(text);
		}
		var newValue = newValueBuilder.toString();

		return helper.createQuickFix(
			title,
			new TextEdit(range, newValue),
			helper.getContextUri(context),
			true);
	}

	/**
	 * An annotation's rank is its type's index here; Global is rank 0 and Ru is rank 9. Types
	 * missing from the list sort after all listed ones.
	 */
	protected List<G5AnnotationType> getOrderedAnnotationTypes()
	{
		List<G5AnnotationType> orderedAnnotationTypes = new ArrayList<>();
		orderedAnnotationTypes.add(GlobalG5Type.INSTANCE);
		orderedAnnotationTypes.add(InProjectG5Type.INSTANCE);
		orderedAnnotationTypes.add(InSubsystemG5Type.INSTANCE);
		orderedAnnotationTypes.add(InTypeG5Type.INSTANCE);
		orderedAnnotationTypes.add(LocalG5Type.INSTANCE);
		orderedAnnotationTypes.add(NamedParametersG5Type.INSTANCE);
		orderedAnnotationTypes.add(CheckValueUsageG5Type.INSTANCE);
		orderedAnnotationTypes.add(OverrideG5Type.INSTANCE);
		orderedAnnotationTypes.add(ImplementationG5Type.INSTANCE);
		orderedAnnotationTypes.add(RuG5Type.INSTANCE);

		return orderedAnnotationTypes;
	}

	/**
	 * Hook for subclasses that want two adjacent annotations kept on one line, separated by a
	 * space.
	 */
	protected boolean areInlineAnnotations(Annotation first, Annotation second)
	{
		return false;
	}

	private static boolean areAllValidAnnotations(List<Annotation> beforeOrder)
	{
		return beforeOrder.stream().allMatch(it -> it.getInstance() != null);
	}

	private static String getNameOfAnnotated(IAnnotated editingObject, LangAlias alias)
	{
		if (editingObject instanceof Method method)
		{
			return method.getName();
		}
		if (editingObject instanceof BslType type)
		{
			return type.getName();
		}
		if (editingObject instanceof VariableDeclaration variableDeclaration)
		{
			return variableDeclaration.getName();
		}
		if (editingObject instanceof ObjectConstructor)
		{
			// Constructors have no name, so the localized constructor target name in the file's
			// language alias is used, in lower case.
			return G5AnnotationType.G5AnnotationTarget.CTOR.getName().inLang(alias).toLowerCase();
		}

		return null;
	}

	/**
	 * Compares position by position with element equals, which detects whether sorting moved
	 * anything.
	 */
	private static boolean haveSameOrder(List<Annotation> list1, List<Annotation> list2)
	{
		if (list1.size() != list2.size())
		{
			return false;
		}

		for (var i = 0; i < list1.size(); ++i)
		{
			if (!list1.get(i).equals(list2.get(i)))
			{
				return false;
			}
		}

		return true;
	}

	private static class AnnotationComparator implements Comparator<Annotation>
	{
		private final List<G5AnnotationType> orderedAnnotationTypes;

		public AnnotationComparator(List<G5AnnotationType> orderedAnnotationTypes)
		{
			this.orderedAnnotationTypes = orderedAnnotationTypes;
		}

		@Override
		public int compare(Annotation first, Annotation second)
		{
			// Integer.compareTo is used instead of subtracting ranks, so MAX_VALUE ranks cannot
			// overflow. Example: @Override (7) against @Global (0) puts @Global first.
			return getRank(first).compareTo(getRank(second));
		}

		private Integer getRank(Annotation annotation)
		{
			for (int i = 0; (i < orderedAnnotationTypes.size()); i++)
			{
				if (orderedAnnotationTypes.get(i).equals(annotation.getInstance().getG5Type()))
				{
					return i;
				}
			}

			// Unlisted annotation types share this rank and stay after every listed type.
			return Integer.MAX_VALUE;
		}
	}
}

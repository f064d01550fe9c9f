/*
 * Builds a model extension for command-with-component descriptors. Each partial descriptor in the
 * batch produces one EClass. The class is named by the descriptor's full name in the default
 * language, is a subtype of the project command-with-component value class, and carries a type
 * presentation of that name. All classes are keyed by English qualified name in one package named
 * by the constant below. An empty batch gives an extension with an empty map.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.EClassBuilder;
import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
*
* Создает модельное расширение для описаний команд с компонентом.
*
*/
@ProcessScope
public final class ProjectCommandWithComponentPartialDescriptorsProcessor
	implements IProjectElementsPartialDescriptorsProcessorPart
{
	/**
	 * Package name under which every class produced by processPartialDescriptors is grouped.
	 */
	private static final String MODEL_EXTENSION_PACKAGE_NAME = "CommandWithComponentInstances"; //$NON-NLS-1$

	@Inject
	ProjectCommandWithComponentPartialDescriptorsProcessor()
	{
	}

	@Override
	public Set<Term> getElementKinds()
	{
		return Collections.singleton(CommandInterfaceConstants.COMMAND_WITH_COMPONENT_OBJECT_TYPE_TERM);
	}

	@Override
	public ModelExtension processPartialDescriptors(
			Collection<PartialDescriptor<?>> models,
			IYamlNamespaceContextProvider nsContextProvider,
			ITypeSpecByNameProvider typeProvider)
	{
		// The map is sized for one entry per descriptor.
		Map<QName, Set<EClass>> eClasses = new HashMap<>(models.size());

		for (PartialDescriptor<?> partialDescriptor : models)
		{
			EObject modelInstance = partialDescriptor.getDescriptor();
			// Any descriptor that is not a command-with-component throws an
			// IllegalArgumentException without a message, so one bad descriptor aborts the whole
			// batch.
			if (!(modelInstance instanceof CommandWithComponentDescriptor))
			{
				throw new IllegalArgumentException();
			}

			EClass eClass = EClassBuilder
				.create()
				.setName(partialDescriptor.getName().getFullName(LangAlias.DEFAULT))
				.addSuperType(CommandInterfacePackage.Literals.PROJECT_COMMAND_WITH_COMPONENT_VALUE)
				.addG5TypePresentation(partialDescriptor.getName())
				.build();

			// Each key maps to a one-element set. Two descriptors with the same English name keep
			// only the class put last.
			eClasses.put(partialDescriptor.getName().en(), Collections.singleton(eClass));
		}

		return new ModelExtension(
			MODEL_EXTENSION_PACKAGE_NAME,
			eClasses);
	}
}

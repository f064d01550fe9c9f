/*
 * Fills in a default navigation panel command interface for a standard client application with
 * sections. When the instance sets no NavigationPanelCommandInterface, it builds a data binding to
 * the automatic root command-interface fragment names. It resolves that binding against the
 * navigation panel feature with the allowed type set and stores the resulting metadata in
 * resolvedValues. When an explicit value is present, validate returns without resolving anything.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlFactory;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.common.AutoSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StandardClientApplicationWithSectionsResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Validation of Standard client application instances.
 */
public final class StandardClientApplicationWithSectionsComponentValidator extends ComponentValidatorBase
{
	/**
	 * Allowed types for the navigation panel: Undefined, or a command-interface fragment
	 * specialized to commands. The set is immutable, so the shared static cannot be altered.
	 */
	private static final Set<IG5Type> NAVIGATION_PANEL_COMMAND_INTERFACE_TYPE_SET = ImmutableSet.of(
	     UndefinedG5Type.INSTANCE, CommandInterfaceFragmentG5Type.INSTANCE.specialize(CommandG5Type.INSTANCE.asTypeSet()));

	/**
	 * environments and dataBindingsPolicy are only passed on to produceValueMetadata for the
	 * synthesized binding.
	 */
	public static void validate(
		StandardClientApplicationWithSectionsInstance it,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		StandardClientApplicationWithSectionsResolvedValues resolvedValues,
		boolean isPartial)
	{
		DataBinding<EObject> primaryCommandInterfaceFragment = it.getNavigationPanelCommandInterface();
		// With an explicit value, nothing is resolved here and resolvedValues is left untouched.
		if (primaryCommandInterfaceFragment != null)
			return;
		// no explicit navigation panel interface: bind to the automatic root fragments
		DataBinding<EObject> dataBinding = XCoreYamlFactory.eINSTANCE.createDataBinding();
		// The binding text is the English name of the auto root-fragment term, so it resolves as a
		// binding written to that name would.
		dataBinding.setBinding(AutoSubsystem.AUTO_COMMAND_INTERFACE_ROOT_FRAGMENT_NAMES.en());
		// The instance and the NavigationPanelCommandInterface feature are passed so the synthetic
		// binding is resolved in the context of that property, checked against the
		// Undefined-or-fragment type set.
		IValueRtMetadata dataBindingMd = services.produceValueMetadata(dataBinding,
			it,
			StandardClientApplicationWithSectionsPackage.Literals.STANDARD_CLIENT_APPLICATION_WITH_SECTIONS_INSTANCE__NAVIGATION_PANEL_COMMAND_INTERFACE,
			NAVIGATION_PANEL_COMMAND_INTERFACE_TYPE_SET, environments, dataBindingsPolicy);
		resolvedValues.setResolvedNavigationPanelCommandInterface(dataBindingMd);
	}
}

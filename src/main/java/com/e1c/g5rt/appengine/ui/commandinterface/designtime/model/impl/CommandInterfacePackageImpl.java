/*
 * Builds and registers the Ecore metamodel for design-time command-interface objects: fifteen
 * EClasses (command kinds, fragments, groups, their project-element descriptors and a component
 * value holder) and four EDataTypes that wrap existing Java types. The static init() is the entry
 * point. It forces the dependent packages to load, then runs createPackageContents(), which
 * allocates classifiers, features and operations by numeric ID. Next it runs
 * initializePackageContents(), which wires supertypes, types, bounds and annotations, and finally
 * it freezes and registers the package. The get... accessors return those metamodel objects by
 * position in each class's local feature or operation list, so they depend on the creation order
 * kept in createPackageContents(). Most runtime command properties are DataBinding generics,
 * descriptors keep their boolean and enum settings as plain EAttributes, and defaults, display
 * names and type hints exist only as EAnnotations.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.Command;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragment;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceGroup;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponent;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithParameter;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.NavigationCommandDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.ProjectCommandWithComponentValue;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.SwitchableCommandDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommand;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandBase;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CommandInterfacePackageImpl extends EPackageImpl implements CommandInterfacePackage {
    /**
     * Like every classifier field here, it stays null until createPackageContents() assigns it and
     * never changes afterwards, so the getters are only meaningful on an instance built through
     * init().
     */
    private EClass commandEClass = null;
    /**
     * Abstract class holding the six shared command references with feature IDs 0 to 5;
     * usualCommandEClass, commandWithComponentEClass and navigationCommandEClass inherit them,
     * which is why their own feature IDs start at 6 or later.
     */
    private EClass usualCommandBaseEClass = null;
    private EClass usualCommandEClass = null;
    /**
     * Has two supertypes, usualCommandBaseEClass and the EG5TypedValue class, plus two own
     * references for the component binding and the handler.
     */
    private EClass commandWithComponentEClass = null;
    private EClass navigationCommandEClass = null;
    /**
     * Extends only the root command class, so it declares enabled, importance, visible and action
     * severity itself instead of inheriting them from usualCommandBaseEClass, and adds active and
     * inactive presentation and image pairs.
     */
    private EClass switchableCommandEClass = null;
    /**
     * Does not derive from the root command class at all; its only supertype is the EG5TypedValue
     * class, and it declares its own presentation, image, handler and flag references.
     */
    private EClass commandWithParameterEClass = null;
    /**
     * Fragment and group classes both carry an items reference; the group adds the presentation
     * and flag set seen on commands plus a display kind.
     */
    private EClass commandInterfaceFragmentEClass = null;
    private EClass commandInterfaceGroupEClass = null;
    /**
     * Descriptor classes inherit from project-package descriptor classes and store their flags and
     * enums as plain attributes instead of DataBinding references.
     */
    private EClass usualCommandDescriptorEClass = null;
    private EClass navigationCommandDescriptorEClass = null;
    private EClass switchableCommandDescriptorEClass = null;
    private EClass commandInterfaceFragmentDescriptorEClass = null;
    private EClass commandWithComponentDescriptorEClass = null;
    /**
     * Holds a single component binding, typed the same way as the component reference of
     * commandWithComponentEClass.
     */
    private EClass projectCommandWithComponentValueEClass = null;
    /**
     * Data types wrapping existing Java types; they take classifier IDs 15 to 18, after the
     * fifteen classes numbered 0 to 14.
     */
    private EDataType commandImportanceG5EnumEDataType = null;
    private EDataType commandInterfaceGroupDisplayKindG5EnumEDataType = null;
    private EDataType actionSeverityG5EnumEDataType = null;
    private EDataType termEDataType = null;

    /**
     * Private, so instances arise only inside init(); the namespace URI and the factory singleton
     * are passed up to EPackageImpl.
     */
    private CommandInterfacePackageImpl() {
        super("http://g5.1c.ru/g5rt/appengine/ui/commandinterface", CommandInterfaceFactory.eINSTANCE);
    }

    /**
     * Static, so the guard covers the whole class rather than one instance; once it is true,
     * init() only consults the registry.
     */
    private static boolean isInited = false;

    /**
     * The first call builds, freezes and registers one instance; later calls return whatever the
     * global registry holds for the namespace URI. It must run before any getter is used, because
     * the classifier fields are filled only on this path.
     */
    public static CommandInterfacePackage init() {
        // Repeat path: the registry's getEPackage also resolves a descriptor entry if one is
        // stored, and the result is cast to the package interface.
        if(isInited) return (CommandInterfacePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/ui/commandinterface");
        // Plain get does not resolve descriptors, so an absent entry or one that is still a
        // descriptor leads to a fresh instance, while an already registered implementation object
        // is reused and completed.
        Object registeredCommandInterfacePackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/ui/commandinterface");
        CommandInterfacePackageImpl theCommandInterfacePackage = registeredCommandInterfacePackage instanceof CommandInterfacePackageImpl ? (CommandInterfacePackageImpl)registeredCommandInterfacePackage : new CommandInterfacePackageImpl();

        // Set before any building starts, so a nested init() reached while the dependencies below
        // are loading takes the early-return path instead of starting a second build.
        isInited = true;

        // Calling eClass() on each dependency's singleton forces that package to load.
        // initializePackageContents later fetches the XCoreYaml, Project and UIComponent packages
        // from the registry by URI; if one of them had not loaded, its local variable there would
        // be null and the first use would fail.
        EcorePackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        UIComponentPackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // The first phase only allocates classifiers, features and operations with their IDs.
        // Types stay unset because a feature may point to a classifier created later in the same
        // phase, such as the enum data types created last.
        theCommandInterfacePackage.createPackageContents();

        // The second phase names the package, adds supertypes, sets types and bounds and attaches
        // annotations; it relies on every object from the first phase already existing.
        theCommandInterfacePackage.initializePackageContents();

        // Freezing comes after both phases, so the package is never marked frozen while still
        // incomplete.
        theCommandInterfacePackage.freeze();


        // Registration happens last, so other code looking up the namespace URI finds a fully
        // built package; any descriptor previously stored under that key is replaced by the
        // instance.
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/ui/commandinterface", theCommandInterfacePackage);
        return theCommandInterfacePackage;
    }


    /**
     * Abstract root of most command classes (classifier ID 0); it declares no features of its own,
     * so subclasses that extend only this class number their features from 0.
     */
    public EClass getCommand() {
        return commandEClass;
    }


    /**
     * Abstract shared base for the usual, component and navigation commands (classifier ID 1).
     */
    public EClass getUsualCommandBase() {
        return usualCommandBaseEClass;
    }

    /**
     * Feature getters read the class's local feature list, whose order is the order of the create
     * calls in createPackageContents(); index 0 here is the reference created with ID 0. If that
     * creation order changes, the index can hit an attribute and the cast throws
     * ClassCastException.
     */
    public EReference getUsualCommandBase_Presentation() {
        return (EReference)usualCommandBaseEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1 is the image reference, a DataBinding over EObject.
     */
    public EReference getUsualCommandBase_Image() {
        return (EReference)usualCommandBaseEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2 is the enabled binding over EBooleanObject; its default of True is recorded only in
     * an annotation.
     */
    public EReference getUsualCommandBase_Enabled() {
        return (EReference)usualCommandBaseEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3 is the importance binding, whose type argument is this package's command importance
     * data type.
     */
    public EReference getUsualCommandBase_Importance() {
        return (EReference)usualCommandBaseEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4 is the visible binding over EBooleanObject.
     */
    public EReference getUsualCommandBase_Visible() {
        return (EReference)usualCommandBaseEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5 is the last reference of the base class and has feature ID 5, which is why
     * subclasses number their own features from 6.
     */
    public EReference getUsualCommandBase_ActionSeverity() {
        return (EReference)usualCommandBaseEClass.getEStructuralFeatures().get(5);
    }


    /**
     * Concrete command class that adds one handler to the six inherited base references.
     */
    public EClass getUsualCommand() {
        return usualCommandEClass;
    }

    /**
     * Local index 0 although its feature ID is 6: the local list excludes the six inherited
     * references, while the ID counts them.
     */
    public EReference getUsualCommand_Handler() {
        return (EReference)usualCommandEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Concrete command whose supertypes are the base class and the EG5TypedValue class.
     */
    public EClass getCommandWithComponent() {
        return commandWithComponentEClass;
    }

    /**
     * Local index 0, feature ID 7; a DataBinding over the UI component package's component
     * instance class.
     */
    public EReference getCommandWithComponent_Component() {
        return (EReference)commandWithComponentEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Local index 1, feature ID 8; a BslHandler containment like the other handlers.
     */
    public EReference getCommandWithComponent_Handler() {
        return (EReference)commandWithComponentEClass.getEStructuralFeatures().get(1);
    }


    /**
     * Concrete navigation command deriving only from the base class.
     */
    public EClass getNavigationCommand() {
        return navigationCommandEClass;
    }

    /**
     * Local index 0 with feature ID 6, the same ID as usualCommand's handler, since both sit right
     * after the six inherited references.
     */
    public EReference getNavigationCommand_FormType() {
        return (EReference)navigationCommandEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Concrete switchable command extending the root class directly, so each of its ten references
     * has an ID equal to its local index.
     */
    public EClass getSwitchableCommand() {
        return switchableCommandEClass;
    }

    /**
     * Index 0 is a plain EObject containment, not wrapped in DataBinding, unlike the image
     * features of this class.
     */
    public EReference getSwitchableCommand_ActivePresentation() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1 is the active-state image as a DataBinding over EObject.
     */
    public EReference getSwitchableCommand_ActiveImage() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2 is the inactive-state presentation, a plain EObject like index 0.
     */
    public EReference getSwitchableCommand_InactivePresentation() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3 is the inactive-state image binding.
     */
    public EReference getSwitchableCommand_InactiveImage() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4 is the BslHandler reference; the handler signature text lives in the BslHandlerInfo
     * annotation.
     */
    public EReference getSwitchableCommand_Handler() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5 is the enabled binding, the first of the flags that usual commands inherit but this
     * class declares itself.
     */
    public EReference getSwitchableCommand_Enabled() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6 is the importance binding over the command importance data type.
     */
    public EReference getSwitchableCommand_Importance() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7 is the visible binding.
     */
    public EReference getSwitchableCommand_Visible() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Index 8 is the action severity binding.
     */
    public EReference getSwitchableCommand_ActionSeverity() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9 is the active-state binding and the last feature, ID 9; it is the only reference of
     * this class declared unsettable.
     */
    public EReference getSwitchableCommand_Active() {
        return (EReference)switchableCommandEClass.getEStructuralFeatures().get(9);
    }


    /**
     * Concrete class deriving only from EG5TypedValue; its reference IDs start at 1 while its
     * local indexes start at 0.
     */
    public EClass getCommandWithParameter() {
        return commandWithParameterEClass;
    }

    /**
     * Local index 0, feature ID 1: the presentation as a plain EObject containment.
     */
    public EReference getCommandWithParameter_Presentation() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Local index 1, feature ID 2: the image binding.
     */
    public EReference getCommandWithParameter_Image() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Local index 2, feature ID 3: the BslHandler; its annotated signature is the only one with a
     * second parameter.
     */
    public EReference getCommandWithParameter_Handler() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Local index 3, feature ID 4: the enabled binding.
     */
    public EReference getCommandWithParameter_Enabled() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Local index 4, feature ID 5: the importance binding.
     */
    public EReference getCommandWithParameter_Importance() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Local index 5, feature ID 6: the visible binding.
     */
    public EReference getCommandWithParameter_Visible() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Local index 6, feature ID 7: the action severity binding, the last feature of the class.
     */
    public EReference getCommandWithParameter_ActionSeverity() {
        return (EReference)commandWithParameterEClass.getEStructuralFeatures().get(6);
    }


    /**
     * Fragment class with a single items binding and EG5TypedValue as its only supertype.
     */
    public EClass getCommandInterfaceFragment() {
        return commandInterfaceFragmentEClass;
    }

    /**
     * Local index 0 against feature ID 1; typed as a DataBinding over EObject, with the allowed
     * element types given only by the PossibleTypes annotation.
     */
    public EReference getCommandInterfaceFragment_Items() {
        return (EReference)commandInterfaceFragmentEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Group class; like the fragment, its only supertype is EG5TypedValue.
     */
    public EClass getCommandInterfaceGroup() {
        return commandInterfaceGroupEClass;
    }

    /**
     * Local index 0, feature ID 1: the presentation as a plain EObject.
     */
    public EReference getCommandInterfaceGroup_Presentation() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Local index 1, feature ID 2: the image binding.
     */
    public EReference getCommandInterfaceGroup_Image() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Local index 2, feature ID 3: the enabled binding.
     */
    public EReference getCommandInterfaceGroup_Enabled() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Local index 3, feature ID 4: the importance binding.
     */
    public EReference getCommandInterfaceGroup_Importance() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Local index 4, feature ID 5: the display kind binding, the only user of the group display
     * kind data type.
     */
    public EReference getCommandInterfaceGroup_DisplayKind() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Local index 5, feature ID 6: the visible binding.
     */
    public EReference getCommandInterfaceGroup_Visible() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Local index 6, feature ID 7: the items binding, typed like the fragment's items.
     */
    public EReference getCommandInterfaceGroup_Items() {
        return (EReference)commandInterfaceGroupEClass.getEStructuralFeatures().get(6);
    }


    /**
     * Descriptor for usual commands, with four supertypes from the project package.
     */
    public EClass getUsualCommandDescriptor() {
        return usualCommandDescriptorEClass;
    }

    /**
     * Index 0, feature ID 8: the typeOptions containment of a ComponentTypeOptionsDescriptor,
     * declared unsettable.
     */
    public EReference getUsualCommandDescriptor_TypeOptions() {
        return (EReference)usualCommandDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1: the image as a plain EObject containment; descriptor images are not
     * DataBinding-wrapped.
     */
    public EReference getUsualCommandDescriptor_Image() {
        return (EReference)usualCommandDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2 is the first EAttribute, so the cast changes from EReference to EAttribute here; the
     * order of the create calls decides which cast each index needs.
     */
    public EAttribute getUsualCommandDescriptor_Enabled() {
        return (EAttribute)usualCommandDescriptorEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3: importance typed directly by the command importance data type.
     */
    public EAttribute getUsualCommandDescriptor_Importance() {
        return (EAttribute)usualCommandDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: visible as an EBooleanObject attribute.
     */
    public EAttribute getUsualCommandDescriptor_Visible() {
        return (EAttribute)usualCommandDescriptorEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: action severity typed directly by the action severity data type.
     */
    public EAttribute getUsualCommandDescriptor_ActionSeverity() {
        return (EAttribute)usualCommandDescriptorEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6, feature ID 14: includeInAutoInterface, the last feature.
     */
    public EAttribute getUsualCommandDescriptor_IncludeInAutoInterface() {
        return (EAttribute)usualCommandDescriptorEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Operation getters index getEOperations() in the order of the createEOperation calls; index 0
     * was created with operation ID 7, a numbering separate from feature IDs.
     */
    public EOperation getUsualCommandDescriptor__GetProjectElementKind() {
        return (EOperation)usualCommandDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Index 1, operation ID 8: getTypesSupportedOptions.
     */
    public EOperation getUsualCommandDescriptor__GetTypesSupportedOptions() {
        return (EOperation)usualCommandDescriptorEClass.getEOperations().get(1);
    }


    /**
     * Descriptor for navigation commands; its supertypes are the native descriptor and
     * IPresentableElement only.
     */
    public EClass getNavigationCommandDescriptor() {
        return navigationCommandDescriptorEClass;
    }

    /**
     * Index 0, feature ID 8: the image, this class's only reference; every later index is an
     * attribute.
     */
    public EReference getNavigationCommandDescriptor_Image() {
        return (EReference)navigationCommandDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1: formType as an EAttribute typed by the XCoreYaml Type classifier, whereas the
     * runtime navigation command wraps that same type in DataBinding.
     */
    public EAttribute getNavigationCommandDescriptor_FormType() {
        return (EAttribute)navigationCommandDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2: the enabled attribute.
     */
    public EAttribute getNavigationCommandDescriptor_Enabled() {
        return (EAttribute)navigationCommandDescriptorEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3: the importance attribute.
     */
    public EAttribute getNavigationCommandDescriptor_Importance() {
        return (EAttribute)navigationCommandDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: the visible attribute.
     */
    public EAttribute getNavigationCommandDescriptor_Visible() {
        return (EAttribute)navigationCommandDescriptorEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: the action severity attribute.
     */
    public EAttribute getNavigationCommandDescriptor_ActionSeverity() {
        return (EAttribute)navigationCommandDescriptorEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6, feature ID 14: includeInAutoInterface, whose annotated default here differs from
     * the other descriptors'.
     */
    public EAttribute getNavigationCommandDescriptor_IncludeInAutoInterface() {
        return (EAttribute)navigationCommandDescriptorEClass.getEStructuralFeatures().get(6);
    }

    /**
     * The class's only operation, created with operation ID 6, one lower than the first operation
     * ID of the other descriptors.
     */
    public EOperation getNavigationCommandDescriptor__GetProjectElementKind() {
        return (EOperation)navigationCommandDescriptorEClass.getEOperations().get(0);
    }


    /**
     * Descriptor for switchable commands; its supertype list lacks IPresentableElement, and its
     * feature IDs start one lower than the usual descriptor's.
     */
    public EClass getSwitchableCommandDescriptor() {
        return switchableCommandDescriptorEClass;
    }

    /**
     * Index 0, feature ID 7: typeOptions, declared unsettable as in the usual descriptor.
     */
    public EReference getSwitchableCommandDescriptor_TypeOptions() {
        return (EReference)switchableCommandDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1: activePresentation as a Localizable containment rather than an EObject.
     */
    public EReference getSwitchableCommandDescriptor_ActivePresentation() {
        return (EReference)switchableCommandDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2: activeImage as a plain EObject.
     */
    public EReference getSwitchableCommandDescriptor_ActiveImage() {
        return (EReference)switchableCommandDescriptorEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3: inactivePresentation, also Localizable.
     */
    public EReference getSwitchableCommandDescriptor_InactivePresentation() {
        return (EReference)switchableCommandDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: inactiveImage; it is the last reference, so the casts switch to EAttribute from
     * index 5.
     */
    public EReference getSwitchableCommandDescriptor_InactiveImage() {
        return (EReference)switchableCommandDescriptorEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5, feature ID 12: the first attribute, enabled.
     */
    public EAttribute getSwitchableCommandDescriptor_Enabled() {
        return (EAttribute)switchableCommandDescriptorEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6: the importance attribute.
     */
    public EAttribute getSwitchableCommandDescriptor_Importance() {
        return (EAttribute)switchableCommandDescriptorEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7: the visible attribute.
     */
    public EAttribute getSwitchableCommandDescriptor_Visible() {
        return (EAttribute)switchableCommandDescriptorEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Index 8: active comes before actionSeverity here, whereas on the runtime switchable command
     * active is last; each getter follows its own class's order.
     */
    public EAttribute getSwitchableCommandDescriptor_Active() {
        return (EAttribute)switchableCommandDescriptorEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9: the action severity attribute.
     */
    public EAttribute getSwitchableCommandDescriptor_ActionSeverity() {
        return (EAttribute)switchableCommandDescriptorEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Index 10, feature ID 17: includeInAutoInterface, the last feature.
     */
    public EAttribute getSwitchableCommandDescriptor_IncludeInAutoInterface() {
        return (EAttribute)switchableCommandDescriptorEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Index 0, operation ID 7: getProjectElementKind.
     */
    public EOperation getSwitchableCommandDescriptor__GetProjectElementKind() {
        return (EOperation)switchableCommandDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Index 1, operation ID 8: getTypesSupportedOptions.
     */
    public EOperation getSwitchableCommandDescriptor__GetTypesSupportedOptions() {
        return (EOperation)switchableCommandDescriptorEClass.getEOperations().get(1);
    }


    /**
     * Descriptor for fragments, combining the native descriptor with appointed rather than
     * redefinable handlers.
     */
    public EClass getCommandInterfaceFragmentDescriptor() {
        return commandInterfaceFragmentDescriptorEClass;
    }

    /**
     * Index 0, feature ID 7: items as a plain EObject containment.
     */
    public EReference getCommandInterfaceFragmentDescriptor_Items() {
        return (EReference)commandInterfaceFragmentDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 0, operation ID 7: getProjectElementKind.
     */
    public EOperation getCommandInterfaceFragmentDescriptor__GetProjectElementKind() {
        return (EOperation)commandInterfaceFragmentDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Index 1, operation ID 8: getHandlersOwner, returning a ProjectTypeClass.
     */
    public EOperation getCommandInterfaceFragmentDescriptor__GetHandlersOwner() {
        return (EOperation)commandInterfaceFragmentDescriptorEClass.getEOperations().get(1);
    }


    /**
     * Descriptor for component commands, with the same four supertypes in the same order as the
     * usual descriptor.
     */
    public EClass getCommandWithComponentDescriptor() {
        return commandWithComponentDescriptorEClass;
    }

    /**
     * Index 0, feature ID 8: typeOptions, declared not unsettable on this class.
     */
    public EReference getCommandWithComponentDescriptor_TypeOptions() {
        return (EReference)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1: the image as a plain EObject.
     */
    public EReference getCommandWithComponentDescriptor_Image() {
        return (EReference)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2: the enabled attribute, declared not unsettable.
     */
    public EAttribute getCommandWithComponentDescriptor_Enabled() {
        return (EAttribute)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3: the importance attribute, declared unsettable.
     */
    public EAttribute getCommandWithComponentDescriptor_Importance() {
        return (EAttribute)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: the visible attribute, declared not unsettable.
     */
    public EAttribute getCommandWithComponentDescriptor_Visible() {
        return (EAttribute)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: the action severity attribute, declared unsettable.
     */
    public EAttribute getCommandWithComponentDescriptor_ActionSeverity() {
        return (EAttribute)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6 switches back to EReference: componentType was created after the four attributes,
     * with ID 14.
     */
    public EReference getCommandWithComponentDescriptor_ComponentType() {
        return (EReference)commandWithComponentDescriptorEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 0, operation ID 7: getProjectElementKind.
     */
    public EOperation getCommandWithComponentDescriptor__GetProjectElementKind() {
        return (EOperation)commandWithComponentDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Index 1, operation ID 8: getHandlersOwner.
     */
    public EOperation getCommandWithComponentDescriptor__GetHandlersOwner() {
        return (EOperation)commandWithComponentDescriptorEClass.getEOperations().get(1);
    }

    /**
     * Index 2, operation ID 9: getTypesSupportedOptions, the third operation of this class.
     */
    public EOperation getCommandWithComponentDescriptor__GetTypesSupportedOptions() {
        return (EOperation)commandWithComponentDescriptorEClass.getEOperations().get(2);
    }


    /**
     * Value class whose only supertype is EG5TypedValue.
     */
    public EClass getProjectCommandWithComponentValue() {
        return projectCommandWithComponentValueEClass;
    }

    /**
     * Local index 0, feature ID 1: the component binding.
     */
    public EReference getProjectCommandWithComponentValue_Component() {
        return (EReference)projectCommandWithComponentValueEClass.getEStructuralFeatures().get(0);
    }


    /**
     * Data type accessors return the objects created with classifier IDs 15 to 18.
     */
    public EDataType getCommandImportanceG5Enum() {
        return commandImportanceG5EnumEDataType;
    }

    public EDataType getCommandInterfaceGroupDisplayKindG5Enum() {
        return commandInterfaceGroupDisplayKindG5EnumEDataType;
    }

    public EDataType getActionSeverityG5Enum() {
        return actionSeverityG5EnumEDataType;
    }

    public EDataType getTerm() {
        return termEDataType;
    }

    /**
     * The cast holds because the constructor passes CommandInterfaceFactory.eINSTANCE as the
     * factory.
     */
    public CommandInterfaceFactory getCommandInterfaceFactory() {
        return (CommandInterfaceFactory)getEFactoryInstance();
    }

    /**
     * Instance guard: a second call returns at once, leaving the classifier fields as first
     * assigned.
     */
    private boolean isCreated = false;

    /**
     * createEClass(id) appends a class with that classifier ID to the package's classifier list,
     * while createEReference, createEAttribute and createEOperation append to the given class's
     * local list with the given ID. Feature IDs count inherited features first and local indexes
     * do not, which is why the getters use small indexes while the IDs here start higher.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // The root class gets classifier ID 0 and no features; IDs must follow the classifier list
        // order, since createEClass appends.
        commandEClass = createEClass(0);

        // The six references get IDs 0 to 5, which are also their local indexes, because the root
        // class contributes no features.
        usualCommandBaseEClass = createEClass(1);
        createEReference(usualCommandBaseEClass, 0);
        createEReference(usualCommandBaseEClass, 1);
        createEReference(usualCommandBaseEClass, 2);
        createEReference(usualCommandBaseEClass, 3);
        createEReference(usualCommandBaseEClass, 4);
        createEReference(usualCommandBaseEClass, 5);

        // One reference with ID 6, right after the six inherited from the base class.
        usualCommandEClass = createEClass(2);
        createEReference(usualCommandEClass, 6);

        // IDs 7 and 8 leave 0 to 6 for inherited features: the six of the base class plus one more
        // through the second supertype.
        commandWithComponentEClass = createEClass(3);
        createEReference(commandWithComponentEClass, 7);
        createEReference(commandWithComponentEClass, 8);

        // A single reference with ID 6, as the base class is this class's only supertype.
        navigationCommandEClass = createEClass(4);
        createEReference(navigationCommandEClass, 6);

        // IDs 0 to 9 coincide with local indexes because the root class adds no features.
        switchableCommandEClass = createEClass(5);
        createEReference(switchableCommandEClass, 0);
        createEReference(switchableCommandEClass, 1);
        createEReference(switchableCommandEClass, 2);
        createEReference(switchableCommandEClass, 3);
        createEReference(switchableCommandEClass, 4);
        createEReference(switchableCommandEClass, 5);
        createEReference(switchableCommandEClass, 6);
        createEReference(switchableCommandEClass, 7);
        createEReference(switchableCommandEClass, 8);
        createEReference(switchableCommandEClass, 9);

        // IDs 1 to 7 leave ID 0 for an inherited feature; the same offset of 1 recurs for the
        // fragment, the group and the component value class, which share the EG5TypedValue
        // supertype.
        commandWithParameterEClass = createEClass(6);
        createEReference(commandWithParameterEClass, 1);
        createEReference(commandWithParameterEClass, 2);
        createEReference(commandWithParameterEClass, 3);
        createEReference(commandWithParameterEClass, 4);
        createEReference(commandWithParameterEClass, 5);
        createEReference(commandWithParameterEClass, 6);
        createEReference(commandWithParameterEClass, 7);

        // A single reference with ID 1.
        commandInterfaceFragmentEClass = createEClass(7);
        createEReference(commandInterfaceFragmentEClass, 1);

        // Seven references with IDs 1 to 7, in the order the group getters index them.
        commandInterfaceGroupEClass = createEClass(8);
        createEReference(commandInterfaceGroupEClass, 1);
        createEReference(commandInterfaceGroupEClass, 2);
        createEReference(commandInterfaceGroupEClass, 3);
        createEReference(commandInterfaceGroupEClass, 4);
        createEReference(commandInterfaceGroupEClass, 5);
        createEReference(commandInterfaceGroupEClass, 6);
        createEReference(commandInterfaceGroupEClass, 7);

        // References 8 and 9, attributes 10 to 14, then operations 7 and 8; operation IDs are
        // numbered apart from feature IDs, so operation 8 does not clash with feature 8.
        usualCommandDescriptorEClass = createEClass(9);
        createEReference(usualCommandDescriptorEClass, 8);
        createEReference(usualCommandDescriptorEClass, 9);
        createEAttribute(usualCommandDescriptorEClass, 10);
        createEAttribute(usualCommandDescriptorEClass, 11);
        createEAttribute(usualCommandDescriptorEClass, 12);
        createEAttribute(usualCommandDescriptorEClass, 13);
        createEAttribute(usualCommandDescriptorEClass, 14);
        createEOperation(usualCommandDescriptorEClass, 7);
        createEOperation(usualCommandDescriptorEClass, 8);

        // Feature IDs 8 to 14, of which only the first is a reference, plus one operation with ID
        // 6.
        navigationCommandDescriptorEClass = createEClass(10);
        createEReference(navigationCommandDescriptorEClass, 8);
        createEAttribute(navigationCommandDescriptorEClass, 9);
        createEAttribute(navigationCommandDescriptorEClass, 10);
        createEAttribute(navigationCommandDescriptorEClass, 11);
        createEAttribute(navigationCommandDescriptorEClass, 12);
        createEAttribute(navigationCommandDescriptorEClass, 13);
        createEAttribute(navigationCommandDescriptorEClass, 14);
        createEOperation(navigationCommandDescriptorEClass, 6);

        // Five references (IDs 7 to 11), then six attributes (12 to 17), then two operations.
        switchableCommandDescriptorEClass = createEClass(11);
        createEReference(switchableCommandDescriptorEClass, 7);
        createEReference(switchableCommandDescriptorEClass, 8);
        createEReference(switchableCommandDescriptorEClass, 9);
        createEReference(switchableCommandDescriptorEClass, 10);
        createEReference(switchableCommandDescriptorEClass, 11);
        createEAttribute(switchableCommandDescriptorEClass, 12);
        createEAttribute(switchableCommandDescriptorEClass, 13);
        createEAttribute(switchableCommandDescriptorEClass, 14);
        createEAttribute(switchableCommandDescriptorEClass, 15);
        createEAttribute(switchableCommandDescriptorEClass, 16);
        createEAttribute(switchableCommandDescriptorEClass, 17);
        createEOperation(switchableCommandDescriptorEClass, 7);
        createEOperation(switchableCommandDescriptorEClass, 8);

        // One reference with ID 7 and two operations with IDs 7 and 8.
        commandInterfaceFragmentDescriptorEClass = createEClass(12);
        createEReference(commandInterfaceFragmentDescriptorEClass, 7);
        createEOperation(commandInterfaceFragmentDescriptorEClass, 7);
        createEOperation(commandInterfaceFragmentDescriptorEClass, 8);

        // Attributes 10 to 13 sit between references: ID 14 is a reference again, so the getter
        // for local index 6 casts to EReference.
        commandWithComponentDescriptorEClass = createEClass(13);
        createEReference(commandWithComponentDescriptorEClass, 8);
        createEReference(commandWithComponentDescriptorEClass, 9);
        createEAttribute(commandWithComponentDescriptorEClass, 10);
        createEAttribute(commandWithComponentDescriptorEClass, 11);
        createEAttribute(commandWithComponentDescriptorEClass, 12);
        createEAttribute(commandWithComponentDescriptorEClass, 13);
        createEReference(commandWithComponentDescriptorEClass, 14);
        createEOperation(commandWithComponentDescriptorEClass, 7);
        createEOperation(commandWithComponentDescriptorEClass, 8);
        createEOperation(commandWithComponentDescriptorEClass, 9);

        // A single reference with ID 1, the same offset as the other EG5TypedValue subclasses.
        projectCommandWithComponentValueEClass = createEClass(14);
        createEReference(projectCommandWithComponentValueEClass, 1);

        // Data types continue the classifier numbering at 15, after classes 0 to 14.
        commandImportanceG5EnumEDataType = createEDataType(15);
        commandInterfaceGroupDisplayKindG5EnumEDataType = createEDataType(16);
        actionSeverityG5EnumEDataType = createEDataType(17);
        termEDataType = createEDataType(18);
    }

    private boolean isInitialized = false;

    /**
     * Runs once per instance, after createPackageContents(), and fills in everything the first
     * phase left blank. Supertypes are added before the initEClass calls, and the order in which
     * they are added fixes the order of inherited features, which the feature IDs of the first
     * phase assume.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Sets the package name, the namespace prefix used when serializing, and the namespace
        // URI.
        setName("model");
        setNsPrefix("commandinterface");
        setNsURI("http://g5.1c.ru/g5rt/appengine/ui/commandinterface");

        // Dependency packages are read from the registry and must already be registered, which
        // init() ensures by loading them first; Ecore is looked up by its own eNS_URI constant.
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
        UIComponentPackage theUIComponentPackage = (UIComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/ui/designtime");

        // When a class has several supertypes, the features of the first one come first in the
        // inherited order, so reordering these adds shifts the feature IDs assumed in the first
        // phase.
        usualCommandBaseEClass.getESuperTypes().add(this.getCommand());
        usualCommandEClass.getESuperTypes().add(this.getUsualCommandBase());
        commandWithComponentEClass.getESuperTypes().add(this.getUsualCommandBase());
        // Added after the base class, so the feature it brings follows the six base references in
        // ID order.
        commandWithComponentEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
        navigationCommandEClass.getESuperTypes().add(this.getUsualCommandBase());
        switchableCommandEClass.getESuperTypes().add(this.getCommand());
        commandWithParameterEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
        commandInterfaceFragmentEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
        commandInterfaceGroupEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
        // The usual command descriptor gets four project-package supertypes; the component command
        // descriptor below repeats the same four in the same order, and both number their own
        // features from 8.
        usualCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        usualCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
        usualCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
        usualCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getIPresentableElement());
        navigationCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        navigationCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getIPresentableElement());
        // The switchable descriptor takes three of those four, without IPresentableElement, and
        // its features start at 7.
        switchableCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        switchableCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
        switchableCommandDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
        // The fragment descriptor pairs the native descriptor with
        // ProjectElementWithAppointedHandlers instead of the redefinable-handler class used by the
        // command descriptors.
        commandInterfaceFragmentDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        commandInterfaceFragmentDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
        commandWithComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        commandWithComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
        commandWithComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
        commandWithComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getIPresentableElement());
        projectCommandWithComponentValueEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

        // initEClass sets the Java instance interface, the name and the flags; the root command is
        // abstract and serves only as a supertype.
        initEClass(commandEClass, Command.class, "Command", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Also abstract; of the classes in this package, only its three subclasses derive from it.
        initEClass(usualCommandBaseEClass, UsualCommandBase.class, "UsualCommandBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A plain EObject containment with bounds 0..1 and a null default. After the container
        // class, the flags are transient, volatile, changeable, containment, resolve-proxies,
        // unsettable, unique, derived and ordered. Unlike the other base features it is not a
        // DataBinding; the localization and data-binding annotations mark it instead.
        initEReference(getUsualCommandBase_Presentation(), theEcorePackage.getEObject(), null, "Presentation", null, 0, 1, UsualCommandBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            // Each braced block builds a fresh generic type DataBinding<T> from the XCoreYaml
            // package and uses it as the reference type; the braces only scope the reused local
            // names.
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g1);
            // The feature name is lower-case image while its neighbours are capitalized; these
            // exact strings are what reflective lookup by name must match.
            initEReference(getUsualCommandBase_Image(), theGenericType, null, "image", null, 0, 1, UsualCommandBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            // EBooleanObject rather than EBoolean, so the bound value can be null as well as true
            // or false.
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getUsualCommandBase_Enabled(), theGenericType, null, "Enabled", null, 0, 1, UsualCommandBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            // The type argument is this package's own enum data type, which exists only because
            // the first phase created the data types before this phase runs.
            EGenericType g1 = createEGenericType(this.getCommandImportanceG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getUsualCommandBase_Importance(), theGenericType, null, "Importance", null, 0, 1, UsualCommandBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getUsualCommandBase_Visible(), theGenericType, null, "Visible", null, 0, 1, UsualCommandBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            // Same pattern with the action severity data type as the argument.
            EGenericType g1 = createEGenericType(this.getActionSeverityG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getUsualCommandBase_ActionSeverity(), theGenericType, null, "ActionSeverity", null, 0, 1, UsualCommandBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // The first concrete class; its handler is a BslHandler containment from the project
        // package.
        initEClass(usualCommandEClass, UsualCommand.class, "UsualCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getUsualCommand_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, UsualCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // A concrete class; its component binding takes its type argument from the UI component
        // package.
        initEClass(commandWithComponentEClass, CommandWithComponent.class, "CommandWithComponent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theUIComponentPackage.getUiComponentInstance());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandWithComponent_Component(), theGenericType, null, "component", null, 0, 1, CommandWithComponent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        // The handler uses the same BslHandler type as the usual command, but a different
        // signature is recorded for it in BslHandlerInfo.
        initEReference(getCommandWithComponent_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, CommandWithComponent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Concrete navigation command; its formType binding is parameterized by the XCoreYaml Type
        // classifier.
        initEClass(navigationCommandEClass, NavigationCommand.class, "NavigationCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theXCoreYamlPackage.getType());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getNavigationCommand_FormType(), theGenericType, null, "formType", null, 0, 1, NavigationCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // Concrete switchable command; its features are initialized in the same order as their
        // local indexes 0 to 9.
        initEClass(switchableCommandEClass, SwitchableCommand.class, "SwitchableCommand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The active and inactive presentations are plain EObject containments, while the matching
        // images are DataBinding-wrapped.
        initEReference(getSwitchableCommand_ActivePresentation(), theEcorePackage.getEObject(), null, "activePresentation", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getSwitchableCommand_ActiveImage(), theGenericType, null, "activeImage", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        initEReference(getSwitchableCommand_InactivePresentation(), theEcorePackage.getEObject(), null, "inactivePresentation", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getSwitchableCommand_InactiveImage(), theGenericType, null, "inactiveImage", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        // The handler sits at index 4, between the image pairs and the flag bindings.
        initEReference(getSwitchableCommand_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getSwitchableCommand_Enabled(), theGenericType, null, "Enabled", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(this.getCommandImportanceG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getSwitchableCommand_Importance(), theGenericType, null, "Importance", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getSwitchableCommand_Visible(), theGenericType, null, "Visible", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(this.getActionSeverityG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getSwitchableCommand_ActionSeverity(), theGenericType, null, "ActionSeverity", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g2 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g2);
            // The only runtime reference declared unsettable, so an explicit value can be told
            // apart from an unset one; its default of False is recorded only in an annotation.
            initEReference(getSwitchableCommand_Active(), theGenericType, null, "Active", null, 0, 1, SwitchableCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // Concrete command with parameter; its features are initialized in local index order 0 to
        // 6.
        initEClass(commandWithParameterEClass, CommandWithParameter.class, "CommandWithParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCommandWithParameter_Presentation(), theEcorePackage.getEObject(), null, "Presentation", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandWithParameter_Image(), theGenericType, null, "image", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        initEReference(getCommandWithParameter_Handler(), theProjectPackage.getBslHandler(), null, "handler", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandWithParameter_Enabled(), theGenericType, null, "Enabled", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(this.getCommandImportanceG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandWithParameter_Importance(), theGenericType, null, "Importance", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandWithParameter_Visible(), theGenericType, null, "Visible", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(this.getActionSeverityG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandWithParameter_ActionSeverity(), theGenericType, null, "ActionSeverity", null, 0, 1, CommandWithParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // Concrete fragment class with a single items feature.
        initEClass(commandInterfaceFragmentEClass, CommandInterfaceFragment.class, "CommandInterfaceFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g1);
            // Single-valued 0..1 even though it holds a collection: the whole array is the one
            // bound value, as the annotations on this feature record.
            initEReference(getCommandInterfaceFragment_Items(), theGenericType, null, "items", null, 0, 1, CommandInterfaceFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // Concrete group class; its features mirror the command flag set plus display kind and
        // items.
        initEClass(commandInterfaceGroupEClass, CommandInterfaceGroup.class, "CommandInterfaceGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCommandInterfaceGroup_Presentation(), theEcorePackage.getEObject(), null, "Presentation", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandInterfaceGroup_Image(), theGenericType, null, "image", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandInterfaceGroup_Enabled(), theGenericType, null, "Enabled", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(this.getCommandImportanceG5Enum());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandInterfaceGroup_Importance(), theGenericType, null, "Importance", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(this.getCommandInterfaceGroupDisplayKindG5Enum());
            theGenericType.getETypeArguments().add(g1);
            // The display kind binding is parameterized by the group display kind data type.
            initEReference(getCommandInterfaceGroup_DisplayKind(), theGenericType, null, "DisplayKind", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theEcorePackage.getEBooleanObject());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getCommandInterfaceGroup_Visible(), theGenericType, null, "Visible", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
            theGenericType.getETypeArguments().add(g2);
            initEReference(getCommandInterfaceGroup_Items(), theGenericType, null, "items", null, 0, 1, CommandInterfaceGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // Descriptors store settings directly: references for typeOptions and image, EAttributes
        // for flags and enums.
        initEClass(usualCommandDescriptorEClass, UsualCommandDescriptor.class, "UsualCommandDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // typeOptions is unsettable here and on the switchable descriptor, but not on the
        // component command descriptor.
        initEReference(getUsualCommandDescriptor_TypeOptions(), theUIComponentPackage.getComponentTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getUsualCommandDescriptor_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // After the container class, the attribute flags are transient, volatile, changeable,
        // unsettable, id, unique, derived and ordered. All five attributes here are unsettable
        // with a null default, so an untouched value reads as null; the defaults recorded in
        // PropertyDefVal annotations are not applied by EMF itself.
        initEAttribute(getUsualCommandDescriptor_Enabled(), theEcorePackage.getEBooleanObject(), "enabled", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUsualCommandDescriptor_Importance(), this.getCommandImportanceG5Enum(), "importance", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUsualCommandDescriptor_Visible(), theEcorePackage.getEBooleanObject(), "visible", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUsualCommandDescriptor_ActionSeverity(), this.getActionSeverityG5Enum(), "actionSeverity", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUsualCommandDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "includeInAutoInterface", null, 0, 1, UsualCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Declares only the signature: return type Term with bounds 0..1 and no parameters.
        initEOperation(getUsualCommandDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Returns the project package's ProjectTypeClassList type, again 0..1.
        initEOperation(getUsualCommandDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Navigation descriptor: an image reference followed by six attributes.
        initEClass(navigationCommandDescriptorEClass, NavigationCommandDescriptor.class, "NavigationCommandDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getNavigationCommandDescriptor_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // formType is the one navigation descriptor attribute declared not unsettable, so eIsSet
        // reports true whenever it differs from the null default.
        initEAttribute(getNavigationCommandDescriptor_FormType(), theXCoreYamlPackage.getType(), "formType", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNavigationCommandDescriptor_Enabled(), theEcorePackage.getEBooleanObject(), "enabled", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNavigationCommandDescriptor_Importance(), this.getCommandImportanceG5Enum(), "importance", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNavigationCommandDescriptor_Visible(), theEcorePackage.getEBooleanObject(), "visible", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNavigationCommandDescriptor_ActionSeverity(), this.getActionSeverityG5Enum(), "actionSeverity", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getNavigationCommandDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "includeInAutoInterface", null, 0, 1, NavigationCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // The navigation descriptor declares getProjectElementKind but not
        // getTypesSupportedOptions.
        initEOperation(getNavigationCommandDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Switchable descriptor with five references, six attributes and two operations.
        initEClass(switchableCommandDescriptorEClass, SwitchableCommandDescriptor.class, "SwitchableCommandDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSwitchableCommandDescriptor_TypeOptions(), theUIComponentPackage.getComponentTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Presentations here are Localizable containments from the XCoreYaml package, unlike the
        // EObject presentations of the runtime switchable command.
        initEReference(getSwitchableCommandDescriptor_ActivePresentation(), theXCoreYamlPackage.getLocalizable(), null, "activePresentation", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSwitchableCommandDescriptor_ActiveImage(), theEcorePackage.getEObject(), null, "activeImage", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSwitchableCommandDescriptor_InactivePresentation(), theXCoreYamlPackage.getLocalizable(), null, "inactivePresentation", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSwitchableCommandDescriptor_InactiveImage(), theEcorePackage.getEObject(), null, "inactiveImage", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSwitchableCommandDescriptor_Enabled(), theEcorePackage.getEBooleanObject(), "enabled", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSwitchableCommandDescriptor_Importance(), this.getCommandImportanceG5Enum(), "importance", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSwitchableCommandDescriptor_Visible(), theEcorePackage.getEBooleanObject(), "visible", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The active attribute is initialized before actionSeverity, matching its creation at
        // index 8.
        initEAttribute(getSwitchableCommandDescriptor_Active(), theEcorePackage.getEBooleanObject(), "active", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSwitchableCommandDescriptor_ActionSeverity(), this.getActionSeverityG5Enum(), "actionSeverity", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSwitchableCommandDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "includeInAutoInterface", null, 0, 1, SwitchableCommandDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEOperation(getSwitchableCommandDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEOperation(getSwitchableCommandDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Fragment descriptor with one items reference and two operations.
        initEClass(commandInterfaceFragmentDescriptorEClass, CommandInterfaceFragmentDescriptor.class, "CommandInterfaceFragmentDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Items here are a plain EObject containment, not a DataBinding as on the runtime
        // fragment.
        initEReference(getCommandInterfaceFragmentDescriptor_Items(), theEcorePackage.getEObject(), null, "items", null, 0, 1, CommandInterfaceFragmentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEOperation(getCommandInterfaceFragmentDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // getHandlersOwner returns a ProjectTypeClass; only the fragment and component command
        // descriptors declare it.
        initEOperation(getCommandInterfaceFragmentDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Component command descriptor: two references, four attributes, another reference, three
        // operations.
        initEClass(commandWithComponentDescriptorEClass, CommandWithComponentDescriptor.class, "CommandWithComponentDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCommandWithComponentDescriptor_TypeOptions(), theUIComponentPackage.getComponentTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCommandWithComponentDescriptor_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // enabled and visible are declared not unsettable, while importance and actionSeverity on
        // the same class are unsettable; for the former, eIsSet is true whenever the value differs
        // from the null default.
        initEAttribute(getCommandWithComponentDescriptor_Enabled(), theEcorePackage.getEBooleanObject(), "enabled", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommandWithComponentDescriptor_Importance(), this.getCommandImportanceG5Enum(), "importance", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommandWithComponentDescriptor_Visible(), theEcorePackage.getEBooleanObject(), "visible", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommandWithComponentDescriptor_ActionSeverity(), this.getActionSeverityG5Enum(), "actionSeverity", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // componentType is a TypeNameHolder containment and the last feature of the class.
        initEReference(getCommandWithComponentDescriptor_ComponentType(), theProjectPackage.getTypeNameHolder(), null, "componentType", null, 0, 1, CommandWithComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEOperation(getCommandWithComponentDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEOperation(getCommandWithComponentDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEOperation(getCommandWithComponentDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

        // Concrete value class; its component binding mirrors the component command's.
        initEClass(projectCommandWithComponentValueEClass, ProjectCommandWithComponentValue.class, "ProjectCommandWithComponentValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        {
            EGenericType theGenericType = createEGenericType(theXCoreYamlPackage.getDataBinding());
            EGenericType g1 = createEGenericType(theUIComponentPackage.getUiComponentInstance());
            theGenericType.getETypeArguments().add(g1);
            initEReference(getProjectCommandWithComponentValue_Component(), theGenericType, null, "component", null, 0, 1, ProjectCommandWithComponentValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        }

        // The Java class is supplied, and IS_GENERATED_INSTANCE_CLASS is false because that class
        // already exists; IS_SERIALIZABLE marks values as convertible to and from strings.
        initEDataType(commandImportanceG5EnumEDataType, CommandImportanceG5Enum.class, "CommandImportanceG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        initEDataType(commandInterfaceGroupDisplayKindG5EnumEDataType, CommandInterfaceGroupDisplayKindG5Enum.class, "CommandInterfaceGroupDisplayKindG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        initEDataType(actionSeverityG5EnumEDataType, ActionSeverityG5Enum.class, "ActionSeverityG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Term is the return type of every getProjectElementKind operation in this package.
        initEDataType(termEDataType, Term.class, "Term", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Creates a resource for the namespace URI and places the package in it, so references to
        // its classifiers can be serialized as URIs.
        createResource("http://g5.1c.ru/g5rt/appengine/ui/commandinterface");

        // Annotations are attached last, after every feature has its name and type; each method
        // below handles one annotation source.
        createTypeNsAnnotations();
        createTypePresentationAnnotations();
        createPropertyInfoAnnotations();
        createPropertyViewItemAnnotations();
        createAllowLocalizationAnnotations();
        createAllowDataBindingAnnotations();
        createPossibleTypesAnnotations();
        createTypeDispatchedByAnnotations();
        createPropertyDefValAnnotations();
        createBslHandlerInfoAnnotations();
        createArrayWithDataBindingAnnotations();
    }

    /**
     * Tags the eight runtime command, fragment and group classes with one namespace path in
     * English and Russian; usualCommandBaseEClass, the descriptors and the component value class
     * get none. addAnnotation adds an EAnnotation with the given source, reading the array as
     * alternating key and value pairs.
     */
    protected void createTypeNsAnnotations() {
        // The source string is the key by which readers find these annotations; changing it
        // detaches every entry below from them.
        String source = "http://www.1c.ru/g5/designer/project/TypeNs";
        // The abstract root class is annotated too, even though no instances of it are made
        // directly.
        addAnnotation
                (commandEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (usualCommandEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (commandWithComponentEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (navigationCommandEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (switchableCommandEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (commandWithParameterEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (commandInterfaceFragmentEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
        addAnnotation
                (commandInterfaceGroupEClass,
                        source,
                        new String[] {
                                "en", "Std::Interface::Commands",
                                "ru", "Стд::Интерфейс::Команды"
                        });
    }

    /**
     * Gives the same eight classes display names: the English one equals the class name, and a
     * Russian one accompanies it.
     */
    protected void createTypePresentationAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
        addAnnotation
                (commandEClass,
                        source,
                        new String[] {
                                "en", "Command",
                                "ru", "Команда"
                        });
        // Each entry has exactly two detail keys, en and ru.
        addAnnotation
                (usualCommandEClass,
                        source,
                        new String[] {
                                "en", "UsualCommand",
                                "ru", "ОбычнаяКоманда"
                        });
        addAnnotation
                (commandWithComponentEClass,
                        source,
                        new String[] {
                                "en", "CommandWithComponent",
                                "ru", "КомандаСКомпонентом"
                        });
        addAnnotation
                (navigationCommandEClass,
                        source,
                        new String[] {
                                "en", "NavigationCommand",
                                "ru", "НавигационнаяКоманда"
                        });
        addAnnotation
                (switchableCommandEClass,
                        source,
                        new String[] {
                                "en", "SwitchableCommand",
                                "ru", "ПереключаемаяКоманда"
                        });
        addAnnotation
                (commandWithParameterEClass,
                        source,
                        new String[] {
                                "en", "CommandWithParameter",
                                "ru", "КомандаСПараметром"
                        });
        addAnnotation
                (commandInterfaceFragmentEClass,
                        source,
                        new String[] {
                                "en", "CommandInterfaceFragment",
                                "ru", "ФрагментКомандногоИнтерфейса"
                        });
        addAnnotation
                (commandInterfaceGroupEClass,
                        source,
                        new String[] {
                                "en", "CommandInterfaceGroup",
                                "ru", "ГруппаКомандногоИнтерфейса"
                        });
    }

    /**
     * Gives every feature declared in the package a display name. Most entries carry only a ru
     * key, one also carries en, and the three typeOptions entries add a priority detail.
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation
                (getUsualCommandBase_Presentation(),
                        source,
                        new String[] {
                                "ru", "Представление"
                        });
        addAnnotation
                (getUsualCommandBase_Image(),
                        source,
                        new String[] {
                                "ru", "Изображение"
                        });
        addAnnotation
                (getUsualCommandBase_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getUsualCommandBase_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getUsualCommandBase_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getUsualCommandBase_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        // The four handler features share one ru display name.
        addAnnotation
                (getUsualCommand_Handler(),
                        source,
                        new String[] {
                                "ru", "Обработчик"
                        });
        // The component bindings of the runtime command and of the value class share one ru name.
        addAnnotation
                (getCommandWithComponent_Component(),
                        source,
                        new String[] {
                                "ru", "Компонент"
                        });
        addAnnotation
                (getCommandWithComponent_Handler(),
                        source,
                        new String[] {
                                "ru", "Обработчик"
                        });
        addAnnotation
                (getNavigationCommand_FormType(),
                        source,
                        new String[] {
                                "ru", "ТипФормы"
                        });
        addAnnotation
                (getSwitchableCommand_ActivePresentation(),
                        source,
                        new String[] {
                                "ru", "ПредставлениеАктивного"
                        });
        addAnnotation
                (getSwitchableCommand_ActiveImage(),
                        source,
                        new String[] {
                                "ru", "ИзображениеАктивного"
                        });
        addAnnotation
                (getSwitchableCommand_InactivePresentation(),
                        source,
                        new String[] {
                                "ru", "ПредставлениеНеактивного"
                        });
        addAnnotation
                (getSwitchableCommand_InactiveImage(),
                        source,
                        new String[] {
                                "ru", "ИзображениеНеактивного"
                        });
        addAnnotation
                (getSwitchableCommand_Handler(),
                        source,
                        new String[] {
                                "ru", "Обработчик"
                        });
        addAnnotation
                (getSwitchableCommand_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getSwitchableCommand_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getSwitchableCommand_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getSwitchableCommand_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        // Both active features, runtime and descriptor, share one ru name.
        addAnnotation
                (getSwitchableCommand_Active(),
                        source,
                        new String[] {
                                "ru", "Активна"
                        });
        addAnnotation
                (getCommandWithParameter_Presentation(),
                        source,
                        new String[] {
                                "ru", "Представление"
                        });
        addAnnotation
                (getCommandWithParameter_Image(),
                        source,
                        new String[] {
                                "ru", "Изображение"
                        });
        addAnnotation
                (getCommandWithParameter_Handler(),
                        source,
                        new String[] {
                                "ru", "Обработчик"
                        });
        addAnnotation
                (getCommandWithParameter_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getCommandWithParameter_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getCommandWithParameter_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getCommandWithParameter_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        addAnnotation
                (getCommandInterfaceFragment_Items(),
                        source,
                        new String[] {
                                "ru", "Элементы"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Presentation(),
                        source,
                        new String[] {
                                "ru", "Представление"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Image(),
                        source,
                        new String[] {
                                "ru", "Изображение"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getCommandInterfaceGroup_DisplayKind(),
                        source,
                        new String[] {
                                "ru", "ВидОтображения"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Items(),
                        source,
                        new String[] {
                                "ru", "Элементы"
                        });
        // A priority detail of 6000 sits beside the name; all three typeOptions features use the
        // same value.
        addAnnotation
                (getUsualCommandDescriptor_TypeOptions(),
                        source,
                        new String[] {
                                "ru", "НастройкиТипа",
                                "priority", "6000"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Image(),
                        source,
                        new String[] {
                                "ru", "Изображение"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getUsualCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        // includeInAutoInterface appears only on the usual, navigation and switchable descriptors.
        addAnnotation
                (getUsualCommandDescriptor_IncludeInAutoInterface(),
                        source,
                        new String[] {
                                "ru", "ВключатьВАвтоИнтерфейс"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Image(),
                        source,
                        new String[] {
                                "ru", "Изображение"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_FormType(),
                        source,
                        new String[] {
                                "ru", "ТипФормы"
                        });
        // The only PropertyInfo entry that also has an en key; looking up en on the other entries
        // yields null.
        addAnnotation
                (getNavigationCommandDescriptor_Enabled(),
                        source,
                        new String[] {
                                "en", "Enabled",
                                "ru", "Доступность"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_IncludeInAutoInterface(),
                        source,
                        new String[] {
                                "ru", "ВключатьВАвтоИнтерфейс"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_TypeOptions(),
                        source,
                        new String[] {
                                "ru", "НастройкиТипа",
                                "priority", "6000"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActivePresentation(),
                        source,
                        new String[] {
                                "ru", "ПредставлениеАктивного"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActiveImage(),
                        source,
                        new String[] {
                                "ru", "ИзображениеАктивного"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_InactivePresentation(),
                        source,
                        new String[] {
                                "ru", "ПредставлениеНеактивного"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_InactiveImage(),
                        source,
                        new String[] {
                                "ru", "ИзображениеНеактивного"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Active(),
                        source,
                        new String[] {
                                "ru", "Активна"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_IncludeInAutoInterface(),
                        source,
                        new String[] {
                                "ru", "ВключатьВАвтоИнтерфейс"
                        });
        // The items features of all three classes use one ru name.
        addAnnotation
                (getCommandInterfaceFragmentDescriptor_Items(),
                        source,
                        new String[] {
                                "ru", "Элементы"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_TypeOptions(),
                        source,
                        new String[] {
                                "ru", "НастройкиТипа",
                                "priority", "6000"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Image(),
                        source,
                        new String[] {
                                "ru", "Изображение"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Enabled(),
                        source,
                        new String[] {
                                "ru", "Доступность"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Importance(),
                        source,
                        new String[] {
                                "ru", "Важность"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Visible(),
                        source,
                        new String[] {
                                "ru", "Видимость"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "ru", "ОпасностьДействия"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_ComponentType(),
                        source,
                        new String[] {
                                "ru", "ТипКомпонента"
                        });
        // The last PropertyInfo entry covers the value class's component binding.
        addAnnotation
                (getProjectCommandWithComponentValue_Component(),
                        source,
                        new String[] {
                                "ru", "Компонент"
                        });
    }

    /**
     * Marks properties with empty-detail annotations under the property-view source; presence
     * alone carries the information. Not every feature is marked: the runtime component binding,
     * every items feature, the value class's component and the includeInAutoInterface attributes
     * have no entry.
     */
    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        // An empty String array yields an annotation with no details.
        addAnnotation
                (getUsualCommandBase_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandBase_Image(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandBase_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandBase_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandBase_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandBase_ActionSeverity(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommand_Handler(),
                        source,
                        new String[] {

                        });
        // For the component command only the handler is marked; its component binding is left out.
        addAnnotation
                (getCommandWithComponent_Handler(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommand_FormType(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_ActivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_ActiveImage(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_InactivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_InactiveImage(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_Handler(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_ActionSeverity(),
                        source,
                        new String[] {

                        });
        // The active binding is marked like the other switchable features.
        addAnnotation
                (getSwitchableCommand_Active(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Image(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Handler(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_ActionSeverity(),
                        source,
                        new String[] {

                        });
        // Group features are marked except items.
        addAnnotation
                (getCommandInterfaceGroup_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Image(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_DisplayKind(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Visible(),
                        source,
                        new String[] {

                        });
        // Descriptor entries start here; typeOptions is marked on all three descriptors that have
        // it.
        addAnnotation
                (getUsualCommandDescriptor_TypeOptions(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandDescriptor_Image(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandDescriptor_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandDescriptor_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandDescriptor_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommandDescriptor_Image(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommandDescriptor_FormType(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommandDescriptor_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommandDescriptor_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommandDescriptor_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getNavigationCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_TypeOptions(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActiveImage(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_InactivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_InactiveImage(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Active(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_TypeOptions(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Image(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Enabled(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Importance(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Visible(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_ActionSeverity(),
                        source,
                        new String[] {

                        });
        // componentType is the last marked feature.
        addAnnotation
                (getCommandWithComponentDescriptor_ComponentType(),
                        source,
                        new String[] {

                        });
    }

    /**
     * Marks the five runtime presentation features as localizable; all five are plain EObject
     * references, and the Localizable-typed presentations of the switchable descriptor are not
     * listed.
     */
    protected void createAllowLocalizationAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
        // Empty details; the annotation's presence is the flag.
        addAnnotation
                (getUsualCommandBase_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_ActivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_InactivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Presentation(),
                        source,
                        new String[] {

                        });
    }

    /**
     * Flags the same five runtime presentation features for data binding; these are the ones typed
     * as plain EObject rather than DataBinding.
     */
    protected void createAllowDataBindingAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
        addAnnotation
                (getUsualCommandBase_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_ActivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommand_InactivePresentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithParameter_Presentation(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Presentation(),
                        source,
                        new String[] {

                        });
    }

    /**
     * Records allowed type expressions as a value detail. All image features, runtime and
     * descriptor, share one expression, and the items features list a union of command, group and
     * fragment types.
     */
    protected void createPossibleTypesAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
        addAnnotation
                (getUsualCommandBase_Presentation(),
                        source,
                        new String[] {
                                "value", "Std::String"
                        });
        addAnnotation
                (getUsualCommandBase_Image(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        // The component binding's possible type is the bare name ComponentType, the same name that
        // appears in the component command's handler signature.
        addAnnotation
                (getCommandWithComponent_Component(),
                        source,
                        new String[] {
                                "value", "ComponentType"
                        });
        // Runtime and descriptor formType features share one expression.
        addAnnotation
                (getNavigationCommand_FormType(),
                        source,
                        new String[] {
                                "value", "Std::Type<Std::Interface::Forms::Form<unknown>>"
                        });
        addAnnotation
                (getSwitchableCommand_ActivePresentation(),
                        source,
                        new String[] {
                                "value", "Std::String"
                        });
        addAnnotation
                (getSwitchableCommand_ActiveImage(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        addAnnotation
                (getSwitchableCommand_InactivePresentation(),
                        source,
                        new String[] {
                                "value", "Std::String"
                        });
        addAnnotation
                (getSwitchableCommand_InactiveImage(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        addAnnotation
                (getCommandWithParameter_Presentation(),
                        source,
                        new String[] {
                                "value", "Std::String"
                        });
        addAnnotation
                (getCommandWithParameter_Image(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        // Runtime items use the name CommandType for the command element type, whereas the
        // fragment descriptor's items name the concrete command class path instead.
        addAnnotation
                (getCommandInterfaceFragment_Items(),
                        source,
                        new String[] {
                                "value", "Std::Collections::Array<CommandType|Std::Interface::Commands::CommandInterfaceGroup<CommandType>|Std::Interface::Commands::CommandInterfaceFragment<CommandType>>"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Presentation(),
                        source,
                        new String[] {
                                "value", "Std::String"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Image(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        // The group's items use the same expression as the fragment's.
        addAnnotation
                (getCommandInterfaceGroup_Items(),
                        source,
                        new String[] {
                                "value", "Std::Collections::Array<CommandType|Std::Interface::Commands::CommandInterfaceGroup<CommandType>|Std::Interface::Commands::CommandInterfaceFragment<CommandType>>"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Image(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Image(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_FormType(),
                        source,
                        new String[] {
                                "value", "Std::Type<Std::Interface::Forms::Form<unknown>>"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActiveImage(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_InactiveImage(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
        // The descriptor's items spell out the command type in place of CommandType.
        addAnnotation
                (getCommandInterfaceFragmentDescriptor_Items(),
                        source,
                        new String[] {
                                "value", "Std::Collections::Array<Std::Interface::Commands::Command|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>|Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>>"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Image(),
                        source,
                        new String[] {
                                "value", "Std::ObjectStorage::BinaryObject.Reference?"
                        });
    }

    /**
     * Names Type, in both languages, as the dispatching property for image, items and component
     * features. The detail order varies (ru comes first on the items entries), but lookup is by
     * key, so the order has no effect.
     */
    protected void createTypeDispatchedByAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        addAnnotation
                (getUsualCommandBase_Image(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getSwitchableCommand_ActiveImage(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getSwitchableCommand_InactiveImage(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getCommandWithParameter_Image(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        // ru before en here; the resulting map has the same contents as the reversed order.
        addAnnotation
                (getCommandInterfaceFragment_Items(),
                        source,
                        new String[] {
                                "ru", "Тип",
                                "en", "Type"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Image(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Items(),
                        source,
                        new String[] {
                                "ru", "Тип",
                                "en", "Type"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Image(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Image(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActiveImage(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_InactiveImage(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        addAnnotation
                (getCommandInterfaceFragmentDescriptor_Items(),
                        source,
                        new String[] {
                                "ru", "Тип",
                                "en", "Type"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Image(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
        // The value class's component is dispatched by type, while the runtime component command's
        // binding has no such entry.
        addAnnotation
                (getProjectCommandWithComponentValue_Component(),
                        source,
                        new String[] {
                                "en", "Type",
                                "ru", "Тип"
                        });
    }

    /**
     * Default values as text. EMF's own default is null for every feature here, so these strings
     * take effect only where code reads this source.
     */
    protected void createPropertyDefValAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
        // Enabled and visible default to True; importance defaults to Normal and action severity
        // to None across classes.
        addAnnotation
                (getUsualCommandBase_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getUsualCommandBase_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getUsualCommandBase_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getUsualCommandBase_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
        addAnnotation
                (getSwitchableCommand_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getSwitchableCommand_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getSwitchableCommand_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getSwitchableCommand_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
        // Active defaults to False on both switchable classes.
        addAnnotation
                (getSwitchableCommand_Active(),
                        source,
                        new String[] {
                                "value", "False"
                        });
        addAnnotation
                (getCommandWithParameter_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getCommandWithParameter_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getCommandWithParameter_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getCommandWithParameter_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getCommandInterfaceGroup_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        // The typeOptions entries carry no value; the presence of the annotation is their only
        // content.
        addAnnotation
                (getUsualCommandDescriptor_TypeOptions(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getUsualCommandDescriptor_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getUsualCommandDescriptor_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getUsualCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
        // includeInAutoInterface defaults to False on the usual and switchable descriptors but to
        // True on the navigation descriptor.
        addAnnotation
                (getUsualCommandDescriptor_IncludeInAutoInterface(),
                        source,
                        new String[] {
                                "value", "False"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getNavigationCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
        // The True default marks the one place where includeInAutoInterface differs.
        addAnnotation
                (getNavigationCommandDescriptor_IncludeInAutoInterface(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_TypeOptions(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_Active(),
                        source,
                        new String[] {
                                "value", "False"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
        addAnnotation
                (getSwitchableCommandDescriptor_IncludeInAutoInterface(),
                        source,
                        new String[] {
                                "value", "False"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_TypeOptions(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Enabled(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Importance(),
                        source,
                        new String[] {
                                "value", "Normal"
                        });
        addAnnotation
                (getCommandWithComponentDescriptor_Visible(),
                        source,
                        new String[] {
                                "value", "True"
                        });
        // The component command descriptor has no includeInAutoInterface, so its defaults end with
        // action severity.
        addAnnotation
                (getCommandWithComponentDescriptor_ActionSeverity(),
                        source,
                        new String[] {
                                "value", "None"
                        });
    }

    /**
     * Records the handler signature text for each runtime handler reference, in English and
     * Russian. The command-with-parameter handler declares a second parameter; the others declare
     * one.
     */
    protected void createBslHandlerInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
        addAnnotation
                (getUsualCommand_Handler(),
                        source,
                        new String[] {
                                "en", "Handler(Command: Std::Interface::Commands::UsualCommand)",
                                "ru", "Обработчик(Команда: Стд::Интерфейс::Команды::ОбычнаяКоманда)"
                        });
        // The command type here is braced and parameterized by ComponentType.
        addAnnotation
                (getCommandWithComponent_Handler(),
                        source,
                        new String[] {
                                "en", "Handler(Command: {Std::Interface::Commands::CommandWithComponent<ComponentType>})",
                                "ru", "Обработчик(Команда: {Стд::Интерфейс::Команды::КомандаСКомпонентом<ComponentType>})"
                        });
        addAnnotation
                (getSwitchableCommand_Handler(),
                        source,
                        new String[] {
                                "en", "Handler(Command: Std::Interface::Commands::SwitchableCommand)",
                                "ru", "Обработчик(Команда: Стд::Интерфейс::Команды::ПереключаемаяКоманда)"
                        });
        // Both the command and the parameter types are braced; the parameter is typed by
        // ParameterType.
        addAnnotation
                (getCommandWithParameter_Handler(),
                        source,
                        new String[] {
                                "en", "Handler(Command: {Std::Interface::Commands::CommandWithParameter<ParameterType>}, Parameter: {ParameterType})",
                                "ru", "Обработчик(Команда: {Стд::Интерфейс::Команды::КомандаСПараметром<ParameterType>}, Параметр: {ParameterType})"
                        });
    }

    /**
     * Flags all three items features, the two DataBinding-typed runtime ones and the descriptor's
     * plain EObject one, as arrays with data binding; the details are empty.
     */
    protected void createArrayWithDataBindingAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding";
        addAnnotation
                (getCommandInterfaceFragment_Items(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceGroup_Items(),
                        source,
                        new String[] {

                        });
        addAnnotation
                (getCommandInterfaceFragmentDescriptor_Items(),
                        source,
                        new String[] {

                        });
    }

}

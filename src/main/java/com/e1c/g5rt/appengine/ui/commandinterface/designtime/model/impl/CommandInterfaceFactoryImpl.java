/*
 * Creates the command-interface model objects and converts this model's data-type values to and
 * from strings for EMF. Callers get the factory through init(), which prefers the instance held in
 * the global package registry. EMF then calls create with an EClass, which switches on the
 * classifier ID to one typed create method per concrete class. createFromString and
 * convertToString switch the same way on a data type's ID to typed helpers, which hand off to
 * EFactoryImpl's generic conversion and cast the result. Every case number must match the
 * classifier IDs that CommandInterfacePackage assigns.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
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
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommandDescriptor;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CommandInterfaceFactoryImpl extends EFactoryImpl implements CommandInterfaceFactory
{

    /**
     * Creates the default factory implementation.
     */
    public static CommandInterfaceFactory init()
    {
        // Any failure of the registry lookup is logged rather than thrown, and control falls
        // through to building a fresh factory. This includes a registered factory of another type
        // failing the cast.
        try
        {
            CommandInterfaceFactory theCommandInterfaceFactory = (CommandInterfaceFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/ui/commandinterface");
            // A null result means no factory is registered for the namespace yet. Otherwise
            // callers of init share the instance the registry holds.
            if (theCommandInterfaceFactory != null)
            {
                return theCommandInterfaceFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Fallback for both a missing registration and a failed lookup. This new instance is not
        // put into the registry here.
        return new CommandInterfaceFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass)
    {
        // Classifier IDs 2 to 14 each map to exactly one concrete class. EMF assigns these IDs
        // from the classifiers' order in the package, so reordering classifiers there without
        // updating these cases would create the wrong object type.
        switch (eClass.getClassifierID())
        {
            case 2:
                return createUsualCommand();
            case 3:
                return createCommandWithComponent();
            case 4:
                return createNavigationCommand();
            case 5:
                return createSwitchableCommand();
            case 6:
                return createCommandWithParameter();
            case 7:
                return createCommandInterfaceFragment();
            case 8:
                return createCommandInterfaceGroup();
            case 9:
                return createUsualCommandDescriptor();
            case 10:
                return createNavigationCommandDescriptor();
            case 11:
                return createSwitchableCommandDescriptor();
            case 12:
                return createCommandInterfaceFragmentDescriptor();
            case 13:
                return createCommandWithComponentDescriptor();
            case 14:
                return createProjectCommandWithComponentValue();
            default:
                // Any ID without a case ends here, for example an EClass with ID 1 or a data type
                // with ID 15. Such a class cannot be instantiated through this factory.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue)
    {
        // Only the four data types with IDs 15 to 18 can be parsed. Each typed helper calls
        // EFactoryImpl's inherited conversion and casts the result to its own Java type.
        switch (eDataType.getClassifierID())
        {
            case 15:
                return createCommandImportanceG5EnumFromString(eDataType, initialValue);
            case 16:
                return createCommandInterfaceGroupDisplayKindG5EnumFromString(eDataType, initialValue);
            case 17:
                return createActionSeverityG5EnumFromString(eDataType, initialValue);
            case 18:
                return createTermFromString(eDataType, initialValue);
            default:
                // An unknown data type throws at once instead of falling back to the inherited
                // generic conversion.
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue)
    {
        // Uses the same IDs as createFromString, so a value written here can be read back there
        // only while both switches stay in step.
        switch (eDataType.getClassifierID())
        {
            case 15:
                return convertCommandImportanceG5EnumToString(eDataType, instanceValue);
            case 16:
                return convertCommandInterfaceGroupDisplayKindG5EnumToString(eDataType, instanceValue);
            case 17:
                return convertActionSeverityG5EnumToString(eDataType, instanceValue);
            case 18:
                return convertTermToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public UsualCommand createUsualCommand()
    {
        // The protected implementation constructors are reachable here because the factory is in
        // the same package. Each create method returns a new object with no feature values set.
        UsualCommandImpl usualCommand = new UsualCommandImpl();
        return usualCommand;
    }

    @Override
    public CommandWithComponent createCommandWithComponent()
    {
        CommandWithComponentImpl commandWithComponent = new CommandWithComponentImpl();
        return commandWithComponent;
    }

    @Override
    public NavigationCommand createNavigationCommand()
    {
        NavigationCommandImpl navigationCommand = new NavigationCommandImpl();
        return navigationCommand;
    }

    @Override
    public SwitchableCommand createSwitchableCommand()
    {
        SwitchableCommandImpl switchableCommand = new SwitchableCommandImpl();
        return switchableCommand;
    }

    @Override
    public CommandWithParameter createCommandWithParameter()
    {
        CommandWithParameterImpl commandWithParameter = new CommandWithParameterImpl();
        return commandWithParameter;
    }

    @Override
    public CommandInterfaceFragment createCommandInterfaceFragment()
    {
        CommandInterfaceFragmentImpl commandInterfaceFragment = new CommandInterfaceFragmentImpl();
        return commandInterfaceFragment;
    }

    @Override
    public CommandInterfaceGroup createCommandInterfaceGroup()
    {
        CommandInterfaceGroupImpl commandInterfaceGroup = new CommandInterfaceGroupImpl();
        return commandInterfaceGroup;
    }

    @Override
    public UsualCommandDescriptor createUsualCommandDescriptor()
    {
        // Descriptor classes are built the same way, with no initialisation beyond their
        // constructors.
        UsualCommandDescriptorImpl usualCommandDescriptor = new UsualCommandDescriptorImpl();
        return usualCommandDescriptor;
    }

    @Override
    public NavigationCommandDescriptor createNavigationCommandDescriptor()
    {
        NavigationCommandDescriptorImpl navigationCommandDescriptor = new NavigationCommandDescriptorImpl();
        return navigationCommandDescriptor;
    }

    @Override
    public SwitchableCommandDescriptor createSwitchableCommandDescriptor()
    {
        SwitchableCommandDescriptorImpl switchableCommandDescriptor = new SwitchableCommandDescriptorImpl();
        return switchableCommandDescriptor;
    }

    @Override
    public CommandInterfaceFragmentDescriptor createCommandInterfaceFragmentDescriptor()
    {
        CommandInterfaceFragmentDescriptorImpl commandInterfaceFragmentDescriptor = new CommandInterfaceFragmentDescriptorImpl();
        return commandInterfaceFragmentDescriptor;
    }

    @Override
    public CommandWithComponentDescriptor createCommandWithComponentDescriptor()
    {
        CommandWithComponentDescriptorImpl commandWithComponentDescriptor = new CommandWithComponentDescriptorImpl();
        return commandWithComponentDescriptor;
    }

    @Override
    public ProjectCommandWithComponentValue createProjectCommandWithComponentValue()
    {
        // Last concrete classifier, ID 14 in create. A new class added to the package needs both a
        // method like this one and a case in create.
        ProjectCommandWithComponentValueImpl projectCommandWithComponentValue = new ProjectCommandWithComponentValueImpl();
        return projectCommandWithComponentValue;
    }

    public CommandImportanceG5Enum createCommandImportanceG5EnumFromString(EDataType eDataType, String initialValue)
    {
        // Parsing is left entirely to the inherited conversion for this enum data type. If that
        // conversion returned another type, this cast would throw ClassCastException.
        return (CommandImportanceG5Enum)super.createFromString(eDataType, initialValue);
    }

    public String convertCommandImportanceG5EnumToString(EDataType eDataType, Object instanceValue)
    {
        // No type-specific formatting is added here. The inherited conversion does all the work,
        // as in every convert helper below.
        return super.convertToString(eDataType, instanceValue);
    }

    public CommandInterfaceGroupDisplayKindG5Enum createCommandInterfaceGroupDisplayKindG5EnumFromString(EDataType eDataType, String initialValue)
    {
        return (CommandInterfaceGroupDisplayKindG5Enum)super.createFromString(eDataType, initialValue);
    }

    public String convertCommandInterfaceGroupDisplayKindG5EnumToString(EDataType eDataType, Object instanceValue)
    {
        return super.convertToString(eDataType, instanceValue);
    }

    public ActionSeverityG5Enum createActionSeverityG5EnumFromString(EDataType eDataType, String initialValue)
    {
        return (ActionSeverityG5Enum)super.createFromString(eDataType, initialValue);
    }

    public String convertActionSeverityG5EnumToString(EDataType eDataType, Object instanceValue)
    {
        return super.convertToString(eDataType, instanceValue);
    }

    public Term createTermFromString(EDataType eDataType, String initialValue)
    {
        // Term values go through the same inherited conversion as the enums. How a Term is parsed
        // therefore depends wholly on EFactoryImpl's handling of its data type.
        return (Term)super.createFromString(eDataType, initialValue);
    }

    public String convertTermToString(EDataType eDataType, Object instanceValue)
    {
        return super.convertToString(eDataType, instanceValue);
    }

    @Override
    public CommandInterfacePackage getCommandInterfacePackage() {
        // The cast assumes the package this factory is attached to is CommandInterfacePackage. Any
        // other package would throw ClassCastException.
        return (CommandInterfacePackage)getEPackage();
    }

    @Deprecated
    public static CommandInterfacePackage getPackage()
    {
        // A static shortcut that does not use a factory instance. It returns the package
        // singleton, not the package a given factory is attached to.
        return CommandInterfacePackage.eINSTANCE;
    }

} //CommandInterfaceFactoryImpl

/*
 * Model object for a command interface group whose state lives in the EMF reflective storage
 * inherited from EG5TypedValueImpl. Each getter and setter is a thin eGet or eSet over one feature
 * literal of CommandInterfacePackage. Every feature except Presentation is wrapped in a
 * DataBinding, so a group property holds a binding object rather than a bare value. Presentation
 * is a plain EObject reference. No field or check sits in this class, so changing a feature's type
 * means changing the package literal and the matching cast here together.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceGroup;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Group</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link CommandInterfaceGroupImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link CommandInterfaceGroupImpl#getImage <em>Image</em>}</li>
 *   <li>{@link CommandInterfaceGroupImpl#getEnabled <em>Enabled</em>}</li>
 *   <li>{@link CommandInterfaceGroupImpl#getImportance <em>Importance</em>}</li>
 *   <li>{@link CommandInterfaceGroupImpl#getDisplayKind <em>Display Kind</em>}</li>
 *   <li>{@link CommandInterfaceGroupImpl#getVisible <em>Visible</em>}</li>
 *   <li>{@link CommandInterfaceGroupImpl#getItems <em>Items</em>}</li>
 * </ul>
 */
public class CommandInterfaceGroupImpl extends EG5TypedValueImpl implements CommandInterfaceGroup
{
    protected CommandInterfaceGroupImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP;
    }

    @Override
    public EObject getPresentation()
    {
        // Presentation is the only feature read without a DataBinding wrapper. Passing true
        // resolves a proxy before returning it.
        return (EObject)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__PRESENTATION, true);
    }

    @Override
    public void setPresentation(EObject newPresentation)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__PRESENTATION, newPresentation);
    }

    @Override
    public DataBinding<EObject> getImage()
    {
        // The cast checks only DataBinding itself. Its type argument is unchecked, and the same
        // holds for every binding getter below.
        return (DataBinding<EObject>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__IMAGE, true);
    }

    @Override
    public void setImage(DataBinding<EObject> newImage)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__IMAGE, newImage);
    }

    @Override
    public DataBinding<Boolean> getEnabled()
    {
        // Unlike the plain Boolean Enabled of UsualCommandDescriptor, the group holds a
        // DataBinding of Boolean.
        return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__ENABLED, true);
    }

    @Override
    public void setEnabled(DataBinding<Boolean> newEnabled)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__ENABLED, newEnabled);
    }

    @Override
    public DataBinding<CommandImportanceG5Enum> getImportance()
    {
        // Uses the same CommandImportanceG5Enum as UsualCommandDescriptor, wrapped in a
        // DataBinding.
        return (DataBinding<CommandImportanceG5Enum>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__IMPORTANCE, true);
    }

    @Override
    public void setImportance(DataBinding<CommandImportanceG5Enum> newImportance)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__IMPORTANCE, newImportance);
    }

    @Override
    public DataBinding<CommandInterfaceGroupDisplayKindG5Enum> getDisplayKind()
    {
        // Display kind has no counterpart on UsualCommandDescriptor. Its enum is one of the four
        // data types the factory converts, with ID 16.
        return (DataBinding<CommandInterfaceGroupDisplayKindG5Enum>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__DISPLAY_KIND, true);
    }

    @Override
    public void setDisplayKind(DataBinding<CommandInterfaceGroupDisplayKindG5Enum> newDisplayKind)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__DISPLAY_KIND, newDisplayKind);
    }

    @Override
    public DataBinding<Boolean> getVisible()
    {
        // Same binding shape as Enabled, so both flags are read as DataBinding of Boolean.
        return (DataBinding<Boolean>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__VISIBLE, true);
    }

    @Override
    public void setVisible(DataBinding<Boolean> newVisible)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__VISIBLE, newVisible);
    }

    @Override
    public DataBinding<EObject> getItems()
    {
        // Items is a binding to a single EObject, not a list, which is the same shape as Items in
        // CommandInterfaceFragmentImpl.
        return (DataBinding<EObject>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__ITEMS, true);
    }

    @Override
    public void setItems(DataBinding<EObject> newItems)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_GROUP__ITEMS, newItems);
    }

} //CommandInterfaceGroupImpl

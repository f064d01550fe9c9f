/*
 * Defines a mutable builder for switchable-command metadata that, once built, also serves as the
 * finished read-only metadata object. Callers fill thirteen fields through chained setters or
 * setFieldByName, then call build, which rejects a null in any of the eight reference fields and
 * locks the instance. After locking, every setter and setFieldByName throws
 * RtMetadataLockedException, while the getters keep returning the same fields. build returns this
 * same instance, not a separate object. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build first, so comparing or hashing an incomplete instance throws,
 * and a successful call also freezes it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * One object plays three roles: the builder being filled, the built result handed out by build,
 * and the metadata interface read through the getters.
 */
@IgnoreInDumpHash
public final class ProjectSwitchableCommandRtMetadataBuilder implements IProjectSwitchableCommandRtMetadata,
                                                                  IRtMetadataBuilder,
                                                                  IRtMetadataBuilt
{
    /**
     * The four presentation and image values are required: build throws if any of them is still
     * null.
     */
    private IValueRtMetadata activePresentation;
    private IValueRtMetadata activeImage;
    private IValueRtMetadata inactivePresentation;
    private IValueRtMetadata inactiveImage;
    /**
     * The six boolean flags are never checked by build, so a flag that was never set reads as
     * false after building.
     */
    private boolean active;
    private boolean includeInAutoInterface;
    private QNames commandName;
    private IG5Type commandType;
    private boolean hasModule;
    private boolean enabled;
    private CommandImportanceG5Enum importance;
    private boolean visible;
    private ActionSeverityG5Enum actionSeverity;

        /**
         * Set only by build after all checks pass and never reset, so locking is one-way for the
         * life of the instance.
         */
        private boolean _locked = false;

    /**
     * Private, so instances come only from the two create factories.
     */
    private ProjectSwitchableCommandRtMetadataBuilder()
    {

    }

    /**
     * Every setter checks the lock before writing, so a locked instance throws and keeps its old
     * value. Null is accepted here and rejected only later, by build. Each returns this so calls
     * can be chained.
     */
    public ProjectSwitchableCommandRtMetadataBuilder setActivePresentation(IValueRtMetadata activePresentation)
    {
        checkNotLocked();
        this.activePresentation = activePresentation;
        return this;
    }

    @Override
    public IValueRtMetadata activePresentation()
    {
        return activePresentation;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setActiveImage(IValueRtMetadata activeImage)
    {
        checkNotLocked();
        this.activeImage = activeImage;
        return this;
    }

    @Override
    public IValueRtMetadata activeImage()
    {
        return activeImage;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setInactivePresentation(IValueRtMetadata inactivePresentation)
    {
        checkNotLocked();
        this.inactivePresentation = inactivePresentation;
        return this;
    }

    @Override
    public IValueRtMetadata inactivePresentation()
    {
        return inactivePresentation;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setInactiveImage(IValueRtMetadata inactiveImage)
    {
        checkNotLocked();
        this.inactiveImage = inactiveImage;
        return this;
    }

    @Override
    public IValueRtMetadata inactiveImage()
    {
        return inactiveImage;
    }

    /**
     * Primitive flag: the value stored here is never examined by build, so false is a legal final
     * value.
     */
    public ProjectSwitchableCommandRtMetadataBuilder setActive(boolean active)
    {
        checkNotLocked();
        this.active = active;
        return this;
    }

    @Override
    public boolean active()
    {
        return active;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setIncludeInAutoInterface(boolean includeInAutoInterface)
    {
        checkNotLocked();
        this.includeInAutoInterface = includeInAutoInterface;
        return this;
    }

    @Override
    public boolean includeInAutoInterface()
    {
        return includeInAutoInterface;
    }

    /**
     * A null name is accepted now but makes the next build fail with the field name commandName.
     */
    public ProjectSwitchableCommandRtMetadataBuilder setCommandName(QNames commandName)
    {
        checkNotLocked();
        this.commandName = commandName;
        return this;
    }

    @Override
    public QNames commandName()
    {
        return commandName;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setCommandType(IG5Type commandType)
    {
        checkNotLocked();
        this.commandType = commandType;
        return this;
    }

    @Override
    public IG5Type commandType()
    {
        return commandType;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setHasModule(boolean hasModule)
    {
        checkNotLocked();
        this.hasModule = hasModule;
        return this;
    }

    @Override
    public boolean hasModule()
    {
        return hasModule;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setEnabled(boolean enabled)
    {
        checkNotLocked();
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean enabled()
    {
        return enabled;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setImportance(CommandImportanceG5Enum importance)
    {
        checkNotLocked();
        this.importance = importance;
        return this;
    }

    @Override
    public CommandImportanceG5Enum importance()
    {
        return importance;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setVisible(boolean visible)
    {
        checkNotLocked();
        this.visible = visible;
        return this;
    }

    @Override
    public boolean visible()
    {
        return visible;
    }

    public ProjectSwitchableCommandRtMetadataBuilder setActionSeverity(ActionSeverityG5Enum actionSeverity)
    {
        checkNotLocked();
        this.actionSeverity = actionSeverity;
        return this;
    }

    @Override
    public ActionSeverityG5Enum actionSeverity()
    {
        return actionSeverity;
    }

    /**
     * Returns an unlocked instance whose reference fields are null and whose flags are false; it
     * cannot be built until the eight reference fields are set.
     */
    public static ProjectSwitchableCommandRtMetadataBuilder create()
    {
        return new ProjectSwitchableCommandRtMetadataBuilder();
    }

    /**
     * Copies all thirteen values from any implementation of the interface by reading its getters.
     * Fields are written directly rather than through the setters, which is harmless because the
     * new instance is unlocked. The copy starts unlocked even when obj was already built, so it
     * can be changed and must be built again. Nulls in an incomplete source carry over and surface
     * only at build. A null obj throws NullPointerException on the first getter call.
     */
    public static ProjectSwitchableCommandRtMetadataBuilder create(IProjectSwitchableCommandRtMetadata obj)
    {
        ProjectSwitchableCommandRtMetadataBuilder newObj = ProjectSwitchableCommandRtMetadataBuilder.create();
        newObj.activePresentation = obj.activePresentation();
        newObj.activeImage = obj.activeImage();
        newObj.inactivePresentation = obj.inactivePresentation();
        newObj.inactiveImage = obj.inactiveImage();
        newObj.active = obj.active();
        newObj.includeInAutoInterface = obj.includeInAutoInterface();
        newObj.commandName = obj.commandName();
        newObj.commandType = obj.commandType();
        newObj.hasModule = obj.hasModule();
        newObj.enabled = obj.enabled();
        newObj.importance = obj.importance();
        newObj.visible = obj.visible();
        newObj.actionSeverity = obj.actionSeverity();
        return newObj;
    }

    /**
     * None of the thirteen fields is a collection, so there is nothing to rewrap and the body
     * stays empty.
     */
    public void rewrapCollections()
    {
    }

    /**
     * Validates the required fields and then locks; the instance itself is the result.
     */
    @Override
    public IProjectSwitchableCommandRtMetadata build()
    {
        // A second call returns at once without checking again, so build is idempotent and cheap
        // to call repeatedly, as equals and hashCode do.
        if(_locked)
        {
            return this;
        }

        // Checks run in field declaration order and stop at the first null, so only that field is
        // named. For example, if both commandName and importance are null, the exception names
        // commandName. A failed build leaves the instance unlocked, so the caller can set the
        // missing value and try again.
        if(activePresentation == null)
        {
            throw new RtMetadataFieldNotInitializedException("activePresentation");
        }
        if(activeImage == null)
        {
            throw new RtMetadataFieldNotInitializedException("activeImage");
        }
        if(inactivePresentation == null)
        {
            throw new RtMetadataFieldNotInitializedException("inactivePresentation");
        }
        if(inactiveImage == null)
        {
            throw new RtMetadataFieldNotInitializedException("inactiveImage");
        }
        if(commandName == null)
        {
            throw new RtMetadataFieldNotInitializedException("commandName");
        }
        if(commandType == null)
        {
            throw new RtMetadataFieldNotInitializedException("commandType");
        }
        if(importance == null)
        {
            throw new RtMetadataFieldNotInitializedException("importance");
        }
        if(actionSeverity == null)
        {
            throw new RtMetadataFieldNotInitializedException("actionSeverity");
        }
        // Locking happens only after every check has passed, so a partly valid instance is never
        // frozen.
        _locked = true;
        return this;
    }

    /**
     * Shared guard for every mutator; it is the only thing that turns the lock into an error.
     */
    private void checkNotLocked()
    {
        if(_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Generic mutator keyed by the exact, case-sensitive field name. The lock is checked before
     * the name, so a locked instance throws RtMetadataLockedException even for an unknown name. A
     * null name throws NullPointerException at the first equals call. A value of the wrong type
     * throws ClassCastException, and the field keeps its old value.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();

        if(name.equals("activePresentation"))
        {
            activePresentation = (IValueRtMetadata) obj;
            return;
        }
        if(name.equals("activeImage"))
        {
            activeImage = (IValueRtMetadata) obj;
            return;
        }
        if(name.equals("inactivePresentation"))
        {
            inactivePresentation = (IValueRtMetadata) obj;
            return;
        }
        if(name.equals("inactiveImage"))
        {
            inactiveImage = (IValueRtMetadata) obj;
            return;
        }
        if(name.equals("active"))
        {
            // The cast to Boolean unboxes, so passing null for any of the six flags throws
            // NullPointerException, whereas the reference fields accept null here.
            active = (Boolean) obj;
            return;
        }
        if(name.equals("includeInAutoInterface"))
        {
            includeInAutoInterface = (Boolean) obj;
            return;
        }
        if(name.equals("commandName"))
        {
            // A wrong-typed value fails at this cast before the assignment, leaving commandName
            // unchanged.
            commandName = (QNames) obj;
            return;
        }
        if(name.equals("commandType"))
        {
            commandType = (IG5Type) obj;
            return;
        }
        if(name.equals("hasModule"))
        {
            hasModule = (Boolean) obj;
            return;
        }
        if(name.equals("enabled"))
        {
            enabled = (Boolean) obj;
            return;
        }
        if(name.equals("importance"))
        {
            importance = (CommandImportanceG5Enum) obj;
            return;
        }
        else if(name.equals("visible"))
        {
            visible = (Boolean) obj;
            return;
        }
        else if(name.equals("actionSeverity"))
        {
            actionSeverity = (ActionSeverityG5Enum) obj;
            return;
        }

        // Reached only when the name matches none of the thirteen field names.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Calls build on this instance only: it throws if a required field is missing and otherwise
     * locks this instance. obj is never built. Any implementation of the interface can be equal,
     * because the other side is read only through its getters.
     */
    @Override
    public boolean equals(Object obj)
    {
        build();
        if(obj == this)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof IProjectSwitchableCommandRtMetadata))
        {
            return false;
        }

        // From here on, fields are compared in declaration order and the method returns false at
        // the first difference.
        final IProjectSwitchableCommandRtMetadata o = (IProjectSwitchableCommandRtMetadata) obj;

        // Reference fields are compared with equals on this side's value, so the result also
        // depends on how that value's class defines equality.
        if(activePresentation() == null)
        {
            if(o.activePresentation() != null)
            {
                return false;
            }
        }
        else if(!activePresentation.equals(o.activePresentation()))
        {
            return false;
        }
        if(activeImage() == null)
        {
            if(o.activeImage() != null)
            {
                return false;
            }
        }
        else if(!activeImage.equals(o.activeImage()))
        {
            return false;
        }
        if(inactivePresentation() == null)
        {
            if(o.inactivePresentation() != null)
            {
                return false;
            }
        }
        else if(!inactivePresentation.equals(o.inactivePresentation()))
        {
            return false;
        }
        if(inactiveImage() == null)
        {
            if(o.inactiveImage() != null)
            {
                return false;
            }
        }
        else if(!inactiveImage.equals(o.inactiveImage()))
        {
            return false;
        }
        // Primitive flags are compared directly by value; no null case arises for them.
        if(active != o.active())
        {
            return false;
        }
        if(includeInAutoInterface != o.includeInAutoInterface())
        {
            return false;
        }
        if(commandName() == null)
        {
            if(o.commandName() != null)
            {
                return false;
            }
        }
        else if(!commandName.equals(o.commandName()))
        {
            return false;
        }
        if(commandType() == null)
        {
            if(o.commandType() != null)
            {
                return false;
            }
        }
        else if(!commandType.equals(o.commandType()))
        {
            return false;
        }
        if(hasModule != o.hasModule())
        {
            return false;
        }
        if(enabled != o.enabled())
        {
            return false;
        }
        if(importance() == null)
        {
            if(o.importance() != null)
            {
                return false;
            }
        }
        else if(!importance.equals(o.importance()))
        {
            return false;
        }
        if(visible != o.visible())
        {
            return false;
        }
        if(actionSeverity() == null)
        {
            if(o.actionSeverity() != null)
            {
                return false;
            }
        }
        else if(!actionSeverity.equals(o.actionSeverity()))
        {
            return false;
        }
        return true;
    }

    /**
     * Checks the same thirteen fields in the same order as equals, calls build in the same way,
     * and gives the same result for the same pair.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if(obj == this)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof IProjectSwitchableCommandRtMetadata))
        {
            return false;
        }

        // Again reads the other side only through interface getters, so any implementation of the
        // interface can match.
        final IProjectSwitchableCommandRtMetadata o = (IProjectSwitchableCommandRtMetadata) obj;

        if(activePresentation() == null)
        {
            if(o.activePresentation() != null)
            {
                return false;
            }
        }
        else if(!activePresentation.equals(o.activePresentation()))
        {
            return false;
        }
        if(activeImage() == null)
        {
            if(o.activeImage() != null)
            {
                return false;
            }
        }
        else if(!activeImage.equals(o.activeImage()))
        {
            return false;
        }
        if(inactivePresentation() == null)
        {
            if(o.inactivePresentation() != null)
            {
                return false;
            }
        }
        else if(!inactivePresentation.equals(o.inactivePresentation()))
        {
            return false;
        }
        if(inactiveImage() == null)
        {
            if(o.inactiveImage() != null)
            {
                return false;
            }
        }
        else if(!inactiveImage.equals(o.inactiveImage()))
        {
            return false;
        }
        if(active != o.active())
        {
            return false;
        }
        if(includeInAutoInterface != o.includeInAutoInterface())
        {
            return false;
        }
        if(commandName() == null)
        {
            if(o.commandName() != null)
            {
                return false;
            }
        }
        else if(!commandName.equals(o.commandName()))
        {
            return false;
        }
        if(commandType() == null)
        {
            if(o.commandType() != null)
            {
                return false;
            }
        }
        else if(!commandType.equals(o.commandType()))
        {
            return false;
        }
        if(hasModule != o.hasModule())
        {
            return false;
        }
        if(enabled != o.enabled())
        {
            return false;
        }
        if(importance() == null)
        {
            if(o.importance() != null)
            {
                return false;
            }
        }
        else if(!importance.equals(o.importance()))
        {
            return false;
        }
        if(visible != o.visible())
        {
            return false;
        }
        if(actionSeverity() == null)
        {
            if(o.actionSeverity() != null)
            {
                return false;
            }
        }
        else if(!actionSeverity.equals(o.actionSeverity()))
        {
            return false;
        }
        return true;
    }

    /**
     * Calls build first, so hashing an incomplete instance throws and a successful hash locks it.
     * Starting from 58, each field is folded in as result = 31 * result + term, in declaration
     * order. Null reference fields add no term, and each flag adds 1 or 0. For example, after the
     * first value with hash h, result is 31 * 58 + h = 1798 + h.
     */
    @Override
    public int hashCode()
    {
        build();
        int result = 58;
        if(activePresentation != null)
        {
            result = 31 * result + activePresentation.hashCode();
        }
        if(activeImage != null)
        {
            result = 31 * result + activeImage.hashCode();
        }
        if(inactivePresentation != null)
        {
            result = 31 * result + inactivePresentation.hashCode();
        }
        if(inactiveImage != null)
        {
            result = 31 * result + inactiveImage.hashCode();
        }
        // Two flags in a row where active is true and includeInAutoInterface is false turn a
        // running value r into 31 * (31 * r + 1) + 0 = 961 * r + 31. Overflow wraps silently, as
        // usual for int arithmetic.
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (includeInAutoInterface ? 1 : 0);
        if(commandName != null)
        {
            result = 31 * result + commandName.hashCode();
        }
        if(commandType != null)
        {
            result = 31 * result + commandType.hashCode();
        }
        result = 31 * result + (hasModule ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        if(importance != null)
        {
            result = 31 * result + importance.hashCode();
        }
        result = 31 * result + (visible ? 1 : 0);
        if(actionSeverity != null)
        {
            result = 31 * result + actionSeverity.hashCode();
        }
        return result;
    }

    /**
     * Uses the same seed, multiplier and field order as hashCode, so both methods return the same
     * number for a given instance.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        // The seed must stay equal to the one in hashCode so that the two hash methods keep
        // returning the same value.
        int result = 58;
        if(activePresentation != null)
        {
            result = 31 * result + activePresentation.hashCode();
        }
        if(activeImage != null)
        {
            result = 31 * result + activeImage.hashCode();
        }
        if(inactivePresentation != null)
        {
            result = 31 * result + inactivePresentation.hashCode();
        }
        if(inactiveImage != null)
        {
            result = 31 * result + inactiveImage.hashCode();
        }
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (includeInAutoInterface ? 1 : 0);
        if(commandName != null)
        {
            result = 31 * result + commandName.hashCode();
        }
        if(commandType != null)
        {
            result = 31 * result + commandType.hashCode();
        }
        result = 31 * result + (hasModule ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        if(importance != null)
        {
            result = 31 * result + importance.hashCode();
        }
        result = 31 * result + (visible ? 1 : 0);
        if(actionSeverity != null)
        {
            result = 31 * result + actionSeverity.hashCode();
        }
        return result;
    }

}

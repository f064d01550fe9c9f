/*
 * Builds and then freezes the runtime metadata of a project command in the automatic interface. It
 * holds four reference fields (command name, command type, importance and action severity) and
 * four boolean flags. One object serves as builder and finished value: create() makes an empty or
 * copied instance, setters or setFieldByName fill it, and build() checks the reference fields and
 * sets the lock. After the lock is set, every mutator throws RtMetadataLockedException. equals,
 * hashCode and their no-container variants call build() first, so they need a complete instance
 * and lock it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectCommandAutoInterfaceRtMetadataBuilder implements
		IProjectCommandAutoInterfaceRtMetadata, IRtMetadataBuilder,
		IRtMetadataBuilt
{
	/**
	 * The boolean flags default to false and build() never checks them, so a flag that was never
	 * set is simply false.
	 */
	private boolean includeInAutoInterface;
	/**
	 * build() requires only commandName, commandType, importance and actionSeverity to be
	 * non-null.
	 */
	private QNames commandName;
	private IG5Type commandType;
	private boolean hasModule;
	private boolean enabled;
	private CommandImportanceG5Enum importance;
	private boolean visible;
	private ActionSeverityG5Enum actionSeverity;

	/**
	 * Only a build() that passes every check sets this, and nothing resets it; checkNotLocked()
	 * reads it to guard every mutator.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the static create() factories.
	 */
	private ProjectCommandAutoInterfaceRtMetadataBuilder()
	{
		super();
	}

	/**
	 * Each setter checks the lock before assigning and returns this so calls can chain. A null
	 * reference argument is stored and is rejected later by build().
	 */
	public ProjectCommandAutoInterfaceRtMetadataBuilder setIncludeInAutoInterface(
			boolean includeInAutoInterface)
	{
		checkNotLocked();

		this.includeInAutoInterface = includeInAutoInterface;

		return this;
	}

	@Override
	public boolean includeInAutoInterface()
	{
		return this.includeInAutoInterface;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setCommandName(
			QNames commandName)
	{
		checkNotLocked();

		this.commandName = commandName;

		return this;
	}

	@Override
	public QNames commandName()
	{
		return this.commandName;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setCommandType(
			IG5Type commandType)
	{
		checkNotLocked();

		this.commandType = commandType;

		return this;
	}

	@Override
	public IG5Type commandType()
	{
		return this.commandType;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setHasModule(
			boolean hasModule)
	{
		checkNotLocked();

		this.hasModule = hasModule;

		return this;
	}

	@Override
	public boolean hasModule()
	{
		return this.hasModule;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setEnabled(
			boolean enabled)
	{
		checkNotLocked();

		this.enabled = enabled;

		return this;
	}

	@Override
	public boolean enabled()
	{
		return this.enabled;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setImportance(
			CommandImportanceG5Enum importance)
	{
		checkNotLocked();

		this.importance = importance;

		return this;
	}

	@Override
	public CommandImportanceG5Enum importance()
	{
		return this.importance;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setVisible(
			boolean visible)
	{
		checkNotLocked();

		this.visible = visible;

		return this;
	}

	@Override
	public boolean visible()
	{
		return this.visible;
	}

	public ProjectCommandAutoInterfaceRtMetadataBuilder setActionSeverity(
			ActionSeverityG5Enum actionSeverity)
	{
		checkNotLocked();

		this.actionSeverity = actionSeverity;

		return this;
	}

	@Override
	public ActionSeverityG5Enum actionSeverity()
	{
		return this.actionSeverity;
	}

	/**
	 * Returns an unlocked builder with null references and all flags false.
	 */
	public static ProjectCommandAutoInterfaceRtMetadataBuilder create()
	{
		return new ProjectCommandAutoInterfaceRtMetadataBuilder();
	}

	/**
	 * Copies all eight values from obj into a fresh builder; the reference fields share the same
	 * objects. The result is unlocked even when obj was built, so it can be changed and built
	 * again. A null obj throws NullPointerException at the first getter.
	 */
	public static ProjectCommandAutoInterfaceRtMetadataBuilder create(
			IProjectCommandAutoInterfaceRtMetadata obj)
	{
		ProjectCommandAutoInterfaceRtMetadataBuilder newObj = ProjectCommandAutoInterfaceRtMetadataBuilder
				.create();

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
	 * No field of this class is a collection, so there is nothing to rewrap.
	 */
	public void rewrapCollections()
	{
	}

	/**
	 * A locked instance returns itself without checking again. Otherwise the reference fields are
	 * checked in the order commandName, commandType, importance, actionSeverity, and the first
	 * null one is named; for example, with only actionSeverity set, the exception names
	 * commandName. A failed check leaves the lock off.
	 */
	@Override
	public IProjectCommandAutoInterfaceRtMetadata build()
	{
		if (_locked)
		{
			return this;
		}

		if (commandName == null)
		{
			throw new RtMetadataFieldNotInitializedException("commandName");
		}

		if (commandType == null)
		{
			throw new RtMetadataFieldNotInitializedException("commandType");
		}

		if (importance == null)
		{
			throw new RtMetadataFieldNotInitializedException("importance");
		}

		if (actionSeverity == null)
		{
			throw new RtMetadataFieldNotInitializedException("actionSeverity");
		}

		_locked = true;

		return this;
	}

	/**
	 * Every setter and setFieldByName call this first, so a built instance cannot change.
	 */
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Names must match exactly, and a null name throws NullPointerException. For the four boolean
	 * fields the value is cast to Boolean and unboxed, so a null value throws NullPointerException
	 * and a non-Boolean value throws ClassCastException. A null reference value is stored for
	 * build() to reject, and an unknown name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();

		if (name.equals("includeInAutoInterface"))
		{
			includeInAutoInterface = (Boolean) obj;
			return;
		}

		if (name.equals("commandName"))
		{
			commandName = (QNames) obj;
			return;
		}

		if (name.equals("commandType"))
		{
			commandType = (IG5Type) obj;
			return;
		}

		if (name.equals("hasModule"))
		{
			hasModule = (Boolean) obj;
			return;
		}

		if (name.equals("enabled"))
		{
			enabled = (Boolean) obj;
			return;
		}

		if (name.equals("importance"))
		{
			importance = (CommandImportanceG5Enum) obj;
			return;
		}

		if (name.equals("visible"))
		{
			visible = (Boolean) obj;
			return;
		}

		if (name.equals("actionSeverity"))
		{
			actionSeverity = (ActionSeverityG5Enum) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Because build() runs first, comparing an incomplete instance throws, and comparing a
	 * complete one locks it.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();

		if (obj == this)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		// Any implementation of the interface can be equal, because the other side is read through
		// its getters.
		if (!(obj instanceof IProjectCommandAutoInterfaceRtMetadata))
		{
			return false;
		}

		IProjectCommandAutoInterfaceRtMetadata o = (IProjectCommandAutoInterfaceRtMetadata) obj;

		// Flags are compared as primitives. Reference fields are non-null on this side after
		// build(), so a null on the other side gives false. The first difference ends the
		// comparison.
		if (includeInAutoInterface != o.includeInAutoInterface())
		{
			return false;
		}

		if (commandName() == null)
		{
			if (o.commandName() != null)
			{
				return false;
			}
		}
		else if (!commandName.equals(o.commandName()))
		{
			return false;
		}

		if (commandType() == null)
		{
			if (o.commandType() != null)
			{
				return false;
			}
		}
		else if (!commandType.equals(o.commandType()))
		{
			return false;
		}

		if (hasModule != o.hasModule())
		{
			return false;
		}

		if (enabled != o.enabled())
		{
			return false;
		}

		if (importance() == null)
		{
			if (o.importance() != null)
			{
				return false;
			}
		}
		else if (!importance.equals(o.importance()))
		{
			return false;
		}

		if (visible != o.visible())
		{
			return false;
		}

		if (actionSeverity() == null)
		{
			if (o.actionSeverity() != null)
			{
				return false;
			}
		}
		else if (!actionSeverity.equals(o.actionSeverity()))
		{
			return false;
		}

		return true;
	}

	/**
	 * Runs the same checks in the same order as equals, so the two give the same answer for any
	 * argument.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();

		if (obj == this)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		if (!(obj instanceof IProjectCommandAutoInterfaceRtMetadata))
		{
			return false;
		}

		IProjectCommandAutoInterfaceRtMetadata o = (IProjectCommandAutoInterfaceRtMetadata) obj;

		if (includeInAutoInterface != o.includeInAutoInterface())
		{
			return false;
		}

		if (commandName() == null)
		{
			if (o.commandName() != null)
			{
				return false;
			}
		}
		else if (!commandName.equals(o.commandName()))
		{
			return false;
		}

		if (commandType() == null)
		{
			if (o.commandType() != null)
			{
				return false;
			}
		}
		else if (!commandType.equals(o.commandType()))
		{
			return false;
		}

		if (hasModule != o.hasModule())
		{
			return false;
		}

		if (enabled != o.enabled())
		{
			return false;
		}

		if (importance() == null)
		{
			if (o.importance() != null)
			{
				return false;
			}
		}
		else if (!importance.equals(o.importance()))
		{
			return false;
		}

		if (visible != o.visible())
		{
			return false;
		}

		if (actionSeverity() == null)
		{
			if (o.actionSeverity() != null)
			{
				return false;
			}
		}
		else if (!actionSeverity.equals(o.actionSeverity()))
		{
			return false;
		}

		return true;
	}

	/**
	 * Starts at 58 and, in declaration order, multiplies by 31 and adds each part. Each flag
	 * always adds 1 for true or 0 for false, so includeInAutoInterface true gives 31 * 58 + 1 =
	 * 1799 after the first step, and false gives 1798. Reference fields add their own hash and are
	 * never skipped after build(). int overflow wraps silently.
	 */
	@Override
	public int hashCode()
	{
		build();

		int result = 58;

		result = 31 * result + (includeInAutoInterface ? 1 : 0);
		if (commandName != null)
		{
			result = 31 * result + commandName.hashCode();
		}
		if (commandType != null)
		{
			result = 31 * result + commandType.hashCode();
		}
		result = 31 * result + (hasModule ? 1 : 0);
		result = 31 * result + (enabled ? 1 : 0);
		if (importance != null)
		{
			result = 31 * result + importance.hashCode();
		}
		result = 31 * result + (visible ? 1 : 0);
		if (actionSeverity != null)
		{
			result = 31 * result + actionSeverity.hashCode();
		}

		return result;
	}

	/**
	 * Uses the same formula and order as hashCode, so it agrees with equalsNoContainer in the same
	 * way hashCode agrees with equals.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;

		result = 31 * result + (includeInAutoInterface ? 1 : 0);
		if (commandName != null)
		{
			result = 31 * result + commandName.hashCode();
		}
		if (commandType != null)
		{
			result = 31 * result + commandType.hashCode();
		}
		result = 31 * result + (hasModule ? 1 : 0);
		result = 31 * result + (enabled ? 1 : 0);
		if (importance != null)
		{
			result = 31 * result + importance.hashCode();
		}
		result = 31 * result + (visible ? 1 : 0);
		if (actionSeverity != null)
		{
			result = 31 * result + actionSeverity.hashCode();
		}

		return result;
	}
}

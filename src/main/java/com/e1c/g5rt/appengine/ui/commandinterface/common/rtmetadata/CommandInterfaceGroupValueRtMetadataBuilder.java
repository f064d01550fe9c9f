/*
 * A mutable builder that also serves as the finished ICommandInterfaceGroupValueRtMetadata of a
 * command-interface group. It holds eight values: presentation, image, items, command types,
 * enabled, importance, display kind and visibility. Values come in through chained setters, by
 * copying an existing instance in create(obj), or by name through setFieldByName(). build() checks
 * that all eight are non-null, then locks the object, after which every setter and
 * setFieldByName() throw RtMetadataLockedException. Equality and hash methods call build() first,
 * so using an incomplete builder as a key or comparing it throws, while a complete one becomes
 * locked.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Mutable builder for {@link ICommandInterfaceGroupValueRtMetadata}.
 */
@IgnoreInDumpHash
public final class CommandInterfaceGroupValueRtMetadataBuilder implements ICommandInterfaceGroupValueRtMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt
{
	// fields
	private IValueRtMetadata presentation;
	private IValueRtMetadata image;
	private IValueRtMetadata items;
	/**
	 * This is the only field that is not an IValueRtMetadata. It holds a G5TypeSet, and
	 * setFieldByName() casts to that type for the "commandType" name.
	 */
	private G5TypeSet commandType;
	private IValueRtMetadata enabled;
	private IValueRtMetadata importance;
	private IValueRtMetadata displayKind;
	private IValueRtMetadata visible;

	/**
	 * Set once by a successful build() and never cleared. Every mutator checks it first, so a
	 * built instance cannot be changed.
	 */
	private boolean _locked = false;

	/**
	 * Create incomplete empty {@link ICommandInterfaceGroupValueRtMetadata}.
	 */
	private CommandInterfaceGroupValueRtMetadataBuilder()
	{
	}

	/**
	 * {@link IValueRtMetadata} представления элемента управляющего интерфейса.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setPresentation(IValueRtMetadata presentation)
	{
		// The lock check runs before the assignment, so a locked builder keeps its old value.
		// Returning this lets the setters be chained, for example
		// create().setPresentation(p).setImage(i).
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} представления элемента управляющего интерфейса.
	 */
	@Override
	public IValueRtMetadata presentation()
	{
		// Accessors check neither the lock nor completeness. Before build() they may return null
		// for any field not yet set.
		return this.presentation;
	}

	/**
	 * {@link IValueRtMetadata} изображения элемента управляющего интерфейса.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setImage(IValueRtMetadata image)
	{
		checkNotLocked();
		this.image = image;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} изображения элемента управляющего интерфейса.
	 */
	@Override
	public IValueRtMetadata image()
	{
		return this.image;
	}

	/**
	 * {@link IValueRtMetadata} подэлементов группы.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setItems(IValueRtMetadata items)
	{
		checkNotLocked();
		this.items = items;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} подэлементов группы.
	 */
	@Override
	public IValueRtMetadata items()
	{
		return this.items;
	}

	/**
	 * Типы команд, которые могут быть расположены в группе.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setCommandType(G5TypeSet commandType)
	{
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	/**
	 * Типы команд, которые могут быть расположены в группе.
	 */
	@Override
	public G5TypeSet commandType()
	{
		return this.commandType;
	}

	/**
	 * {@link IValueRtMetadata} доступности элемента управляющего интерфейса.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setEnabled(IValueRtMetadata enabled)
	{
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} доступности элемента управляющего интерфейса.
	 */
	@Override
	public IValueRtMetadata enabled()
	{
		return this.enabled;
	}

	/**
	 * {@link IValueRtMetadata} важности элемента управляющего интерфейса.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setImportance(IValueRtMetadata importance)
	{
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} важности элемента управляющего интерфейса.
	 */
	@Override
	public IValueRtMetadata importance()
	{
		return this.importance;
	}

	/**
	 * {@link IValueRtMetadata} отображения подчиненных элементов группы.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setDisplayKind(IValueRtMetadata displayKind)
	{
		checkNotLocked();
		this.displayKind = displayKind;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} отображения подчиненных элементов группы.
	 */
	@Override
	public IValueRtMetadata displayKind()
	{
		return this.displayKind;
	}

	/**
	 * {@link IValueRtMetadata} видимости элемента управляющего интерфейса.
	 */
	public CommandInterfaceGroupValueRtMetadataBuilder setVisible(IValueRtMetadata visible)
	{
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	/**
	 * {@link IValueRtMetadata} видимости элемента управляющего интерфейса.
	 */
	@Override
	public IValueRtMetadata visible()
	{
		return this.visible;
	}

	/**
	 * Create incomplete empty {@link ICommandInterfaceGroupValueRtMetadata} builder.
	 */
	public static CommandInterfaceGroupValueRtMetadataBuilder create()
	{
		// The new builder starts unlocked with all eight fields null, so build() fails until every
		// one has been set.
		return new CommandInterfaceGroupValueRtMetadataBuilder();
	}

	/**
	 * Create new {@link ICommandInterfaceGroupValueRtMetadata} builder and initialize it by existing
	 * {@link ICommandInterfaceGroupValueRtMetadata}.
	 */
	public static CommandInterfaceGroupValueRtMetadataBuilder create(ICommandInterfaceGroupValueRtMetadata obj)
	{
		// Values are copied by reference straight into the fields without setters. The copy starts
		// unlocked even if obj was built, so it can be changed and must be built again. Null
		// values in obj are copied as null and only rejected by build().
		CommandInterfaceGroupValueRtMetadataBuilder newObj = create();
		newObj.presentation = obj.presentation();
		newObj.image = obj.image();
		newObj.items = obj.items();
		newObj.commandType = obj.commandType();
		newObj.enabled = obj.enabled();
		newObj.importance = obj.importance();
		newObj.displayKind = obj.displayKind();
		newObj.visible = obj.visible();
		return newObj;
	}

	/**
	 * Rewrap collections if they are shared between this and other builders. This builder holds no collections, so
	 * there is nothing to rewrap.
	 */
	public void rewrapCollections()
	{
	}

	/**
	 * Validate and lock. After locking {@link ICommandInterfaceGroupValueRtMetadata} cannot be unlocked, it cannot be
	 * changed.
	 * 
	 * @throws RtMetadataFieldNotInitializedException if some non-nullable field is null
	 */
	@Override
	public ICommandInterfaceGroupValueRtMetadata build()
	{
		// A locked object passes every check already, so build() returns at once. This makes
		// repeated calls from equals() and hashCode() cheap and harmless.
		if (_locked)
		{
			// No separate immutable object is made. The builder itself, now locked, is the built
			// metadata.
			return this;
		}
		// Fields are checked in declaration order, and the first null one is named in the
		// exception. For example, with only presentation set, the exception names "image" even
		// though items and the rest are also missing.
		if (presentation == null)
		{
			throw new RtMetadataFieldNotInitializedException("presentation");
		}
		if (image == null)
		{
			throw new RtMetadataFieldNotInitializedException("image");
		}
		if (items == null)
		{
			throw new RtMetadataFieldNotInitializedException("items");
		}
		if (commandType == null)
		{
			throw new RtMetadataFieldNotInitializedException("commandType");
		}
		if (enabled == null)
		{
			throw new RtMetadataFieldNotInitializedException("enabled");
		}
		if (importance == null)
		{
			throw new RtMetadataFieldNotInitializedException("importance");
		}
		if (displayKind == null)
		{
			throw new RtMetadataFieldNotInitializedException("displayKind");
		}
		if (visible == null)
		{
			throw new RtMetadataFieldNotInitializedException("visible");
		}
		// The lock is set only after every check has passed. A failed build() leaves the builder
		// unlocked so the missing fields can still be filled.
		_locked = true;
		return this;
	}

	/**
	 * Throws RtMetadataLockedException once build() has succeeded. Every setter and
	 * setFieldByName() call this before writing.
	 */
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets one field from a name string, as IRtMetadataBuilder requires.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		// The lock is checked before the name, so on a locked builder even an unknown name gives
		// RtMetadataLockedException. Names must match the field names exactly, since String.equals
		// is case-sensitive. A value of the wrong type fails the cast with ClassCastException, and
		// a null name fails on name.equals. Any other name leads to IllegalArgumentException.
		checkNotLocked();
		if (name.equals("presentation"))
		{
			this.presentation = (IValueRtMetadata) obj;
		}
		else
		if (name.equals("image"))
		{
			this.image = (IValueRtMetadata) obj;
		}
		else
		if (name.equals("items"))
		{
			this.items = (IValueRtMetadata) obj;
		}
		else
		if (name.equals("commandType"))
		{
			this.commandType = (G5TypeSet) obj;
		}
		else
		if (name.equals("enabled"))
		{
			this.enabled = (IValueRtMetadata) obj;
		}
		else
		if (name.equals("importance"))
		{
			this.importance = (IValueRtMetadata) obj;
		}
		else
		if (name.equals("displayKind"))
		{
			this.displayKind = (IValueRtMetadata) obj;
		}
		else
		if (name.equals("visible"))
		{
			this.visible = (IValueRtMetadata) obj;
		}
		else
		{
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	/**
	 * Compare this object with the specified object for equality. Builder also can be equals with interface classes or
	 * other builder classes of the same type. This builder is locked before comparing.
	 * 
	 * @throws RtMetadataFieldNotInitializedException if lock fails because some non-nullable field is null
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Calling build() first means an incomplete builder throws
		// RtMetadataFieldNotInitializedException instead of returning false. A complete builder is
		// locked as a side effect, so its fields cannot change after being compared.
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Any implementation of the interface is accepted and read through its accessors. A
		// builder can therefore equal another builder or a different implementation with the same
		// values.
		if (!(obj instanceof ICommandInterfaceGroupValueRtMetadata))
		{
			return false;
		}
		ICommandInterfaceGroupValueRtMetadata o = (ICommandInterfaceGroupValueRtMetadata) obj;
		// After build() every field of this object is non-null. Each step is therefore decided by
		// the field's own equals against o's accessor, in declaration order, stopping at the first
		// mismatch.
		if (this.presentation() == null)
		{
			if (o.presentation() != null)
			{
				return false;
			}
		}
		else if (!presentation.equals(o.presentation()))
		{
			return false;
		}
		if (this.image() == null)
		{
			if (o.image() != null)
			{
				return false;
			}
		}
		else if (!image.equals(o.image()))
		{
			return false;
		}
		if (this.items() == null)
		{
			if (o.items() != null)
			{
				return false;
			}
		}
		else if (!items.equals(o.items()))
		{
			return false;
		}
		if (this.commandType() == null)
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
		if (this.enabled() == null)
		{
			if (o.enabled() != null)
			{
				return false;
			}
		}
		else if (!enabled.equals(o.enabled()))
		{
			return false;
		}
		if (this.importance() == null)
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
		if (this.displayKind() == null)
		{
			if (o.displayKind() != null)
			{
				return false;
			}
		}
		else if (!displayKind.equals(o.displayKind()))
		{
			return false;
		}
		if (this.visible() == null)
		{
			if (o.visible() != null)
			{
				return false;
			}
		}
		else if (!visible.equals(o.visible()))
		{
			return false;
		}
		return true;
	}

	/**
	 * Runs the same eight comparisons as equals() and locks the same way. Fields are compared with
	 * equals, not equalsNoContainer, so both methods give the same answer for this type.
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
		if (!(obj instanceof ICommandInterfaceGroupValueRtMetadata))
		{
			return false;
		}
		ICommandInterfaceGroupValueRtMetadata o = (ICommandInterfaceGroupValueRtMetadata) obj;
		if (this.presentation() == null)
		{
			if (o.presentation() != null)
			{
				return false;
			}
		}
		else if (!presentation.equals(o.presentation()))
		{
			return false;
		}
		if (this.image() == null)
		{
			if (o.image() != null)
			{
				return false;
			}
		}
		else if (!image.equals(o.image()))
		{
			return false;
		}
		if (this.items() == null)
		{
			if (o.items() != null)
			{
				return false;
			}
		}
		else if (!items.equals(o.items()))
		{
			return false;
		}
		if (this.commandType() == null)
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
		if (this.enabled() == null)
		{
			if (o.enabled() != null)
			{
				return false;
			}
		}
		else if (!enabled.equals(o.enabled()))
		{
			return false;
		}
		if (this.importance() == null)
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
		if (this.displayKind() == null)
		{
			if (o.displayKind() != null)
			{
				return false;
			}
		}
		else if (!displayKind.equals(o.displayKind()))
		{
			return false;
		}
		if (this.visible() == null)
		{
			if (o.visible() != null)
			{
				return false;
			}
		}
		else if (!visible.equals(o.visible()))
		{
			return false;
		}
		return true;
	}

	/**
	 * Starts at 58 and folds each non-null field in declaration order as 31*result + fieldHash,
	 * with int overflow wrapping. The order matters. If the first two field hashes are 1 and 2,
	 * the steps are 58, then 1799, then 55771. Swapped to 2 and 1, they give 1800, then 55801.
	 */
	@Override
	public int hashCode()
	{
		// Locking before hashing means no setter can change the hash afterwards. A builder stored
		// in a hash set keeps the bucket it was placed in.
		build();
		int result = 58;
		if (presentation != null)
		{
			result = 31*result + presentation.hashCode();
		}
		if (image != null)
		{
			result = 31*result + image.hashCode();
		}
		if (items != null)
		{
			result = 31*result + items.hashCode();
		}
		if (commandType != null)
		{
			result = 31*result + commandType.hashCode();
		}
		if (enabled != null)
		{
			result = 31*result + enabled.hashCode();
		}
		if (importance != null)
		{
			result = 31*result + importance.hashCode();
		}
		if (displayKind != null)
		{
			result = 31*result + displayKind.hashCode();
		}
		if (visible != null)
		{
			result = 31*result + visible.hashCode();
		}
		return result;
	}

	/**
	 * Uses the same formula and fields as hashCode(), so it matches equalsNoContainer(), which
	 * compares the same fields as equals().
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (presentation != null)
		{
			result = 31*result + presentation.hashCode();
		}
		if (image != null)
		{
			result = 31*result + image.hashCode();
		}
		if (items != null)
		{
			result = 31*result + items.hashCode();
		}
		if (commandType != null)
		{
			result = 31*result + commandType.hashCode();
		}
		if (enabled != null)
		{
			result = 31*result + enabled.hashCode();
		}
		if (importance != null)
		{
			result = 31*result + importance.hashCode();
		}
		if (displayKind != null)
		{
			result = 31*result + displayKind.hashCode();
		}
		if (visible != null)
		{
			result = 31*result + visible.hashCode();
		}
		return result;
	}

}

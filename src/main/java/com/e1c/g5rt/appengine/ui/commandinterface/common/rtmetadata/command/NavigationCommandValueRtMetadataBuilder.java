/*
 * Builds and then freezes the runtime metadata of a navigation command, so one object acts as both
 * the mutable builder and the finished value. Callers get an instance from create(), either empty
 * or copied from another instance. They fill the seven value-metadata fields through chained
 * setters or by name through setFieldByName, and then call build(). build() rejects any field that
 * is still null and sets the lock, after which every setter throws RtMetadataLockedException.
 * equals, hashCode and their no-container variants call build() first, so they need a complete
 * instance and lock it as a side effect.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class NavigationCommandValueRtMetadataBuilder implements
		INavigationCommandValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * build() requires all seven fields to be non-null; before that, any of them may be null.
	 */
	private IValueRtMetadata presentation;
	private IValueRtMetadata image;
	private IValueRtMetadata formType;
	private IValueRtMetadata enabled;
	private IValueRtMetadata importance;
	private IValueRtMetadata visible;
	private IValueRtMetadata actionSeverity;

	/**
	 * Only a build() that passes every check sets this, and nothing sets it back to false;
	 * checkNotLocked() reads it to guard every mutator.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the static create() factories.
	 */
	private NavigationCommandValueRtMetadataBuilder()
	{
		super();
	}

	/**
	 * Each setter checks the lock before assigning and returns this so calls can chain. A null
	 * argument is stored as given and is rejected later by build().
	 */
	public NavigationCommandValueRtMetadataBuilder setPresentation(
			IValueRtMetadata presentation)
	{
		checkNotLocked();

		this.presentation = presentation;

		return this;
	}

	@Override
	public IValueRtMetadata presentation()
	{
		return this.presentation;
	}

	public NavigationCommandValueRtMetadataBuilder setImage(
			IValueRtMetadata image)
	{
		checkNotLocked();

		this.image = image;

		return this;
	}

	@Override
	public IValueRtMetadata image()
	{
		return this.image;
	}

	public NavigationCommandValueRtMetadataBuilder setFormType(
			IValueRtMetadata formType)
	{
		checkNotLocked();

		this.formType = formType;

		return this;
	}

	@Override
	public IValueRtMetadata formType()
	{
		return this.formType;
	}

	public NavigationCommandValueRtMetadataBuilder setEnabled(
			IValueRtMetadata enabled)
	{
		checkNotLocked();

		this.enabled = enabled;

		return this;
	}

	@Override
	public IValueRtMetadata enabled()
	{
		return this.enabled;
	}

	public NavigationCommandValueRtMetadataBuilder setImportance(
			IValueRtMetadata importance)
	{
		checkNotLocked();

		this.importance = importance;

		return this;
	}

	@Override
	public IValueRtMetadata importance()
	{
		return this.importance;
	}

	public NavigationCommandValueRtMetadataBuilder setVisible(
			IValueRtMetadata visible)
	{
		checkNotLocked();

		this.visible = visible;

		return this;
	}

	@Override
	public IValueRtMetadata visible()
	{
		return this.visible;
	}

	public NavigationCommandValueRtMetadataBuilder setActionSeverity(
			IValueRtMetadata actionSeverity)
	{
		checkNotLocked();

		this.actionSeverity = actionSeverity;

		return this;
	}

	@Override
	public IValueRtMetadata actionSeverity()
	{
		return this.actionSeverity;
	}

	/**
	 * Returns an unlocked builder with every field null.
	 */
	public static NavigationCommandValueRtMetadataBuilder create()
	{
		return new NavigationCommandValueRtMetadataBuilder();
	}

	/**
	 * Copies the seven field references from obj into a fresh builder. The result is unlocked even
	 * when obj was already built, so it can be edited and built again. A null obj throws
	 * NullPointerException at the first getter call.
	 */
	public static NavigationCommandValueRtMetadataBuilder create(
			INavigationCommandValueRtMetadata obj)
	{
		NavigationCommandValueRtMetadataBuilder newObj = NavigationCommandValueRtMetadataBuilder
				.create();

		newObj.presentation = obj.presentation();

		newObj.image = obj.image();

		newObj.formType = obj.formType();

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
	 * A locked instance returns itself at once without checking again. Otherwise fields are
	 * checked in declaration order and the exception names the first null one; for example, with
	 * image and visible both null it names image. The lock is set only after every check passes,
	 * so a failed build leaves the builder editable.
	 */
	@Override
	public INavigationCommandValueRtMetadata build()
	{
		if (_locked)
		{
			return this;
		}

		if (presentation == null)
		{
			throw new RtMetadataFieldNotInitializedException("presentation");
		}

		if (image == null)
		{
			throw new RtMetadataFieldNotInitializedException("image");
		}

		if (formType == null)
		{
			throw new RtMetadataFieldNotInitializedException("formType");
		}

		if (enabled == null)
		{
			throw new RtMetadataFieldNotInitializedException("enabled");
		}

		if (importance == null)
		{
			throw new RtMetadataFieldNotInitializedException("importance");
		}

		if (visible == null)
		{
			throw new RtMetadataFieldNotInitializedException("visible");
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
	 * Names must match exactly, including case, and a null name throws NullPointerException from
	 * equals. A value of the wrong type throws ClassCastException. A null value is stored and left
	 * for build() to reject, and an unknown name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();

		if (name.equals("presentation"))
		{
			presentation = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("image"))
		{
			image = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("formType"))
		{
			formType = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("enabled"))
		{
			enabled = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("importance"))
		{
			importance = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("visible"))
		{
			visible = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("actionSeverity"))
		{
			actionSeverity = (IValueRtMetadata) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Because build() runs first, comparing an incomplete builder throws, and comparing a complete
	 * one locks it.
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

		// Any implementation of the interface can be equal, not only another builder, because the
		// other side is read through its getters.
		if (!(obj instanceof INavigationCommandValueRtMetadata))
		{
			return false;
		}

		INavigationCommandValueRtMetadata o = (INavigationCommandValueRtMetadata) obj;

		// After a successful build() the fields on this side are non-null, so each pair is
		// compared with equals and a null on the other side gives false. The first field that
		// differs ends the comparison.
		if (presentation() == null)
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

		if (image() == null)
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

		if (formType() == null)
		{
			if (o.formType() != null)
			{
				return false;
			}
		}
		else if (!formType.equals(o.formType()))
		{
			return false;
		}

		if (enabled() == null)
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

		if (visible() == null)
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

		if (!(obj instanceof INavigationCommandValueRtMetadata))
		{
			return false;
		}

		INavigationCommandValueRtMetadata o = (INavigationCommandValueRtMetadata) obj;

		if (presentation() == null)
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

		if (image() == null)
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

		if (formType() == null)
		{
			if (o.formType() != null)
			{
				return false;
			}
		}
		else if (!formType.equals(o.formType()))
		{
			return false;
		}

		if (enabled() == null)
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

		if (visible() == null)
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
	 * Starts at 58, then for each non-null field in declaration order multiplies by 31 and adds
	 * that field's hash. For example, after presentation with hash p the value is 31 * 58 + p =
	 * 1798 + p. int overflow wraps silently. build() runs first, so no field is skipped, and equal
	 * instances hash alike because equals compares the same fields.
	 */
	@Override
	public int hashCode()
	{
		build();

		int result = 58;

		if (presentation != null)
		{
			result = 31 * result + presentation.hashCode();
		}
		if (image != null)
		{
			result = 31 * result + image.hashCode();
		}
		if (formType != null)
		{
			result = 31 * result + formType.hashCode();
		}
		if (enabled != null)
		{
			result = 31 * result + enabled.hashCode();
		}
		if (importance != null)
		{
			result = 31 * result + importance.hashCode();
		}
		if (visible != null)
		{
			result = 31 * result + visible.hashCode();
		}
		if (actionSeverity != null)
		{
			result = 31 * result + actionSeverity.hashCode();
		}

		return result;
	}

	/**
	 * Uses the same formula and field order as hashCode, so it agrees with equalsNoContainer in
	 * the same way hashCode agrees with equals.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;

		if (presentation != null)
		{
			result = 31 * result + presentation.hashCode();
		}
		if (image != null)
		{
			result = 31 * result + image.hashCode();
		}
		if (formType != null)
		{
			result = 31 * result + formType.hashCode();
		}
		if (enabled != null)
		{
			result = 31 * result + enabled.hashCode();
		}
		if (importance != null)
		{
			result = 31 * result + importance.hashCode();
		}
		if (visible != null)
		{
			result = 31 * result + visible.hashCode();
		}
		if (actionSeverity != null)
		{
			result = 31 * result + actionSeverity.hashCode();
		}

		return result;
	}
}

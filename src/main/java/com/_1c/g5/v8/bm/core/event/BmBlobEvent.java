package com._1c.g5.v8.bm.core.event;

import java.util.Collection;

/**
 * Sub-event of {@link BmEvent} that carries information about BLOB-s.
 * 
 * @see BmEvent
 */
public final class BmBlobEvent
	extends BmSubEvent
{
	/**
	 * The three collections are independent. Nothing here stops the same FQN from appearing in
	 * more than one of them.
	 */
	private final Collection<String> created;
	private final Collection<String> changed;
	private final Collection<String> removed;
	
	/**
	 * Create new event object.
	 * 
	 * @param created a collection of created BLOB FQN-s, not null
	 * @param changed a collection of changed BLOB FQN-s, not null
	 * @param removed a collection of removed BLOB FQN-s, not null
	 */
	public BmBlobEvent(Collection<String> created, Collection<String> changed, Collection<String> removed)
	{
		// Stored as given, with no null check or copy. The getters hand back these same instances.
		this.created = created;
		this.changed = changed;
		this.removed = removed;
	}
	
	/**
	 * Return a collection of newly created BLOB FQN-s. The collection may as well be empty, but not
	 * null.
	 * 
	 * @return a collection of FQN-s
	 */
	public Collection<String> getCreated()
	{
		return created;
	}
	
	/**
	 * Return a collection of changed BLOB FQN-s. The collection may as well be empty, but not null.
	 * 
	 * @return a collection of FQN-s
	 */
	public Collection<String> getChanged()
	{
		return changed;
	}
	
	/**
	 * Return a collection of removed BLOB FQN-s. The collection may as well be empty, but not null.
	 * 
	 * @return a collection of FQN-s
	 */
	public Collection<String> getRemoved()
	{
		return removed;
	}
}

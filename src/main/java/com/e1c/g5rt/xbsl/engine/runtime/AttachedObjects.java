/*
 * Fixes the global context slot of attached-object lists to GlobalContext.INSTANCE. It offers
 * factories for eager lists or for lazily supplied objects. EMPTY holds only that global context.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.engine.corelib.GlobalContext;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class AttachedObjects extends AbstractAttachedObjects<Object> {

	public static final AttachedObjects EMPTY = new AttachedObjects();
	
	/*
	 * Static constructors
	 */
	
	public static IAttachedObjects<Object> createFromSuppliers(List<Supplier<Object>> attached) {
		return new AttachedObjectsSuppliers(attached);
	}

	public static AttachedObjects create(List<Object> attached) {
		return new AttachedObjects(attached);
	}

	/**
	 * Varargs form; the array is copied by ImmutableList.copyOf in the base class.
	 */
	public static AttachedObjects create(Object... attached) {
		return new AttachedObjects(attached);
	}
	
	/*
	 * Constructors
	 */
	
	public AttachedObjects(List<Object> attached) {
		super(GlobalContext.INSTANCE, attached);
	}
	
	public AttachedObjects(Object... attached) {
		super(GlobalContext.INSTANCE, attached);
	}

	/*
	 * AttachedObjectsSuppliers
	 */
	
	private static final class AttachedObjectsSuppliers implements IAttachedObjects<Object> {
		
		/**
		 * Suppliers are invoked anew on every read, so get and getAllAttached build fresh lists
		 * each call and may see different objects each time.
		 */
		private List<Supplier<Object>> attached;
		
		AttachedObjectsSuppliers(Supplier<Object>[] attached) {
			this(ImmutableList.copyOf(attached));
		}
		
		AttachedObjectsSuppliers(List<? extends Supplier<Object>> attached) {
			this.attached = ImmutableList.copyOf(attached);
		}
		
		@Override
		public List<Object> get() {
			return StreamSupport.stream(attached)
					.map(Supplier::get)
					.collect(Collectors.toList());
		}
		
		@Override
		public List<Object> getAllAttached() {
			return RefStreams.concat(RefStreams.of(GlobalContext.INSTANCE), 
					StreamSupport.stream(attached).map(Supplier::get))
					.collect(Collectors.toList());
		}
		
		@Override
		public Object getAttached(int attachedIdx) {
			// Mirrors the eager layout: slot 0 is the global context and slot n calls the (n-1)th
			// supplier, so getAttached(2) evaluates attached.get(1).
			if (attachedIdx == 0) {
				return GlobalContext.INSTANCE;
			}
			
			return attached.get(attachedIdx - 1).get();
		}
		
	}
	
}

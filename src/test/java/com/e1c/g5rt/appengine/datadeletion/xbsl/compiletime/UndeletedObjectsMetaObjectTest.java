/*
 * Checks the data-deletion environment and meta objects for UndeletedObjectsG5Type. The
 * compile-time environment hands out its meta object only for that type. The runtime meta object's
 * three permanent methods, taken by index, forward their arguments to an
 * IUndeletedObjectsBslInterface implementation. A recording implementation turns each call into a
 * string, so both order and arguments can be compared.
 */
package com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.datadeletion.common.types.UndeletedObjectsG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class UndeletedObjectsMetaObjectTest
{
	/**
	 * Records the calls the runtime meta object hands on.
	 */
	private static final class RecordingImpl implements IUndeletedObjectsBslInterface<Object>
	{
		/**
		 * Holds one entry per forwarded call, in call order.
		 */
		final List<String> calls = new ArrayList<>();

		@Override
		public Object getInstance(IBslProcess bslProcess)
		{
			// Returns itself, so the recorder serves both as the implementation and as the
			// instance passed to its methods.
			return this;
		}

		@Override
		public void replace(Object self, Iterable<?> objects, G5UUIDObjectReference replacement, Object referencingData)
		{
			calls.add("replace " + objects + " " + referencingData);
		}

		@Override
		public void replace(Object self, G5UUIDObjectReference replacement, Object referencingData)
		{
			calls.add("replaceAll " + referencingData);
		}

		@Override
		public void delete(Object self, Object objects)
		{
			calls.add("delete " + objects);
		}
	}

	@Test
	void scriptCallsReachTheImplementationByTheCompileTimeNumbers()
	{
		// Null for both factory arguments is enough here, since only the meta-object lookup is
		// used.
		ICtEnvironmentPart part = new DataDeletionCtEnvironmentFactory().createEnvironment(null, null);
		assertSame(UndeletedObjectsCtMetaObject.INSTANCE,
				part.getMetaObjectWithoutModuleMethods(UndeletedObjectsG5Type.INSTANCE, null));
		// Any other type, here the entity reference type, gets no meta object from this part.
		assertNull(part.getMetaObjectWithoutModuleMethods(EntityReferenceG5Type.INSTANCE, null));

		RecordingImpl impl = new RecordingImpl();
		UndeletedObjectsRtMetaObject rt = new UndeletedObjectsRtMetaObject(impl);
		// Index order decides which implementation method each call reaches: 0 replaces the given
		// objects, 1 replaces all references, and 2 deletes.
		List<? extends ITypeRtMetaMethod> methods = rt.getPermanentMetaMethods();
		assertEquals(3, methods.size());
		Object undefined = UndefinedG5Type.VALUE_INSTANCE;
		// The arguments are objects, replacement and referencing data. Undefined in the last slot
		// arrives as null, giving "replace [a] null".
		methods.get(0).invoke(impl, new Object[] {List.of("a"), null, undefined}, null);
		methods.get(1).invoke(impl, new Object[] {null, undefined}, null);
		methods.get(2).invoke(impl, new Object[] {List.of("a")}, null);
		// The optional referencing data reaches the implementation as null when it is Undefined.
		assertEquals(List.of("replace [a] null", "replaceAll null", "delete [a]"), impl.calls);
		// The third method carries the English name "Delete".
		assertEquals("Delete", methods.get(2).getNameTerm().en());
		// Index 3 lies past the three methods and must throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> rt.callMethodN(3, impl, new Object[0], null));
	}
}

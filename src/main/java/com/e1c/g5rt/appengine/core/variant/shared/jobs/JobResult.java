/*
 * Wraps a job's result either as a plain object or as an already serialized ByteString, behind one
 * abstract type built only through its two factory methods. isSerializedByteString tells a reader
 * which of the two result() returns.
 */
package com.e1c.g5rt.appengine.core.variant.shared.jobs;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Результат задания
 */
public abstract class JobResult {

	/**
	 * Private, so only the nested classes can extend this type and the factories are the only way
	 * to create instances.
	 */
	private JobResult() {}
	
	/**
	 * @param result Несериализованный результат.
	 * @return результат.
	 */
	public static JobResult fromNoneSerializedObject(Object result) {
		return new InMemoryJobResult(result);
	}
	
	/**
	 * @param result Уже сериализованный результат.
	 * @return результат.
	 */
	public static JobResult fromSerializedObject(@Nullable ByteString result) {
		// A null ByteString is accepted; result() then returns null while isSerializedByteString
		// still reports true.
		return new JobResult.SerializedJobResult(result);
	}
	
	/** @return результат */
	public abstract Object result();
	/** @return результат сериализован в ByteString */
	public abstract boolean isSerializedByteString();
	
	private static class InMemoryJobResult extends JobResult {

		private final Object result;

		InMemoryJobResult(Object result) {
			this.result = result;
		}

		@Override
		public Object result() {
			return result;
		}

		@Override
		public boolean isSerializedByteString() {
			return false;
		}
		
	}	
	
	private final static class SerializedJobResult extends JobResult {

		@Nullable
		private final ByteString result;

		SerializedJobResult(@Nullable ByteString result) {
			this.result = result;
		}

		@Override
		@Nullable
		public ByteString result() {
			return result;
		}

		@Override
		public boolean isSerializedByteString() {
			return true;
		}
		
	}	
}

/*
 * Wraps job parameters either as plain in-memory objects or as already serialized ByteString
 * values, behind one abstract type. Instances come only from the two factory methods, and
 * isSerializedByteString tells a reader whether params() holds raw objects or ByteStrings.
 */
package com.e1c.g5rt.appengine.core.variant.shared.jobs;

import com.e1c.g5rt.bytes.ByteString;

/**
 * Параметры, передаваемые в задание. В виде объектов
 */
public abstract class JobParams {

	/**
	 * Private, so only the nested classes can extend this type and the two variants stay the only
	 * kinds.
	 */
	private JobParams() { }
	
	/**
	 * @param params Несериализованные параметры.
	 * @return результат
	 */
	public static JobParams fromNoneSerializedObjects(Object... params) {
		return new InMemoryJobParams(params);
	}
	
	/**
	 * @param params Уже сериализованные параметры
	 * @return результат
	 */
	public static JobParams fromSerializedObjects(ByteString[] params) {
		return new JobParams.SerializedJobParams(params);
	}
	
	public abstract Object[] params();
	/** @return параметры сериализованы в ByteString */
	public abstract boolean isSerializedByteString();
	
	private static class InMemoryJobParams extends JobParams {

		private final Object[] params;

		InMemoryJobParams(Object[] params) {
			this.params = params;
		}

		@Override
		public Object[] params() {
			return params;
		}

		@Override
		public boolean isSerializedByteString() {
			return false;
		}
		
	}	
	
	private final static class SerializedJobParams extends JobParams {

		private final ByteString[] params;

		SerializedJobParams(ByteString[] params) {
			this.params = params;
		}

		/**
		 * Covariant override: the array is typed ByteString[], so a caller that saw
		 * isSerializedByteString return true can cast the elements.
		 */
		@Override
		public ByteString[] params() {
			return params;
		}

		@Override
		public boolean isSerializedByteString() {
			return true;
		}
		
	}	
}

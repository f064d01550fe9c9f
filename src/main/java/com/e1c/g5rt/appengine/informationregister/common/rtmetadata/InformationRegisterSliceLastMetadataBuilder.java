package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Implements {@link InformationRegisterSliceLastMetadata} interface as fluent reference type.
 * <p>
 * Provides real mechanisms of building structures of such objects.
 * Such real mechanisms are hidden from the target edt user: they all are wrapped into {@link InformationRegisterSliceLastMetadata} interface.
 * </p>
 * <p>
 * This builder object is implemented so both bulk construction and instance reusage are available.
 * Once {@code build} function is executed, structurally constructed object state will be fixated.
 * After that any attempts to modify it will result in an exception.
 * </p><p>
 * To obtain new structurally constructed object after {@code build} function is invoked, you need to create a new {@link InformationRegisterSliceLastMetadataBuilder} instance.
 * </p><p>
 * In addition, for this builder all fields must have non-null values to be valid.
 * </p>
 * @see InformationRegisterSliceLastMetadata
 */
@IgnoreInDumpHash
public final class InformationRegisterSliceLastMetadataBuilder
	implements InformationRegisterSliceLastMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	
	/**
	 * All three fields are required: build() throws RtMetadataFieldNotInitializedException for the
	 * first null one, checked in the order qNames, mainViewName, periodType.
	 */
	private QNames qNames;
	
	private QName mainViewName;
	
	private G5SimpleType periodType;
	
	
	/**
	 * <i>For internal use only.</i>
	 * <p>
	 * Please use {@link #create()} to instantiate new object.
	 * </p>
	 * @see #create()
	 */
	private InformationRegisterSliceLastMetadataBuilder() {
		
	}
	
	
	// Fields =========================================
	
	private boolean _locked = false;
	
	/**
	 * Sets value for the {@code getQNames} field.
	 * @param qNames
	 * @return Current builder
	 * @see #qNames
	 */
	public InformationRegisterSliceLastMetadataBuilder setQNames(QNames qNames) {
		checkNotLocked();
		this.qNames = qNames;
		return this;
	}
	
	/**
	 * Returns value of the {@code getQNames} field
	 * @return Field value
	 * @see #setQNames(QNames)
	 */
	@Override
	public QNames getQNames() {
		return qNames;
	}
	
	/**
	 * Sets value for the {@code getMainViewName} field.
	 * @param mainViewName
	 * @return Current builder
	 * @see #mainViewName
	 */
	public InformationRegisterSliceLastMetadataBuilder setMainViewName(QName mainViewName) {
		checkNotLocked();
		this.mainViewName = mainViewName;
		return this;
	}
	
	/**
	 * Returns value of the {@code getMainViewName} field
	 * @return Field value
	 * @see #setMainViewName(QName)
	 */
	@Override
	public QName getMainViewName() {
		return mainViewName;
	}
	
	/**
	 * Sets value for the {@code getPeriodType} field.
	 * @param periodType
	 * @return Current builder
	 * @see #periodType
	 */
	public InformationRegisterSliceLastMetadataBuilder setPeriodType(G5SimpleType periodType) {
		checkNotLocked();
		this.periodType = periodType;
		return this;
	}
	
	/**
	 * Returns value of the {@code getPeriodType} field
	 * @return Field value
	 * @see #setPeriodType(G5SimpleType)
	 */
	@Override
	public G5SimpleType getPeriodType() {
		return periodType;
	}
	
	// Build functions ================================
	
	/**
	 * Creates a new {@link InformationRegisterSliceLastMetadataBuilder} instance.
	 * <p>
	 * After {@code build} function is invoked, state of the built static structure will be fixated.
	 * Any attempts to call setter functions after that will result in an exception.
	 * </p><p>
	 * To obtain new structurally constructed object after {@code build} function is invoked, you need to create a new {@link InformationRegisterSliceLastMetadataBuilder} instance.
	 * </p>
	 * @return New {@link InformationRegisterSliceLastMetadataBuilder} instance
	 */
	public static InformationRegisterSliceLastMetadataBuilder create() {
		return new InformationRegisterSliceLastMetadataBuilder();
	};
	
	/**
	 * Creates a new {@link InformationRegisterSliceLastMetadataBuilder} instance and initializes its fields by values extracted from the given object.
	 * <p>
	 * After {@code build} function is invoked, state of the built static structure will be fixated.
	 * Any attempts to call setter functions after that will result in an exception.
	 * </p><p>
	 * To obtain new structurally constructed object after {@code build} function is invoked, you need to create a new {@link InformationRegisterSliceLastMetadataBuilder} instance.
	 * </p>
	 * @param obj InformationRegisterSliceLastMetadata object which field values will be extracted and passed to the new constructed instance 
	 * @return New {@link InformationRegisterSliceLastMetadataBuilder} instance.
	 */
	public static InformationRegisterSliceLastMetadataBuilder create(InformationRegisterSliceLastMetadata obj) {
		// Fields are copied by reference from obj without checks, so a source with null fields
		// fails only at build().
		InformationRegisterSliceLastMetadataBuilder newObj = create();
		newObj.qNames = obj.getQNames();
		newObj.mainViewName = obj.getMainViewName();
		newObj.periodType = obj.getPeriodType();
		return newObj;
	};
	
	/**
	 * <i>For internal use only.</i>
	 * <p>
	 * Does nothing for this builder: it has no nested collections.
	 * </p>
	 */
	public void rewrapCollections() {
		
	}
	
	/**
	 * Valides and locks object's fields.
	 * <p>
	 * After this function is executed, field values within this builder cannot be modified.
	 * </p><p>
	 * Any sublequent calls of this function cause no effects and will neither throw an error nor return different value.
	 * </p>
	 * @return New {@link InformationRegisterSliceLastMetadata} instance as current builder object
	 */
	@Override
	public InformationRegisterSliceLastMetadata build() {
		// Already locked: return at once, which lets equals and hashCode call build() each time.
		if (_locked) {
			return this;
		}
		
		// Check fields are initialized
		if (qNames == null) {
			throw new RtMetadataFieldNotInitializedException("qNames");
		}
		if (mainViewName == null) {
			throw new RtMetadataFieldNotInitializedException("mainViewName");
		}
		if (periodType == null) {
			throw new RtMetadataFieldNotInitializedException("periodType");
		}
		
		
		// Locking happens only after all three checks pass, so a failed build leaves every setter
		// usable.
		_locked = true;
		return this;
	}
	
	/* ================================================
	 * Auxiliary functions
	 * ================================================ */
	
	/**
	 * <i>For internal use only.</i>
	 * @throws RtMetadataLockedException
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// Keys are the getter names "getQNames", "getMainViewName" and "getPeriodType"; any other
		// name throws IllegalArgumentException.
		if (name.equals("getQNames")) {
			// A value of the wrong type throws ClassCastException; null is accepted here and is
			// rejected only by build().
			this.qNames = (QNames) obj;
			return;
		}
		if (name.equals("getMainViewName")) {
			this.mainViewName = (QName) obj;
			return;
		}
		if (name.equals("getPeriodType")) {
			this.periodType = (G5SimpleType) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	/* ================================================
	 * Object functions generation templates
	 * ================================================ */
	
	@Override
	public boolean equals(Object obj) {
		// Comparing locks the builder and throws if any field is still null.
		this.build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Equality holds against any InformationRegisterSliceLastMetadata implementation, by field
		// values only.
		if (!(obj instanceof InformationRegisterSliceLastMetadata)) {
			return false;
		}
		final InformationRegisterSliceLastMetadata o = (InformationRegisterSliceLastMetadata) obj;
		
		// getQNames
		if (getQNames() == null) {
			if (o.getQNames() != null) {
				return false;
			}
		}
		else if (!this.qNames.equals(o.getQNames())) {
			return false;
		};
		
		// getMainViewName
		if (getMainViewName() == null) {
			if (o.getMainViewName() != null) {
				return false;
			}
		}
		else if (!this.mainViewName.equals(o.getMainViewName())) {
			return false;
		};
		
		// getPeriodType
		if (getPeriodType() == null) {
			if (o.getPeriodType() != null) {
				return false;
			}
		}
		else if (!this.periodType.equals(o.getPeriodType())) {
			return false;
		};
		
		return true;
	}
	
	/**
	 * Returns 'true' if the given object has equal values in all fields of this builder,
	 * otherwise 'false'.
	 * <p><i>
	 * For internal use only.
	 * </i></p>
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same checks as equals, field for field.
		this.build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof InformationRegisterSliceLastMetadata)) {
			return false;
		}
		final InformationRegisterSliceLastMetadata o = (InformationRegisterSliceLastMetadata) obj;
		
		// getQNames
		if (getQNames() == null) {
			if (o.getQNames() != null) {
				return false;
			}
		}
		else if (!this.qNames.equals(o.getQNames())) {
			return false;
		};
		
		// getMainViewName
		if (getMainViewName() == null) {
			if (o.getMainViewName() != null) {
				return false;
			}
		}
		else if (!this.mainViewName.equals(o.getMainViewName())) {
			return false;
		};
		
		// getPeriodType
		if (getPeriodType() == null) {
			if (o.getPeriodType() != null) {
				return false;
			}
		}
		else if (!this.periodType.equals(o.getPeriodType())) {
			return false;
		};
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hashing locks the builder as equals does, keeping the hash stable once computed.
		this.build();

		// Worked number: field hashes q, m, t give 31 * (31 * (31 * 58 + q) + m) + t = 1727878 +
		// 961q + 31m + t, with int overflow wrapping.
		int result = 58;
		
		// getQNames
		if (this.qNames != null) {
			result = 31 * result + qNames.hashCode();
		};
		
		// getMainViewName
		if (this.mainViewName != null) {
			result = 31 * result + mainViewName.hashCode();
		};
		
		// getPeriodType
		if (this.periodType != null) {
			result = 31 * result + periodType.hashCode();
		};
		
		return result;
	}
	
	
	/**
	 * Returns hash code for this object computed from all fields of this builder.
	 * <p><i>
	 * For internal use only.
	 * </i></p>
	 */
	@Override
	public int hashCodeNoContainer() {
		// Same value as hashCode for the same state.
		this.build();

		int result = 58;
		
		// getQNames
		if (this.qNames != null) {
			result = 31 * result + qNames.hashCode();
		};
		
		// getMainViewName
		if (this.mainViewName != null) {
			result = 31 * result + mainViewName.hashCode();
		};
		
		// getPeriodType
		if (this.periodType != null) {
			result = 31 * result + periodType.hashCode();
		};
		
		return result;
	}
	
}

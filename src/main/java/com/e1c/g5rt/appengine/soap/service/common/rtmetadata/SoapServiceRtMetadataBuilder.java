/*
 * Holds the runtime description of a SOAP service: its WSDL metadata, its service type, name and
 * namespace, the WSDL and XSD text, and a map of method-access entries by key. One object acts as
 * both the mutable builder and the finished read-only value. The setters, buildWsdl,
 * addMethodAccess and setFieldByName fill fields while the object is unlocked. build() then checks
 * the required fields, swaps in the map that copyMap returns, and locks the object. After that,
 * every one of those mutators throws RtMetadataLockedException, while the getters keep working.
 */
package com.e1c.g5rt.appengine.soap.service.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5ProjectType;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final
		class SoapServiceRtMetadataBuilder
		implements
			ISoapServiceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Whatever is stored here must also implement IRtMetadataBuilt, because equals and both hash
	 * methods cast it to that type to compare and hash it.
	 */
	private IWsdlRtMetadata				wsdl;
	private SoapServiceG5ProjectType	soapServiceType;
	private String						serviceName;
	private String						serviceNamespace;
	private String						xmlWsdl;
	private String						xmlXsd;
	private MdMap<
			String, ISoapServiceMethodAccessRtMetadata
	>									methodAccess;
	/**
	 * Set only by a successful build() and never cleared. While it is true, checkNotLocked rejects
	 * changes and build() returns at once.
	 */
	private boolean						_locked	= false;

	/**
	 * Instances come only from the two static create factories.
	 */
	private SoapServiceRtMetadataBuilder( ) {

	}

	/**
	 * Stores a new, empty nested builder as wsdl and returns it, so the caller fills it in place.
	 * This class's build() does not build the nested builder.
	 */
	public WsdlRtMetadataBuilder buildWsdl( ) {

		checkNotLocked();
		final WsdlRtMetadataBuilder builder = WsdlRtMetadataBuilder.create();
		this.wsdl = builder;
		return builder;
	}

	public SoapServiceRtMetadataBuilder setWsdl( IWsdlRtMetadata wsdl ) {

		checkNotLocked();
		this.wsdl = wsdl;
		return this;
	}

	@Override
	public IWsdlRtMetadata wsdl( ) {

		return wsdl;
	}

	public SoapServiceRtMetadataBuilder setSoapServiceType(
			SoapServiceG5ProjectType soapServiceType ) {

		checkNotLocked();
		this.soapServiceType = soapServiceType;
		return this;
	}

	@Override
	public SoapServiceG5ProjectType soapServiceType( ) {

		return soapServiceType;
	}

	public SoapServiceRtMetadataBuilder setServiceName( String serviceName ) {

		checkNotLocked();
		this.serviceName = serviceName;
		return this;
	}

	@Override
	public String serviceName( ) {

		return serviceName;
	}

	public SoapServiceRtMetadataBuilder setServiceNamespace(
			String serviceNamespace ) {

		checkNotLocked();
		this.serviceNamespace = serviceNamespace;
		return this;
	}

	@Override
	public String serviceNamespace( ) {

		return serviceNamespace;
	}

	public SoapServiceRtMetadataBuilder setXmlWsdl( String xmlWsdl ) {

		checkNotLocked();
		this.xmlWsdl = xmlWsdl;
		return this;
	}

	@Override
	public String xmlWsdl( ) {

		return xmlWsdl;
	}

	public SoapServiceRtMetadataBuilder setXmlXsd( String xmlXsd ) {

		checkNotLocked();
		this.xmlXsd = xmlXsd;
		return this;
	}

	@Override
	public String xmlXsd( ) {

		return xmlXsd;
	}

	public SoapServiceMethodAccessRtMetadataBuilder addMethodAccess(
			String key ) {

		checkNotLocked();
		// The map is created on first use, so a builder that never receives entries keeps null,
		// and methodAccess() reports that as MdMap.empty().
		if ( this.methodAccess == null ) {
			this.methodAccess = MdCollectionsBuilder
					.wrapMutableMap( new CompactLinkedHashMap<>() );
		}
		final SoapServiceMethodAccessRtMetadataBuilder v =
				SoapServiceMethodAccessRtMetadataBuilder.create();
		// Stores the nested builder before the caller has filled it, so whatever the caller sets
		// on it later is what this entry holds.
		this.methodAccess.put( key, v );
		return v;
	}

	public SoapServiceRtMetadataBuilder addMethodAccess( String key,
			ISoapServiceMethodAccessRtMetadata obj ) {

		checkNotLocked();
		if ( this.methodAccess == null ) {
			this.methodAccess = MdCollectionsBuilder
					.wrapMutableMap( new CompactLinkedHashMap<>() );
		}
		this.methodAccess.put( key, obj );
		return this;
	}

	public SoapServiceRtMetadataBuilder setMethodAccess( MdMap<
			String, ISoapServiceMethodAccessRtMetadata
	> methodAccess ) {

		checkNotLocked();
		// An empty map is stored as null, so an empty map and an absent one look the same. A null
		// argument throws NullPointerException here. A non-empty map is kept by reference until
		// build() swaps it.
		if ( methodAccess.isEmpty() ) {
			this.methodAccess = null;
			return this;
		}
		this.methodAccess = methodAccess;
		return this;
	}

	@Override
	public MdMap<
			String, ISoapServiceMethodAccessRtMetadata
	> methodAccess( ) {

		// Callers never get null: an unset map is returned as MdMap.empty().
		if ( methodAccess == null ) {
			return MdMap.empty();
		}
		return methodAccess;
	}

	/**
	 * Returns an unlocked instance with every field null; build() rejects it until the six
	 * required fields are set.
	 */
	public static SoapServiceRtMetadataBuilder create( ) {

		return new SoapServiceRtMetadataBuilder();
	}

	/**
	 * Copies field references without deep copying, and the result is unlocked. The methodAccess
	 * entries are put into a map of the copy's own, so an absent or empty one stays null.
	 */
	public static SoapServiceRtMetadataBuilder create(
			ISoapServiceRtMetadata obj ) {

		final SoapServiceRtMetadataBuilder newObj =
				SoapServiceRtMetadataBuilder.create();
		newObj.wsdl = obj.wsdl();
		newObj.soapServiceType = obj.soapServiceType();
		newObj.serviceName = obj.serviceName();
		newObj.serviceNamespace = obj.serviceNamespace();
		newObj.xmlWsdl = obj.xmlWsdl();
		newObj.xmlXsd = obj.xmlXsd();
		// Each entry goes through addMethodAccess, so an empty source map leaves the copy's map
		// null.
		for ( Pair<String, ISoapServiceMethodAccessRtMetadata> item : obj
				.methodAccess() ) {
			newObj.addMethodAccess( item.getFirst(), item.getSecond() );
		}
		return newObj;
	}

	public void rewrapCollections( ) {

		// Do nothing
	}

	@Override
	public ISoapServiceRtMetadata build( ) {

		// A locked instance is returned unchanged and is not validated again.
		if ( _locked ) {
			return this;
		}
		// Required fields are checked in this order, and the first null one throws with its name.
		// The object stays unlocked, so the caller can set that field and call build() again.
		if ( wsdl == null ) {
			throw new RtMetadataFieldNotInitializedException( "wsdl" );
		}
		if ( soapServiceType == null ) {
			throw new RtMetadataFieldNotInitializedException(
					"soapServiceType" );
		}
		if ( serviceName == null ) {
			throw new RtMetadataFieldNotInitializedException( "serviceName" );
		}
		if ( serviceNamespace == null ) {
			throw new RtMetadataFieldNotInitializedException(
					"serviceNamespace" );
		}
		if ( xmlWsdl == null ) {
			throw new RtMetadataFieldNotInitializedException( "xmlWsdl" );
		}
		if ( xmlXsd == null ) {
			throw new RtMetadataFieldNotInitializedException( "xmlXsd" );
		}
		if ( methodAccess != null ) {
			// A null map is allowed and stays null; methodAccess() turns it into an empty map.
			methodAccess = MdCollectionsBuilder.copyMap( methodAccess );
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked( ) {

		if ( _locked ) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field chosen by its name as a string. The value is cast to the field's type, so a
	 * value of the wrong type throws ClassCastException, and a null name throws
	 * NullPointerException. For methodAccess, an empty map becomes null, as in setMethodAccess,
	 * and a null value throws NullPointerException at isEmpty. Any other name throws
	 * IllegalArgumentException.
	 */
	@Override
	//@formatter:off
	public void setFieldByName( String name,
								Object obj ) {

		checkNotLocked();

		if ( name.equals( "wsdl" ) ) {
			wsdl						= (IWsdlRtMetadata) obj;
			return;
		}
		if ( name.equals( "soapServiceType" ) ) {
			soapServiceType				= (SoapServiceG5ProjectType) obj;
			return;
		}
		if ( name.equals( "serviceName" ) ) {
			serviceName					= (String) obj;
			return;
		}
		if ( name.equals( "serviceNamespace" ) ) {
			serviceNamespace			= (String) obj;
			return;
		}
		if ( name.equals( "xmlWsdl" ) ) {
			xmlWsdl						= (String) obj;
			return;
		}
		if ( name.equals( "xmlXsd" ) ) {
			xmlXsd						= (String) obj;
			return;
		}
		if ( name.equals( "methodAccess" ) ) {
			//noinspection unchecked
			if ( ( (MdMap) obj ).isEmpty() ) {
				methodAccess			= null;
				return;
			}
			//noinspection unchecked
			methodAccess				= (MdMap<String, ISoapServiceMethodAccessRtMetadata>) obj;
			return;
		}

		throw new IllegalArgumentException( "Unknown field: " + name );

	}
	//@formatter:on

	//@formatter:off
	@Override
	@SuppressWarnings({"RedundantIfStatement"})
	public boolean equals( Object obj ) {
		// Calls build() first, so comparing an incomplete instance throws
		// RtMetadataFieldNotInitializedException, and any comparison locks this object.
		build();
		if ( obj == this ) {
			return true;
		}
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof ISoapServiceRtMetadata ) ) {
			return false;
		}

		final ISoapServiceRtMetadata o = (ISoapServiceRtMetadata) obj;

		if ( wsdl() == null ) {
			if ( o.wsdl() != null ) {
				return false;
			}
		} else {
			// The nested WSDL metadata is compared with equalsNoContainer rather than equals.
			if ( !( (IRtMetadataBuilt) wsdl ).equalsNoContainer( o.wsdl() ) ) {
				return false;
			}
		}

		if ( soapServiceType() == null ) {
			if ( o.soapServiceType() != null ) {
				return false;
			}
		} else {
			if ( !soapServiceType.equals( o.soapServiceType() ) ) {
				return false;
			}
		}

		if ( serviceName() == null ) {
			if ( o.serviceName() != null ) {
				return false;
			}
		} else {
			if ( !serviceName.equals( o.serviceName() ) ) {
				return false;
			}
		}

		if ( serviceNamespace() == null ) {
			if ( o.serviceNamespace() != null ) {
				return false;
			}
		} else {
			if ( !serviceNamespace.equals( o.serviceNamespace() ) ) {
				return false;
			}
		}

		if ( xmlWsdl() == null ) {
			if ( o.xmlWsdl() != null ) {
				return false;
			}
		} else {
			if ( !xmlWsdl.equals( o.xmlWsdl() ) ) {
				return false;
			}
		}

		if ( xmlXsd() == null ) {
			if ( o.xmlXsd() != null ) {
				return false;
			}
		} else {
			if ( !xmlXsd.equals( o.xmlXsd() ) ) {
				return false;
			}
		}

		if ( methodAccess() == null ) {
			if ( o.methodAccess() != null ) {
				return false;
			}
		} else {
			if ( o.methodAccess() == null ) {
				return false;
			}
			// The maps match when their sizes are equal and each of this map's keys maps to an
			// equal value in the other, whatever order the entries iterate in.
			if ( o.methodAccess().size() != methodAccess().size() ) {
				return false;
			}
			for ( Pair<
					String, ISoapServiceMethodAccessRtMetadata
			> val : methodAccess() ) {
				// For a key missing from the other map, el is whatever get returns for it, and
				// that is what RtMetadataUtils.equalsNoContainer receives.
				final Object el = o.methodAccess().get( val.getFirst() );
				if ( !RtMetadataUtils
						.equalsNoContainer( (IRtMetadataBuilt) val.getSecond(), el ) ) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	@SuppressWarnings({"RedundantIfStatement"})
	public boolean equalsNoContainer( Object obj ) {
		// Runs the same build() call and the same field-by-field checks as equals.
		build();
		if ( obj == this ) {
			return true;
		}
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof ISoapServiceRtMetadata ) ) {
			return false;
		}

		final ISoapServiceRtMetadata o = (ISoapServiceRtMetadata) obj;

		if ( wsdl() == null ) {
			if ( o.wsdl() != null ) {
				return false;
			}
		} else {
			if ( !( (IRtMetadataBuilt) wsdl ).equalsNoContainer( o.wsdl() ) ) {
				return false;
			}
		}

		if ( soapServiceType() == null ) {
			if ( o.soapServiceType() != null ) {
				return false;
			}
		} else {
			if ( !soapServiceType.equals( o.soapServiceType() ) ) {
				return false;
			}
		}

		if ( serviceName() == null ) {
			if ( o.serviceName() != null ) {
				return false;
			}
		} else {
			if ( !serviceName.equals( o.serviceName() ) ) {
				return false;
			}
		}

		if ( serviceNamespace() == null ) {
			if ( o.serviceNamespace() != null ) {
				return false;
			}
		} else {
			if ( !serviceNamespace.equals( o.serviceNamespace() ) ) {
				return false;
			}
		}

		if ( xmlWsdl() == null ) {
			if ( o.xmlWsdl() != null ) {
				return false;
			}
		} else {
			if ( !xmlWsdl.equals( o.xmlWsdl() ) ) {
				return false;
			}
		}

		if ( xmlXsd() == null ) {
			if ( o.xmlXsd() != null ) {
				return false;
			}
		} else {
			if ( !xmlXsd.equals( o.xmlXsd() ) ) {
				return false;
			}
		}

		if ( methodAccess() == null ) {
			if ( o.methodAccess() != null ) {
				return false;
			}
		} else {
			if ( o.methodAccess() == null ) {
				return false;
			}
			if ( o.methodAccess().size() != methodAccess().size() ) {
				return false;
			}
			for ( Pair<
					String, ISoapServiceMethodAccessRtMetadata
			> val : methodAccess() ) {
				final Object el = o.methodAccess().get( val.getFirst() );
				if ( !RtMetadataUtils.equalsNoContainer( (IRtMetadataBuilt) val.getSecond(), el ) ) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public int hashCode( ) {
		build();
		// Starts from 58, and each non-null field folds in as 31 * result + fieldHash. A null
		// field is skipped rather than adding 0. For example, with wsdl alone hashing to h, result
		// becomes 31 * 58 + h = 1798 + h. Like equals, it calls build() first, so hashing locks
		// the object or throws for a missing required field.
		int result = 47 + 11;

		if ( wsdl != null ) {
			result = 31 * result + (
					(IRtMetadataBuilt) wsdl ).hashCodeNoContainer();
		}
		if ( soapServiceType != null ) {
			result = 31 * result + (
					soapServiceType ).hashCode();
		}
		if ( serviceName != null ) {
			result = 31 * result + (
					serviceName ).hashCode();
		}
		if ( serviceNamespace != null ) {
			result = 31 * result + (
					serviceNamespace ).hashCode();
		}
		if ( xmlWsdl != null ) {
			result = 31 * result + (
					xmlWsdl ).hashCode();
		}
		if ( xmlXsd != null ) {
			result = 31 * result + (
					xmlXsd ).hashCode();
		}
		// Entry hashes are summed, so the result does not depend on the map's iteration order.
		int entriesHash = 0;
		for ( Pair<
				String, ISoapServiceMethodAccessRtMetadata
		> val : methodAccess() ) {

			// Each entry adds 31 * keyHash + valueHash. The int arithmetic wraps silently on
			// overflow, which still gives a stable hash.
			entriesHash += 31 * (
					val.getFirst() ).hashCode()
					+ RtMetadataUtils.hashCodeNoContainer( (IRtMetadataBuilt) val.getSecond() );
		}
		result = 31 * result + entriesHash;
		return result;
	}

	@Override
	public int hashCodeNoContainer( ) {
		// Uses the same formula as hashCode, so both methods return the same value for the same
		// state.
		build();
		int result = 47 + 11;

		if ( wsdl != null ) {
			result = 31 * result + (
					(IRtMetadataBuilt) wsdl ).hashCodeNoContainer();
		}
		if ( soapServiceType != null ) {
			result = 31 * result + (
					soapServiceType ).hashCode();
		}
		if ( serviceName != null ) {
			result = 31 * result + (
					serviceName ).hashCode();
		}
		if ( serviceNamespace != null ) {
			result = 31 * result + (
					serviceNamespace ).hashCode();
		}
		if ( xmlWsdl != null ) {
			result = 31 * result + (
					xmlWsdl ).hashCode();
		}
		if ( xmlXsd != null ) {
			result = 31 * result + (
					xmlXsd ).hashCode();
		}
		int entriesHash = 0;
		for ( Pair<
				String, ISoapServiceMethodAccessRtMetadata
		> val : methodAccess() ) {

			entriesHash += 31 * (
					val.getFirst() ).hashCode()
					+ RtMetadataUtils.hashCodeNoContainer( (IRtMetadataBuilt) val.getSecond() );
		}
		result = 31 * result + entriesHash;
		return result;
	}
	//@formatter:on
}

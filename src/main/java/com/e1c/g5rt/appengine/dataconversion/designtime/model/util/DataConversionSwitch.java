package com.e1c.g5rt.appengine.dataconversion.designtime.model.util;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 */
public class DataConversionSwitch<T>
		extends Switch<T>
{
	/**
	 * The cached model package
	 */
	protected static DataConversionPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DataConversionSwitch()
	{
		// Static cache, filled from the package singleton on first construction and shared by
		// every switch instance whatever its type argument.
		if (modelPackage == null)
		{
			modelPackage = DataConversionPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage)
	{
		// Identity check. Classes from any other package never reach the numbered cases below.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		// classifier IDs of the data conversion package
		switch (classifierID)
		{
			// These labels must equal the classifier IDs assigned in DataConversionPackage. If
			// classifiers are reordered there without updating these numbers, objects reach the
			// wrong case and the cast throws.
			case 0:
			{
				DataConversionDescriptor dataConversionDescriptor = (DataConversionDescriptor)theEObject;
				T result = caseDataConversionDescriptor(dataConversionDescriptor);
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 1:
			{
				// No parent case is tried here. When this case returns null, control goes straight
				// to defaultCase, not to caseDataConversionDescriptor.
				DataSchemaDataConversionDescriptor dataSchemaDataConversionDescriptor = (DataSchemaDataConversionDescriptor)theEObject;
				T result = caseDataSchemaDataConversionDescriptor(dataSchemaDataConversionDescriptor);
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 2:
			{
				ElementDataConversionDescriptor elementDataConversionDescriptor = (ElementDataConversionDescriptor)theEObject;
				T result = caseElementDataConversionDescriptor(elementDataConversionDescriptor);
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 3:
			{
				ElementPartName elementPartName = (ElementPartName)theEObject;
				T result = caseElementPartName(elementPartName);
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 4:
			{
				ElementPartDataConversionDescriptor elementPartDataConversionDescriptor = (ElementPartDataConversionDescriptor)theEObject;
				T result = caseElementPartDataConversionDescriptor(elementPartDataConversionDescriptor);
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			// Field descriptors fall back to the element part case, matching their superclass. The
			// most specific case is always tried first.
			case 5:
			{
				FieldDataConversionDescriptor fieldDataConversionDescriptor = (FieldDataConversionDescriptor)theEObject;
				T result = caseFieldDataConversionDescriptor(fieldDataConversionDescriptor);
				if (result == null)
				{
					result = caseElementPartDataConversionDescriptor(fieldDataConversionDescriptor);
				}
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 6:
			{
				// Same fallback as for fields: the tabular part case, then the element part case,
				// then defaultCase.
				TabularPartDataConversionDescriptor tabularPartDataConversionDescriptor = (TabularPartDataConversionDescriptor)theEObject;
				T result = caseTabularPartDataConversionDescriptor(tabularPartDataConversionDescriptor);
				if (result == null)
				{
					result = caseElementPartDataConversionDescriptor(tabularPartDataConversionDescriptor);
				}
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 7:
			{
				ElementOneWayDataConversionDescriptor elementOneWayDataConversionDescriptor = (ElementOneWayDataConversionDescriptor)theEObject;
				T result = caseElementOneWayDataConversionDescriptor(elementOneWayDataConversionDescriptor);
				if (result == null)
				{
					result = defaultCase(theEObject);
				}
				return result;
			}
			// A classifier ID with no label here, such as one newly added to the package, gets
			// only the default case.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseDataConversionDescriptor(DataConversionDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Schema Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseDataSchemaDataConversionDescriptor(DataSchemaDataConversionDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseElementDataConversionDescriptor(ElementDataConversionDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Part Name</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseElementPartName(ElementPartName object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Part Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseElementPartDataConversionDescriptor(ElementPartDataConversionDescriptor object)
	{
		// Called for element part descriptors themselves and as the fallback for field and tabular
		// part descriptors, so a non-null result here covers all three.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseFieldDataConversionDescriptor(FieldDataConversionDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tabular Part Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseTabularPartDataConversionDescriptor(TabularPartDataConversionDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element One Way Data Conversion Descriptor</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseElementOneWayDataConversionDescriptor(ElementOneWayDataConversionDescriptor object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	@Override
	public T defaultCase(EObject object)
	{
		// Returning null here makes doSwitch itself return null whenever no case matched.
		return null;
	}

} //DataConversionSwitch

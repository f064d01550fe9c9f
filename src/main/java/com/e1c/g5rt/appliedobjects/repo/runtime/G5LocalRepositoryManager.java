/*
 * Answers local assembly lookups by asking a supplied function for a descriptor keyed by the
 * requested coordinates. find wraps the request's coordinates, calls the supplier, records any
 * thrown exception as a repository error on the result, and copies the assembly data from the
 * descriptor when one comes back.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;
import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;
import com.e1c.g5rt.repo.api.repository.LocalAssemblyRequest;
import com.e1c.g5rt.repo.api.repository.LocalAssemblyResult;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.func.IG5Func;

final class G5LocalRepositoryManager implements ILocalRepositoryManager {

	private final G5LocalRepository repository;
	private final IG5Func<G5AssemblyCoordinates, Object> assemblyDescriptorSupplier;

	public G5LocalRepositoryManager(
			IG5Func<G5AssemblyCoordinates, Object> assemblyDescriptorSupplier) {
		this.repository = new G5LocalRepository();
		this.assemblyDescriptorSupplier = assemblyDescriptorSupplier;
	}

	@Override
	public IAssemblyRepository getRepository() {
		return repository;
	}
	
	@Override
	public LocalAssemblyResult find(LocalAssemblyRequest request) {	
		// The builder is seeded with the request, so every return path below reports against the
		// same request.
		LocalAssemblyResult.Builder builder = LocalAssemblyResult.builder(request);
		
		Assembly assembly = request.getAssembly();
		G5AssemblyCoordinates coord = new G5AssemblyCoordinates(assembly.getCoords());
		
		Object result = null;
		try {
			// Catching here turns a failing supplier into an error entry instead of aborting the
			// lookup; result stays null and the next branch returns the result with the error and
			// no data.
			result = assemblyDescriptorSupplier.eval(coord);
		} catch (Exception exc) {
			builder.addError(new G5RepositoryError(assembly, exc.getLocalizedMessage()));
		}
		// Both null and the runtime's undefined value count as not found and yield a result
		// without data.
		if(result == null || UndefinedG5Type.VALUE_INSTANCE.equals(result)) {
			return builder.build();
		}
		
		// Any other answer must be a G5AssemblyDescriptor, or this cast throws ClassCastException.
		G5AssemblyDescriptor assemblyDescriptor = (G5AssemblyDescriptor)result;	
		builder.setData(assemblyDescriptor.getAssembly().getData());
		
		return builder.build();
	}

}

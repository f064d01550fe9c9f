package com.e1c.g5rt.types.utils;

public interface IHaveImplementationScope {
	ImplementationScope getImplementationScope();
}

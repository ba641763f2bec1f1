// Stand-in for Forge's CapabilityToken: an anonymous subclass `new CapabilityToken<X>(){}` carries the type X.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	// the type name of T
	protected final String getType() {
		Type superType = getClass().getGenericSuperclass();
		if (!(superType instanceof ParameterizedType p))
			throw new IllegalStateException("CapabilityToken must be created as an anonymous subclass with a type argument");
		Type arg = p.getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType pa)
			arg = pa.getRawType();
		return arg instanceof Class<?> c ? c.getName() : arg.getTypeName();
	}
}

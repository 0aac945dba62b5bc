/*
 * One-method transformer from a Value to a Value; Value declares nothing.
 */
package unnamed;

public interface ValueTransformer {
	Value transform(Value value);
}

interface Value {
}

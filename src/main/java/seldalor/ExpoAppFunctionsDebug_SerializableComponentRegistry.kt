/*
 * Declares an empty public class, without members, constructors or behavior.
 */
package seldalor

public class `$ExpoAppFunctionsDebug_SerializableComponentRegistry`

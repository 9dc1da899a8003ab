/*
 * Declares an empty public class with no members or behavior.
 */
package seldalor

public class `$ExpoAppFunctionsDebug_FunctionComponentRegistry`

/*
 * Declares one empty public class, with no members or logic.
 */
package seldalor

public class `$ExpoAppFunctionsDebug_InvokerComponentRegistry`

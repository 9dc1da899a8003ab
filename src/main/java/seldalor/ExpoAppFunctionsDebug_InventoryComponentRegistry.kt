/*
 * Declares an empty public class; it has no body or members.
 */
package seldalor

public class `$ExpoAppFunctionsDebug_InventoryComponentRegistry`

/*
 * Declares an empty public class that has no members at all.
 */
package seldalor

public class `$ExpoAppFunctionsDebug_SchemaDefinitionComponentRegistry`

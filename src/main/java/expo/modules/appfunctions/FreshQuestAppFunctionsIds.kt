/*
 * Holds the identifiers of the two app functions, each formed as the fully qualified class name,
 * '#', then the method name.
 */
package expo.modules.appfunctions

object FreshQuestAppFunctionsIds {
    const val ADD_PANTRY_ITEMS_ID =
        "expo.modules.appfunctions.FreshQuestAppFunctions#addPantryItems"

    const val FIND_EXPIRING_ITEMS_ID =
        "expo.modules.appfunctions.FreshQuestAppFunctions#findExpiringItems"
}

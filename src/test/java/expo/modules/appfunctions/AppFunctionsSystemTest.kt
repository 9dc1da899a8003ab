/*
 * Checks the generated App Functions code for consistency. The first test runs each function
 * through its invoker with parameters converted to and from AppFunctionData. It then checks that
 * an unknown id is refused, that each invoker supports exactly the ids its inventory describes,
 * and that every type the metadata references is defined. The second test round-trips each data
 * type through its factory and checks that dropping a required field makes fromAppFunctionData
 * throw.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.internal.AppFunctionSerializableFactory
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import com.norrono.freshquest.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppFunctionsSystemTest {
  @Test
  fun invokersAndInventoriesServeTheSameFunctions() {
    // The activity must be set up so that the echo and pantry calls find the registered JavaScript
    // task.
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val context = AppFunctionContext(RuntimeEnvironment.getApplication())
    val echo = `$EchoAppFunctions_AppFunctionInvoker`()
    val pantry = `$FreshQuestAppFunctions_AppFunctionInvoker`()
    // The parameters go through AppFunctionData and back before the call.
    val request = `$AddPantryItemsRequestFactory`().toAppFunctionData(AddPantryItemsRequest("op", listOf(AddPantryItemInput("Milk"))))
    val query = `$FindExpiringItemsQueryFactory`().toAppFunctionData(FindExpiringItemsQuery("2026-12-16", 1))
    runBlocking {
      val echoed = echo.unsafeInvoke(context, EchoAppFunctionsIds.ECHO_THROUGH_JAVA_SCRIPT_ID, mapOf("message" to "hi"))
      assertEquals("hi", `$EchoResultFactory`().toAppFunctionData(echoed as EchoResult).getStringOrNull("message"))
      val parameters = mapOf("request" to `$AddPantryItemsRequestFactory`().fromAppFunctionData(request))
      val added = pantry.unsafeInvoke(context, FreshQuestAppFunctionsIds.ADD_PANTRY_ITEMS_ID, parameters) as AddPantryItemsResult
      assertEquals(1, `$AddPantryItemsResultFactory`().toAppFunctionData(added).getIntOrNull("createdCount"))
      val found = pantry.unsafeInvoke(
        context, FreshQuestAppFunctionsIds.FIND_EXPIRING_ITEMS_ID, mapOf("query" to `$FindExpiringItemsQueryFactory`().fromAppFunctionData(query)))
      // Milk has no expiry date, so the query's items list comes back empty.
      assertEquals(emptyList<AppFunctionData>(), `$FindExpiringItemsResultFactory`().toAppFunctionData(found as FindExpiringItemsResult).getAppFunctionDataList("items"))
    }

    val served = listOf(echo to `$EchoAppFunctions_AppFunctionInventory`(), pantry to `$FreshQuestAppFunctions_AppFunctionInventory`())
    for ((invoker, inventory) in served) {
      assertThrows(AppFunctionFunctionNotFoundException::class.java) {
        // An id that neither invoker supports throws AppFunctionFunctionNotFoundException.
        runBlocking { invoker.unsafeInvoke(context, "expo.modules.appfunctions.FreshQuestAppFunctions#removeItems", emptyMap()) }
      }
      // The invoker's supported ids and the inventory's keys must be the same set.
      assertEquals(invoker.supportedFunctionIds, inventory.functionIdToMetadataMap.keys)
      val dataTypes = inventory.componentsMetadata.dataTypes
      // Collects every type that a parameter, a response or an object property points to, taking
      // the item type of an array property instead of the array itself.
      val references = inventory.functionIdToMetadataMap.flatMap { (id, function) ->
        assertEquals(id, function.id)
        assertTrue(function.isEnabledByDefault)
        function.parameters.map { it.dataType } + function.response.valueType
      } + dataTypes.flatMap { (name, type) ->
        type as AppFunctionObjectTypeMetadata
        // Each data type must be an object type stored under its own qualified name, and every
        // required property must also be declared.
        assertEquals(name, type.qualifiedName)
        assertTrue(type.properties.keys.containsAll(type.required))
        type.properties.values.map { (it as? AppFunctionArrayTypeMetadata)?.itemType ?: it }
      }
      // Every reference must name a type in dataTypes, so nothing points to a missing definition.
      references.filterIsInstance<AppFunctionReferenceTypeMetadata>().forEach { assertTrue(it.referenceDataType in dataTypes) }
    }
  }

  /**
   * Equality after toAppFunctionData and then fromAppFunctionData shows that no field is lost or
   * changed.
   */
  private fun <T : Any> AppFunctionSerializableFactory<T>.assertRoundTrip(value: T) =
    assertEquals(value, fromAppFunctionData(toAppFunctionData(value)))

  /**
   * Sets only the given string fields, so callers can leave any required field out.
   */
  private fun data(type: String, vararg strings: Pair<String, String>) =
    AppFunctionData.Builder("expo.modules.appfunctions.$type").apply { strings.forEach { (key, value) -> setString(key, value) } }

  @Test
  fun factoriesRoundTripAndKeepTheirRequiredAndOptionalFields() {
    // One item with every field and one with just a name cover both set and defaulted optional
    // fields.
    val items = listOf(AddPantryItemInput("Milk", 1.5, "l", "dairy", "2026-12-20"), AddPantryItemInput("Eggs"))
    `$AddPantryItemsRequestFactory`().assertRoundTrip(AddPantryItemsRequest("op", items))
    val item = PantryItemResult("i1", "Eggs", "eggs", 1.0, "item", "other", null, "t", "t")
    // An expiresOn that is null in one item and set in the other round-trips alike.
    `$AddPantryItemsResultFactory`().assertRoundTrip(AddPantryItemsResult("op", true, 2, listOf(item, item.copy(expiresOn = "2026-12-20")), "WARM", "e1"))
    `$FindExpiringItemsQueryFactory`().assertRoundTrip(FindExpiringItemsQuery("2026-12-16", 3))
    `$FindExpiringItemsQueryFactory`().assertRoundTrip(FindExpiringItemsQuery("2026-12-16", 3, 5))
    val expiring = ExpiringPantryItemResult("i1", "Eggs", "eggs", 1.0, "item", "other", "2026-12-15", "t", "t", "expired", -1)
    `$FindExpiringItemsResultFactory`().assertRoundTrip(FindExpiringItemsResult(listOf(expiring), "COLD", "e2"))
    `$EchoResultFactory`().assertRoundTrip(EchoResult("hi", "WARM", "e3"))

    // Each case omits one required field: the item's name, the request's items, the query's
    // withinDays, the echo result's requestId, and the pantry item's quantity.
    val missingRequired = listOf(
      { `$AddPantryItemInputFactory`().fromAppFunctionData(data("AddPantryItemInput").setDouble("quantity", 1.0).build()) },
      { `$AddPantryItemsRequestFactory`().fromAppFunctionData(data("AddPantryItemsRequest", "operationId" to "op").build()) },
      { `$FindExpiringItemsQueryFactory`().fromAppFunctionData(data("FindExpiringItemsQuery", "referenceDate" to "2026-12-16").build()) },
      { `$EchoResultFactory`().fromAppFunctionData(data("EchoResult", "message" to "hi", "executionMode" to "WARM").build()) },
      {
        val pantryItem = data("PantryItemResult", "id" to "i1", "name" to "Eggs", "normalizedName" to "eggs", "unit" to "item",
          "category" to "other", "createdAt" to "t", "updatedAt" to "t")
        `$PantryItemResultFactory`().fromAppFunctionData(pantryItem.build())
      },
    )
    // Every one of these throws IllegalStateException from fromAppFunctionData.
    missingRequired.forEach { assertThrows(IllegalStateException::class.java) { it() } }
  }
}

/*
 * Describes one callable function, echoThroughJavaScript, and the EchoResult object type it
 * returns, as metadata objects. functionIdToMetadataMap maps the function's id to the metadata
 * built in the nested object, while componentsMetadata holds the shared data types keyed by
 * qualified name. The response metadata only refers to EchoResult by name; its full shape, three
 * string properties all listed as required, lives in the components map. The function id and the
 * type name recur in the invoker and the serializer factory and must match there.
 */
package expo.modules.appfunctions

import androidx.appfunctions.internal.AppFunctionInventory
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionParameterMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionResponseMetadata
import androidx.appfunctions.metadata.AppFunctionSchemaMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata

class `$EchoAppFunctions_AppFunctionInventory` : AppFunctionInventory {
  /**
   * Reading the nested object here initializes it on first access, so APP_FUNCTION_METADATA is
   * built before the map stores it.
   */
  override val functionIdToMetadataMap: Map<String, CompileTimeAppFunctionMetadata> = mapOf(
    "expo.modules.appfunctions.EchoAppFunctions#echoThroughJavaScript" to
      ExpoModulesAppfunctionsEchoAppFunctionsEchoThroughJavaScriptMetadataObject.APP_FUNCTION_METADATA,
  )

  private val EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXECUTIONMODE =
    AppFunctionStringTypeMetadata(false, "", null)

  private val EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_MESSAGE =
    AppFunctionStringTypeMetadata(false, "", null)

  private val EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REQUESTID =
    AppFunctionStringTypeMetadata(false, "", null)

  private val EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> = mapOf(
    "executionMode" to EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXECUTIONMODE,
    "message" to EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_MESSAGE,
    "requestId" to EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REQUESTID,
  )

  /**
   * Each name listed here must also be a key of the properties map above; all three are listed,
   * which matches the factory rejecting any absent one with checkNotNull.
   */
  private val EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
    listOf("message", "executionMode", "requestId")

  private val EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE = AppFunctionObjectTypeMetadata(
    EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP,
    EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
    "expo.modules.appfunctions.EchoResult",
    true,
    "Result of the diagnostic JavaScript echo. ",
  )

  /**
   * Kotlin initializes these properties in declaration order, so this map must stay below
   * EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE; moved above it, the map would capture
   * null.
   */
  private val componentsMetadataDataTypesMap: Map<String, AppFunctionDataTypeMetadata> = mapOf(
    "expo.modules.appfunctions.EchoResult" to EXPO_MODULES_APPFUNCTIONS_ECHORESULT_OBJECT_DATA_TYPE,
  )

  override val componentsMetadata: AppFunctionComponentsMetadata =
    AppFunctionComponentsMetadata(componentsMetadataDataTypesMap)

  private object ExpoModulesAppfunctionsEchoAppFunctionsEchoThroughJavaScriptMetadataObject {
    private val SCHEMA_METADATA: AppFunctionSchemaMetadata? = null

    private val PARAMETER_METADATA_MESSAGE_PRIMITIVE_DATA_TYPE =
      AppFunctionStringTypeMetadata(false, "", null)

    private val MESSAGE_PARAMETER_METADATA = AppFunctionParameterMetadata(
      "message",
      true,
      PARAMETER_METADATA_MESSAGE_PRIMITIVE_DATA_TYPE,
      "",
    )

    private val PARAMETER_METADATA_LIST: List<AppFunctionParameterMetadata> =
      listOf(MESSAGE_PARAMETER_METADATA)

    // EchoResult is named by the same string used as the key in componentsMetadataDataTypesMap, so
    // both must change together for the response type to resolve.
    private val REFERENCE_RESPONSE_VALUE_TYPE = AppFunctionReferenceTypeMetadata(
      "expo.modules.appfunctions.EchoResult",
      false,
      "",
    )

    private val RESPONSE_METADATA = AppFunctionResponseMetadata(REFERENCE_RESPONSE_VALUE_TYPE, "")

    // Remaining constructor arguments keep their defaults.
    val APP_FUNCTION_METADATA = CompileTimeAppFunctionMetadata(
      "expo.modules.appfunctions.EchoAppFunctions#echoThroughJavaScript",
      true,
      SCHEMA_METADATA,
      PARAMETER_METADATA_LIST,
      RESPONSE_METADATA,
    )
  }
}

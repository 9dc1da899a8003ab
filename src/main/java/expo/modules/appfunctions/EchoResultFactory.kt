/*
 * Converts EchoResult to and from AppFunctionData under the name
 * expo.modules.appfunctions.EchoResult, using the keys message, executionMode and requestId in
 * both directions.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

class `$EchoResultFactory` : AppFunctionSerializableFactory<EchoResult> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData): EchoResult {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
      appFunctionData,
      "expo.modules.appfunctions.EchoResult",
    )
    // checkNotNull throws IllegalStateException when a key is absent, so all three fields are
    // required on read.
    val message = checkNotNull(appFunctionDataWithSpec.getStringOrNull("message"))
    val executionMode = checkNotNull(appFunctionDataWithSpec.getStringOrNull("executionMode"))
    val requestId = checkNotNull(appFunctionDataWithSpec.getStringOrNull("requestId"))
    // Arguments are positional; since all three are strings, swapping two would still compile.
    return EchoResult(message, executionMode, requestId)
  }

  override fun toAppFunctionData(appFunctionSerializable: EchoResult): AppFunctionData {
    val builder = getAppFunctionDataBuilder("expo.modules.appfunctions.EchoResult")
    builder.setString("message", appFunctionSerializable.message)
    builder.setString("executionMode", appFunctionSerializable.executionMode)
    builder.setString("requestId", appFunctionSerializable.requestId)
    return builder.build()
  }
}

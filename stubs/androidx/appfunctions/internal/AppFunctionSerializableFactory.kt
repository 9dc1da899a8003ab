/*
 * Stand-in for Jetpack's androidx.appfunctions.internal.AppFunctionSerializableFactory, which only
 * Google's own repository serves: turns a serializable type into AppFunctionData and back.
 */
package androidx.appfunctions.internal

import androidx.appfunctions.AppFunctionData

interface AppFunctionSerializableFactory<T : Any> {
    fun fromAppFunctionData(appFunctionData: AppFunctionData): T

    fun toAppFunctionData(appFunctionSerializable: T): AppFunctionData

    fun getAppFunctionDataWithSpec(appFunctionData: AppFunctionData, qualifiedName: String): AppFunctionData =
        appFunctionData.getAppFunctionDataWithSpec(qualifiedName)

    fun getAppFunctionDataBuilder(qualifiedName: String): AppFunctionData.Builder =
        AppFunctionData.Builder(qualifiedName)
}

/*
 * Stand-in for Jetpack's androidx.appfunctions.internal.AppFunctionInventory, which only Google's
 * own repository serves: describes a class's App Functions and the data types they use.
 */
package androidx.appfunctions.internal

import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata

interface AppFunctionInventory {
    val functionIdToMetadataMap: Map<String, CompileTimeAppFunctionMetadata>

    val componentsMetadata: AppFunctionComponentsMetadata
}

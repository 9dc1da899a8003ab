/*
 * Stand-in for Jetpack's androidx.appfunctions.metadata classes, which only Google's own
 * repository serves: the descriptions of App Functions and their data types, with the
 * constructor parameters the generated inventories pass.
 */
package androidx.appfunctions.metadata

class CompileTimeAppFunctionMetadata(
    val id: String,
    val isEnabledByDefault: Boolean,
    val schema: AppFunctionSchemaMetadata?,
    val parameters: List<AppFunctionParameterMetadata>,
    val response: AppFunctionResponseMetadata,
)

/**
 * This stub holds no category, name or version, unlike Jetpack's AppFunctionSchemaMetadata, which
 * carries all three.
 */
class AppFunctionSchemaMetadata

class AppFunctionParameterMetadata(
    val name: String,
    val isRequired: Boolean,
    val dataType: AppFunctionDataTypeMetadata,
    val description: String,
)

class AppFunctionResponseMetadata(
    val valueType: AppFunctionDataTypeMetadata,
    val description: String,
)

class AppFunctionComponentsMetadata(val dataTypes: Map<String, AppFunctionDataTypeMetadata>)

abstract class AppFunctionDataTypeMetadata(val isNullable: Boolean, val description: String)

class AppFunctionObjectTypeMetadata(
    val properties: Map<String, AppFunctionDataTypeMetadata>,
    val required: List<String>,
    val qualifiedName: String?,
    isNullable: Boolean,
    description: String,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionReferenceTypeMetadata(
    val referenceDataType: String,
    isNullable: Boolean,
    description: String,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionArrayTypeMetadata(
    val itemType: AppFunctionDataTypeMetadata,
    isNullable: Boolean,
    description: String,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionStringTypeMetadata(
    isNullable: Boolean,
    description: String,
    val defaultValue: String?,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionIntTypeMetadata(
    isNullable: Boolean,
    description: String,
    val defaultValue: Int?,
) : AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionDoubleTypeMetadata(isNullable: Boolean, description: String) :
    AppFunctionDataTypeMetadata(isNullable, description)

class AppFunctionBooleanTypeMetadata(isNullable: Boolean, description: String) :
    AppFunctionDataTypeMetadata(isNullable, description)

/*
 * Describes, for the AndroidX AppFunctions runtime, two callable functions, addPantryItems and
 * findExpiringItems, along with the seven object types their parameters and responses use. Lookup
 * starts at functionIdToMetadataMap, whose keys are function ids of the form package.Class#method
 * and whose values hold each function's parameter and response shapes. Those shapes name object
 * types only by qualified-name strings, and the names are matched against the dataTypes map built
 * into componentsMetadata. Companion constants are built from the bottom up: leaf property types,
 * then property maps and required lists, then each object type. Every member is a val, so nothing
 * changes once the class and its nested objects have initialized.
 */
package expo.modules.appfunctions

import androidx.appfunctions.internal.AppFunctionInventory
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata
import androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata
import androidx.appfunctions.metadata.AppFunctionDoubleTypeMetadata
import androidx.appfunctions.metadata.AppFunctionIntTypeMetadata
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionParameterMetadata
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata
import androidx.appfunctions.metadata.AppFunctionResponseMetadata
import androidx.appfunctions.metadata.AppFunctionSchemaMetadata
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata

/**
 * Implements AppFunctionInventory through two overridden properties. componentsMetadata is built
 * in init on each construction, while the values of the function map come from singleton nested
 * objects shared by all instances.
 */
class `$FreshQuestAppFunctions_AppFunctionInventory` : AppFunctionInventory {
	/**
	 * Each key must equal the id inside the metadata object it maps to, or a lookup by id would
	 * return metadata that states a different id. Reading APP_FUNCTION_METADATA initializes the
	 * nested object on first access, so the objects declared further down are fully built before
	 * this map is created.
	 */
	override val functionIdToMetadataMap: Map<String, CompileTimeAppFunctionMetadata> = mapOf(
		"expo.modules.appfunctions.FreshQuestAppFunctions#addPantryItems" to ExpoModulesAppfunctionsFreshQuestAppFunctionsAddPantryItemsMetadataObject.APP_FUNCTION_METADATA,
		"expo.modules.appfunctions.FreshQuestAppFunctions#findExpiringItems" to ExpoModulesAppfunctionsFreshQuestAppFunctionsFindExpiringItemsMetadataObject.APP_FUNCTION_METADATA,
	)

	/**
	 * Describes findExpiringItems as taking one required parameter, query, of type
	 * FindExpiringItemsQuery, and returning a FindExpiringItemsResult. Its vals are declared in
	 * dependency order, with each one reading only vals above it, to match Kotlin's top-to-bottom
	 * property initialization.
	 */
	private object ExpoModulesAppfunctionsFreshQuestAppFunctionsFindExpiringItemsMetadataObject {
		// Null, so no AppFunctionSchemaMetadata is attached, and the function is described only by
		// its own parameters and response below.
		private val SCHEMA_METADATA: AppFunctionSchemaMetadata? = null

		// Refers to FindExpiringItemsQuery by name only; the reference carries no shape of its
		// own. The string must match a key in componentsMetadata's dataTypes map and that type's
		// qualifiedName exactly.
		private val PARAMETER_METADATA_QUERY_REFERENCE_DATA_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				isNullable = false,
				referenceDataType = "expo.modules.appfunctions.FindExpiringItemsQuery",
				description = "",
			)

		// Required and non-nullable together, so a caller is described as having to pass a real
		// query object. The name is the parameter's identifier in the metadata, so renaming it
		// changes the interface callers see.
		private val QUERY_PARAMETER_METADATA: AppFunctionParameterMetadata =
			AppFunctionParameterMetadata(
				name = "query",
				isRequired = true,
				dataType = PARAMETER_METADATA_QUERY_REFERENCE_DATA_TYPE,
				description = "",
			)

		// One entry, so findExpiringItems is described as taking exactly one argument.
		private val PARAMETER_METADATA_LIST: List<AppFunctionParameterMetadata> = listOf(
			QUERY_PARAMETER_METADATA,
		)

		// Resolves to FindExpiringItemsResult, whose items array references
		// ExpiringPantryItemResult. The response shape is therefore a chain of two name lookups.
		private val REFERENCE_RESPONSE_VALUE_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				isNullable = false,
				referenceDataType = "expo.modules.appfunctions.FindExpiringItemsResult",
				description = "",
			)

		private val RESPONSE_METADATA: AppFunctionResponseMetadata =
			AppFunctionResponseMetadata(
				valueType = REFERENCE_RESPONSE_VALUE_TYPE,
				description = "",
			)

		// Internal rather than private, because the enclosing class cannot read private members of
		// a nested object, and functionIdToMetadataMap needs this value. isEnabledByDefault is
		// true, so the function starts out enabled.
		internal val APP_FUNCTION_METADATA: CompileTimeAppFunctionMetadata =
			CompileTimeAppFunctionMetadata(
				id = "expo.modules.appfunctions.FreshQuestAppFunctions#findExpiringItems",
				isEnabledByDefault = true,
				schema = SCHEMA_METADATA,
				parameters = PARAMETER_METADATA_LIST,
				response = RESPONSE_METADATA,
			)
	}

	/**
	 * Same layout as the findExpiringItems object, applied to addPantryItems: one required
	 * parameter, request, of type AddPantryItemsRequest, and a response of type
	 * AddPantryItemsResult.
	 */
	private object ExpoModulesAppfunctionsFreshQuestAppFunctionsAddPantryItemsMetadataObject {
		private val SCHEMA_METADATA: AppFunctionSchemaMetadata? = null

		/**
		 * Resolves by name to AddPantryItemsRequest, which requires both operationId and items.
		 */
		private val PARAMETER_METADATA_REQUEST_REFERENCE_DATA_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				isNullable = false,
				referenceDataType = "expo.modules.appfunctions.AddPantryItemsRequest",
				description = "",
			)

		/**
		 * The whole batch arrives as this single required object rather than as separate arguments
		 * per item.
		 */
		private val REQUEST_PARAMETER_METADATA: AppFunctionParameterMetadata =
			AppFunctionParameterMetadata(
				name = "request",
				isRequired = true,
				dataType = PARAMETER_METADATA_REQUEST_REFERENCE_DATA_TYPE,
				description = "",
			)

		private val PARAMETER_METADATA_LIST: List<AppFunctionParameterMetadata> = listOf(
			REQUEST_PARAMETER_METADATA,
		)

		/**
		 * Resolves to AddPantryItemsResult, whose items reference PantryItemResult, not
		 * ExpiringPantryItemResult.
		 */
		private val REFERENCE_RESPONSE_VALUE_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				isNullable = false,
				referenceDataType = "expo.modules.appfunctions.AddPantryItemsResult",
				description = "",
			)

		private val RESPONSE_METADATA: AppFunctionResponseMetadata =
			AppFunctionResponseMetadata(
				valueType = REFERENCE_RESPONSE_VALUE_TYPE,
				description = "",
			)

		/**
		 * This id and the matching key in functionIdToMetadataMap must be changed together.
		 */
		internal val APP_FUNCTION_METADATA: CompileTimeAppFunctionMetadata =
			CompileTimeAppFunctionMetadata(
				id = "expo.modules.appfunctions.FreshQuestAppFunctions#addPantryItems",
				isEnabledByDefault = true,
				schema = SCHEMA_METADATA,
				parameters = PARAMETER_METADATA_LIST,
				response = RESPONSE_METADATA,
			)
	}

	/**
	 * Has no initializer, so Kotlin requires the init block to assign it exactly once before
	 * construction ends.
	 */
	override val componentsMetadata: AppFunctionComponentsMetadata

	/**
	 * Reads companion constants; the first access to them initializes the companion object, so
	 * they are populated before this block uses them.
	 */
	init {
		// Seven entries, one for each object type that a function uses directly or as an array
		// element. Each key equals its value's qualifiedName and the referenceDataType strings
		// elsewhere, so adding a type means registering it here under that exact name. For
		// example, findExpiringItems' response names FindExpiringItemsResult, found here, and its
		// items name ExpiringPantryItemResult, also found here.
		val componentsMetadataDataTypesMap = mapOf(
			"expo.modules.appfunctions.AddPantryItemInput" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE,
			"expo.modules.appfunctions.AddPantryItemsRequest" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE,
			"expo.modules.appfunctions.AddPantryItemsResult" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE,
			"expo.modules.appfunctions.ExpiringPantryItemResult" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE,
			"expo.modules.appfunctions.FindExpiringItemsQuery" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE,
			"expo.modules.appfunctions.FindExpiringItemsResult" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE,
			"expo.modules.appfunctions.PantryItemResult" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE
		)

		// Only dataTypes is supplied.
		componentsMetadata = AppFunctionComponentsMetadata(
			dataTypes = componentsMetadataDataTypesMap,
		)
	}

	/**
	 * Each composite val is placed below every val it reads, matching declaration-order
	 * initialization. Every reference to an object type in this class sets isNullable to false, so
	 * nullability at each point of use comes from the reference, not from the object's own flag.
	 */
	companion object {
		/**
		 * Nullable and absent from the required list, so category may be left out or set to null.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CATEGORY: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = true,
				description = "",
				defaultValue = null
			)

		/**
		 * Kept as a string rather than a date type; this metadata places no constraint on its
		 * format.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRESON: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = true,
				description = "",
				defaultValue = null
			)

		/**
		 * name is the only non-nullable property of AddPantryItemInput and its only required one.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NAME: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A Double, so fractional amounts such as 1.5 can be expressed. It is nullable, like the
		 * other optional fields.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_QUANTITY: AppFunctionDoubleTypeMetadata =
			AppFunctionDoubleTypeMetadata(
				isNullable = true,
				description = "",
			)

		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UNIT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = true,
				description = "",
				defaultValue = null
			)

		/**
		 * Five properties, keyed by property name. The required list below must use these same
		 * names.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"category" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CATEGORY,
				"expiresOn" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRESON,
				"name" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NAME,
				"quantity" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_QUANTITY,
				"unit" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UNIT
			)

		/**
		 * For example, an item with only name set to Milk satisfies this list, while one with
		 * quantity 2.0 and no name does not.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"name"
			)

		/**
		 * isNullable true is the object's own flag. The one reference to it, the items element of
		 * AddPantryItemsRequest, is marked non-null.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMINPUT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.AddPantryItemInput",
				isNullable = true,
				description = "One pantry item to create. Omitted optional values receive FreshQuest defaults. ",
			)

		/**
		 * Each element of items is an AddPantryItemInput and is described as non-null.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS_REFERENCE_ITEM_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				referenceDataType = "expo.modules.appfunctions.AddPantryItemInput",
				isNullable = false,
				description = ""
			)

		/**
		 * items is non-nullable and required. No length bound is declared, so an empty array still
		 * matches the shape.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS: AppFunctionArrayTypeMetadata =
			AppFunctionArrayTypeMetadata(
				itemType = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS_REFERENCE_ITEM_TYPE,
				isNullable = false,
				description = ""
			)

		/**
		 * A non-null string that is also echoed, under the same name, in AddPantryItemsResult.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP_OPERATIONID: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"items" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS,
				"operationId" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP_OPERATIONID
			)

		/**
		 * Both properties are required, so a request that has items but no operationId does not
		 * match.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"operationId",
				"items"
			)

		/**
		 * operationId is the only field beside the items themselves that this request carries.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSREQUEST_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.AddPantryItemsRequest",
				isNullable = true,
				description = "A retry-safe request to add one or more pantry items. ",
			)

		/**
		 * A non-null Int. Nothing in this metadata ties its value to the length of items.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CREATEDCOUNT: AppFunctionIntTypeMetadata =
			AppFunctionIntTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null,
			)

		/**
		 * A free-form string; no set of allowed values is declared, here or in
		 * FindExpiringItemsResult.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXECUTIONMODE: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Result items use PantryItemResult, the stored shape with id and timestamps, rather than
		 * the input shape.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS_REFERENCE_ITEM_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				referenceDataType = "expo.modules.appfunctions.PantryItemResult",
				isNullable = false,
				description = ""
			)

		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS: AppFunctionArrayTypeMetadata =
			AppFunctionArrayTypeMetadata(
				itemType = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS_REFERENCE_ITEM_TYPE,
				isNullable = false,
				description = ""
			)

		/**
		 * The same name and type as the request's operationId, so the two can be compared field
		 * for field.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_OPERATIONID: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * The only Boolean in this inventory. It is required and non-null, so every result is
		 * described as stating it explicitly.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REPLAYED: AppFunctionBooleanTypeMetadata =
			AppFunctionBooleanTypeMetadata(
				isNullable = false,
				description = "",
			)

		/**
		 * Also required in FindExpiringItemsResult, so both function results carry a requestId.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REQUESTID: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Six properties, all non-nullable.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"createdCount" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CREATEDCOUNT,
				"executionMode" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXECUTIONMODE,
				"items" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS,
				"operationId" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_OPERATIONID,
				"replayed" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REPLAYED,
				"requestId" to EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REQUESTID
			)

		/**
		 * All six properties are required. This list uses a different order from the alphabetical
		 * property map, but both name the same six keys.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"operationId",
				"replayed",
				"createdCount",
				"items",
				"executionMode",
				"requestId"
			)

		private val EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_ADDPANTRYITEMSRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.AddPantryItemsResult",
				isNullable = true,
				description = "Result of adding pantry items through FreshQuest's JavaScript service. ",
			)

		/**
		 * Non-null here, unlike the optional category of the input type, so stored items are
		 * described as always having one.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CATEGORY: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CREATEDAT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A non-null Int. Together with expiryStatus, it is what separates this type from
		 * PantryItemResult.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_DAYSUNTILEXPIRY: AppFunctionIntTypeMetadata =
			AppFunctionIntTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Non-nullable here but nullable in PantryItemResult, which is what makes each item of
		 * this type a dated one.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRESON: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A free-form string with no declared set of values.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRYSTATUS: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ID: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NAME: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A required string stored alongside name. This metadata does not say how it is derived.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NORMALIZEDNAME: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A non-null Double here, whereas the input's quantity may be left out.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_QUANTITY: AppFunctionDoubleTypeMetadata =
			AppFunctionDoubleTypeMetadata(
				isNullable = false,
				description = "",
			)

		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UNIT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UPDATEDAT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Eleven properties: the nine of PantryItemResult plus expiryStatus and daysUntilExpiry.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"category" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CATEGORY,
				"createdAt" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CREATEDAT,
				"daysUntilExpiry" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_DAYSUNTILEXPIRY,
				"expiresOn" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRESON,
				"expiryStatus" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRYSTATUS,
				"id" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ID,
				"name" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NAME,
				"normalizedName" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NORMALIZEDNAME,
				"quantity" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_QUANTITY,
				"unit" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UNIT,
				"updatedAt" to EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UPDATEDAT
			)

		/**
		 * All eleven properties are required.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"id",
				"name",
				"normalizedName",
				"quantity",
				"unit",
				"category",
				"expiresOn",
				"createdAt",
				"updatedAt",
				"expiryStatus",
				"daysUntilExpiry"
			)

		/**
		 * The ordering named in the description is not expressed in the metadata; it rests on
		 * whatever code fills the items array.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_EXPIRINGPANTRYITEMRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.ExpiringPantryItemResult",
				isNullable = true,
				description = "A dated pantry item returned in deterministic use-first order. ",
			)

		/**
		 * The only optional field of the query; it is both nullable and left off the required
		 * list.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP_LIMIT: AppFunctionIntTypeMetadata =
			AppFunctionIntTypeMetadata(
				isNullable = true,
				description = "",
				defaultValue = null,
			)

		/**
		 * A required, non-null string. No date format is imposed here.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP_REFERENCEDATE: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A required, non-null Int. For example, a query with referenceDate and withinDays 3 and
		 * no limit matches, while one with limit 5 but no withinDays does not.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP_WITHINDAYS: AppFunctionIntTypeMetadata =
			AppFunctionIntTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"limit" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP_LIMIT,
				"referenceDate" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP_REFERENCEDATE,
				"withinDays" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP_WITHINDAYS
			)

		/**
		 * referenceDate and withinDays are required, while limit may be left out.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"referenceDate",
				"withinDays"
			)

		/**
		 * The validation named in the description is not expressed here; this metadata states only
		 * types, nullability and required keys.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSQUERY_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.FindExpiringItemsQuery",
				isNullable = true,
				description = "A validated window for finding pantry foods to use first. ",
			)

		/**
		 * The same non-null string field that AddPantryItemsResult carries.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXECUTIONMODE: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Each element is an ExpiringPantryItemResult and is described as non-null.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS_REFERENCE_ITEM_TYPE: AppFunctionReferenceTypeMetadata =
			AppFunctionReferenceTypeMetadata(
				referenceDataType = "expo.modules.appfunctions.ExpiringPantryItemResult",
				isNullable = false,
				description = ""
			)

		/**
		 * Non-null and required, with no length bound, so a result with no matching items still
		 * fits as an empty array.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS: AppFunctionArrayTypeMetadata =
			AppFunctionArrayTypeMetadata(
				itemType = EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS_REFERENCE_ITEM_TYPE,
				isNullable = false,
				description = ""
			)

		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REQUESTID: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Three properties: executionMode, items and requestId.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"executionMode" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXECUTIONMODE,
				"items" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ITEMS,
				"requestId" to EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_REQUESTID
			)

		/**
		 * All three properties are required.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"items",
				"executionMode",
				"requestId"
			)

		/**
		 * Referenced only as the response type of findExpiringItems.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_FINDEXPIRINGITEMSRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.FindExpiringItemsResult",
				isNullable = true,
				description = "Result of querying FreshQuest's JavaScript pantry service. ",
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CATEGORY: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CREATEDAT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Nullable but still on the required list below. The key must be present, while its value
		 * may be null when an item has no date.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRESON: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = true,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ID: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NAME: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NORMALIZEDNAME: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * A non-null Double, matching the quantity of ExpiringPantryItemResult.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_QUANTITY: AppFunctionDoubleTypeMetadata =
			AppFunctionDoubleTypeMetadata(
				isNullable = false,
				description = "",
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UNIT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UPDATEDAT: AppFunctionStringTypeMetadata =
			AppFunctionStringTypeMetadata(
				isNullable = false,
				description = "",
				defaultValue = null
			)

		/**
		 * Nine properties, the same keys that ExpiringPantryItemResult has before its two expiry
		 * fields.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP: Map<String, AppFunctionDataTypeMetadata> =
			mapOf(
				"category" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CATEGORY,
				"createdAt" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_CREATEDAT,
				"expiresOn" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_EXPIRESON,
				"id" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_ID,
				"name" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NAME,
				"normalizedName" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_NORMALIZEDNAME,
				"quantity" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_QUANTITY,
				"unit" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UNIT,
				"updatedAt" to EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP_UPDATEDAT
			)

		/**
		 * All nine properties are required, including expiresOn even though its value is nullable.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST: List<String> =
			listOf(
				"id",
				"name",
				"normalizedName",
				"quantity",
				"unit",
				"category",
				"expiresOn",
				"createdAt",
				"updatedAt"
			)

		/**
		 * Referenced only as the element type of AddPantryItemsResult.items.
		 */
		private val EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE: AppFunctionObjectTypeMetadata =
			AppFunctionObjectTypeMetadata(
				properties = EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_PROPERTIES_MAP,
				required = EXPO_MODULES_APPFUNCTIONS_PANTRYITEMRESULT_OBJECT_DATA_TYPE_REQUIRED_PROPERTIES_LIST,
				qualifiedName = "expo.modules.appfunctions.PantryItemResult",
				isNullable = true,
				description = "A pantry item persisted by FreshQuest. ",
			)
	}
}

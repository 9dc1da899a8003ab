package expo.modules.appfunctions

import android.content.Context

/**
 * Keeps Expo's app-scope key in SharedPreferences, so calls in a later process still find it.
 */
internal class AndroidScopeKeyStore(context: Context) : ScopeKeyStore {
  private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  override fun save(appScopeKey: String) {
    preferences.edit().putString(KEY_APP_SCOPE_KEY, appScopeKey).apply()
  }

  fun load(): String? = preferences.getString(KEY_APP_SCOPE_KEY, null)

  companion object {
    private const val PREFERENCES_NAME = "expo.modules.appfunctions"
    private const val KEY_APP_SCOPE_KEY = "appScopeKey"
  }
}

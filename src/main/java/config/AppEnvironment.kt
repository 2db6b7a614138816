/*
 * Tells whether the test environment is selected, from a stored flag that defaults to false.
 */
package config

import com.dreamlin.data_core.share.CoreMMKV

object AppEnvironment {

    fun isTestEnv(): Boolean = CoreMMKV.mmkv.decodeBool("keyTestEnv", false)
}

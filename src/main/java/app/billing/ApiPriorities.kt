package app.billing

import android.util.Log
import network.ApiClient
import com.ai.languagetranslator.utils.entitiy_wrapper.ApiConfig
import kotlinx.serialization.builtins.ListSerializer

object ApiPriorities {
    /*
   "apiName": "<API name>", // API IMPL NAME
   "priority": <priority value> // Priority of API
   */

    var defaultApiJson = """[
    {
        "apiName": "AiWriterImpl",
        "priority": 1
    },
    {
        "apiName": "AiWriterImpl2",
        "priority": 3
    },
    {
     "apiName": "OurApiImpl",
        "priority": 2
    }
]"""

    /**
     * Parsed when the object is first used; ApiPriorityConfig.updateConfig replaces it with the
     * remote priorities.
     */
    var apiConfigs: List<ApiConfig> = parsePriorities(defaultApiJson)

    /**
     * Never throws on bad input. If the input fails to parse, it retries with defaultApiJson, and
     * if that fails too, it returns a fixed list of the same three entries.
     */
    fun parsePriorities(serverApiString: String): List<ApiConfig> {

        val TAG = "parsePrioritiesJson"
        Log.d(TAG, serverApiString)
        // Validate JSON format
        return try {
            val json = ApiClient.json
            json.decodeFromString(ListSerializer(ApiConfig.serializer()), serverApiString)
        } catch (e: Exception) {
            Log.d("cvrrr", "Exception = " + e.message)
            // The comparison stops the recursion after one retry, because the retry's input always
            // equals defaultApiJson.
            if (serverApiString != defaultApiJson)
                parsePriorities(defaultApiJson) // Retry parsing using the default hardcoded string
            else
                listOf(
                    ApiConfig("AiWriterImpl2", 3),
                    ApiConfig("OurApiImpl", 2),
                    ApiConfig("AiWriterImpl", 1)
                )
        }
    }

}

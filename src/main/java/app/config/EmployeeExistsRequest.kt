/*
 * Asks the employee API whether the typed employee number exists and branches on the plain-text
 * answer. A reply of true passes the number, false, the preferences and the navigation callback to
 * saveValue. Any other reply sets loginError instead.
 */
package app.config

import androidx.compose.runtime.MutableState
import app.data.AppPreferences
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun employeeExistsRequest(
    client: HttpClient,
    preferences: AppPreferences,
    navigateToMain: () -> Unit,
    employeeNumber: MutableState<String>,
    loginError: MutableState<Boolean>,
) {
    // The base address comes from the employee.api.url system property and falls back to the
    // built-in host when that property is unset.
    val response: HttpResponse =
        client.post(System.getProperty("employee.api.url", "https://api.company.example") + "/api/v2.0/empleado/existe") {
            // The API key is stored XOR-masked and only unmasked for the request
            val apiKey = String(CharArray(35) { (Constants.key[it].toInt() xor 0x2a).toChar() })
            headers { append("X-API-KEY", apiKey) }
            contentType(ContentType.Text.Plain)
            setBody(employeeNumber.value)
        }
    // The body is trimmed and lowercased first, so a reply such as " TRUE\n" still matches, while
    // an empty or different body takes the error branch.
    val responseBody = response.bodyAsText().trim().lowercase()
    if (responseBody == "true") {
        saveValue(
            employeeNumber.value,
            false,
            preferences,
            navigateToMain,
        )
    } else {
        loginError.value = true
    }
}

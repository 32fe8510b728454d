/*
 * Serialization error that carries a list of field names; its cause must be the same type.
 */
package app.serial

class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationException(message, cause)

// Alias (stand-in): kotlinx.serialization.SerializationException, under the package name that MissingFieldsException uses.
package app.serial

typealias SerializationException = kotlinx.serialization.SerializationException

/*
 * Holds a channel id and type, and converts them to and from a JSON map keyed channel_id and
 * channel_type. toJsonValue writes the type through its toString, and fromJson reads both keys
 * back, throwing JsonException when either key is absent.
 */
package o

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonExtensionsKt
import com.urbanairship.json.JsonValue

internal data class AnonChannel(
    internal val channelId: String,
    internal val channelType: ChannelType
) : JsonSerializable {
    override fun toJsonValue(): JsonValue =
        JsonExtensionsKt.jsonMapOf(
            "channel_type" to channelType.toString(),
            "channel_id" to channelId
        ).toJsonValue()

    companion object {
        @Throws(JsonException::class)
        internal fun fromJson(value: JsonValue): AnonChannel {
            // Lookups go through ICustomTabsCallbackStubProxy and extraCallback, and a null result
            // for the key counts as a missing field.
            val channelIdField = value.ICustomTabsCallbackStubProxy().extraCallback("channel_id")
                ?: throw JsonException("Missing required field: 'channel_id'")
            val channelId = channelIdField.getInterfaceDescriptor() as String
            val channelTypeField = value.ICustomTabsCallbackStubProxy().extraCallback("channel_type")
                ?: throw JsonException("Missing required field: 'channel_type'")
            // The type value is handed to ChannelType.fromJson, so that method's parsing rules and
            // failures apply here too.
            val channelType = ChannelType.fromJson(channelTypeField.extraCallbackWithResult() as JsonValue)
            return AnonChannel(
                channelId = channelId,
                channelType = channelType
            )
        }
    }
}

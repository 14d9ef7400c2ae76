package io.element.android.libraries.matrix.api.timeline.item.event

/**
 * A message's content: its text, or for a media message the file's name or caption.
 */
data class MessageContent(val body: String, val type: MessageType)

enum class MessageType { Text, Image, Video, Audio, File }

fun isMediaContent(content: MessageContent): Boolean = content.type != MessageType.Text

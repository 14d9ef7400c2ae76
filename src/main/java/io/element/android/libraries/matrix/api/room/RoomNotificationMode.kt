/*
 * How a room notifies: every message, only mentions and keywords, or never.
 */
package io.element.android.libraries.matrix.api.room

enum class RoomNotificationMode { ALL_MESSAGES, MENTIONS_AND_KEYWORDS_ONLY, MUTE }

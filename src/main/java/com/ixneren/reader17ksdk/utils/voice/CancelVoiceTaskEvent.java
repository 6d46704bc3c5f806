package com.ixneren.reader17ksdk.utils.voice;

/**
 * The read-aloud timer ran out: read-aloud stops.
 */
public class CancelVoiceTaskEvent {
}

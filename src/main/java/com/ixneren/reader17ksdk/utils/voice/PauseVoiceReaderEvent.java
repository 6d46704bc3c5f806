package com.ixneren.reader17ksdk.utils.voice;

/**
 * Read-aloud pauses (a call comes in, another app takes the audio).
 */
public class PauseVoiceReaderEvent {
}

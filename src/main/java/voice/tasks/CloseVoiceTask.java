/*
 * Ends voice reading on the given VoiceManager when run, calling exitVoiceRead with true.
 */
package voice.tasks;

import com.ixneren.reader17ksdk.utils.voice.VoiceManager;

public final class CloseVoiceTask implements Runnable {
    public final VoiceManager voiceManager;

    public CloseVoiceTask(VoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    @Override
    public final void run() {
        voiceManager.exitVoiceRead(true);
    }
}

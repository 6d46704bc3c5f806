/*
 * Stops voice reading when run by calling exitVoiceRead(true) on the VoiceManager given at
 * construction.
 */
package voice.tasks;

import com.ixneren.reader17ksdk.utils.voice.VoiceManager;

public final class StopVoiceTask implements Runnable {
    public final VoiceManager voiceManager;

    public StopVoiceTask(VoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    @Override
    public final void run() {
        voiceManager.exitVoiceRead(true);
    }
}

/*
 * Exits voice reading through the stored VoiceManager when executed, always passing true to
 * exitVoiceRead.
 */
package voice.tasks;

import com.ixneren.reader17ksdk.utils.voice.VoiceManager;

public final class ExitVoiceTask implements Runnable {
    public final VoiceManager voiceManager;

    public ExitVoiceTask(VoiceManager voiceManager) {
        this.voiceManager = voiceManager;
    }

    @Override
    public final void run() {
        voiceManager.exitVoiceRead(true);
    }
}

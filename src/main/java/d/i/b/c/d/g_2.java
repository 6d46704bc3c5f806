package d.i.b.c.d;

import android.widget.SeekBar;

/**
 * Enables the reader's chapter seek bar again (BottomMenuBar disables it while a seek is applied).
 */
public final class g_2 implements Runnable {
    private final SeekBar seekBar;

    public g_2(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        seekBar.setEnabled(true);
    }
}

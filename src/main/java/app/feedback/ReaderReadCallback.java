/*
 * Reader SDK read callback that reads the "time" entry of each received map into a local and does
 * nothing else.
 */
package app.feedback;

import com.ixneren.reader17ksdk.callbacks.OnReadCallBack;
import com.welberex.xishuashua.MyApplication;

import java.util.Map;

public class ReaderReadCallback implements OnReadCallBack {
    public ReaderReadCallback(MyApplication application) {
    }

    @Override
    public void onReceive(Map<String, ?> map) {
        Object time = map.get("time");
    }
}

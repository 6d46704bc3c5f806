package app.viewmodel;

import android.app.Application;
import android.content.Context;

/**
 * Base application: keeps the running application's context where Constant and UserManager read it.
 */
public class AppContext extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

/*
 * Lazily created process-wide holder of user-state flags. isVIP and gotAntenna always return
 * false. The audit flag starts true and changes only through setAuditMode.
 */
package com.welberex.base.api.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.viewmodel.AppContext;

/**
 * 用户管理
 */
public class UserManager {
    public static final String TAG = "[UM]";
    private static UserManager _instance;

    /**
     * Read when the class is initialised, so AppContext.context must already be set by then; the
     * constructor also calls getSharedPreferences on it.
     */
    private static Context context = AppContext.context;


    /**
     * Lives only in this instance and is not written to preferences, so a new instance starts in
     * audit mode again.
     */
    private boolean inAudit = true;

    private UserManager() {
        SharedPreferences pref = AppContext.context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
        String uJson = pref.getString("tag_user_info", "");

        TextUtils.isEmpty(uJson);
    }

    public static UserManager get() {
        if (_instance == null) {
            _instance = new UserManager();
        }
        return _instance;
    }

    /**
     * 是否获得了天线
     */
    public boolean gotAntenna() {
        return false;
    }

    /**
     * 是否为VIP
     */
    public boolean isVIP() {
        return false;
    }


    public boolean isInAudit() {
        return inAudit;
    }


    public void setAuditMode(boolean authMode) {
        this.inAudit = authMode;
    }



    /**
     * Non-static inner class, so creating one needs an existing UserManager.
     */
    public class AntennaState {
        public boolean antenna = false;
    }

}

/*
 * Base for the app's activities, generic over their view binding. onCreate inflates the binding
 * that a subclass returns from createBinding and makes it the content view. It then passes the
 * launching intent's extras to initExtras. handleError turns network exceptions, and server errors
 * carried as JSON in an IllegalStateException message, into toast messages.
 */
package com.welberex.xishuashua;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

/**
 * Each instance is kept in the application's activities list from onCreate until finish() or onDestroy.
 */
public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity {

    public V binding;

    @Override
    public void finish() {
        super.finish();
        // Removal happens in finish() and again in onDestroy.
        MyApplication.getInstance().activities.remove(this);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().activities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().activities.add(this);

        // The default createBinding returns null. A subclass that does not override it leaves
        // binding null and must set its own content view.
        binding = createBinding(LayoutInflater.from(this));
        if(binding != null){
            setContentView(binding.getRoot());
        }

        Bundle extrasBundle = getIntent().getExtras();
        // getExtras is null when the intent carries no extras; substituting an empty Bundle means
        // initExtras never receives null.
        if(extrasBundle == null){
            extrasBundle = new Bundle();
        }

        // Runs after setContentView, so overrides can already reach views through binding.
        initExtras(extrasBundle);
    }

    public void initExtras(Bundle bundle) {
        //需要取出的extras
    }

    public V createBinding(LayoutInflater inflater) {
        return null;
    }

    /**
     * ConnectException is a subclass of SocketException, so the first branch must be tested before
     * the second for it to get the network-interrupted message.
     */
    public <T> void handleError(Throwable baseResp) {
        if (baseResp instanceof UnknownHostException || baseResp instanceof ConnectException) {
            AppUtils.showToast("网络中断,请稍后重试。");
            return;
        } else if (baseResp instanceof SocketException || baseResp instanceof SocketTimeoutException) {
            AppUtils.showToast("网络链接超时，服务器异常");
            return;
        } else if (baseResp instanceof IllegalStateException) {
            // Expects a JSON message with Code and Msg fields. For example,
            // {"Code":"400","Msg":"x"} shows x, while any other code shows nothing. A non-JSON
            // message or a missing key is only printed.
            try {
                JSONObject jsonObject = new JSONObject(baseResp.getMessage());
                String code = jsonObject.getString("Code");
                String errMsg = jsonObject.getString("Msg");

                if (code.equals("400")) {
                    AppUtils.showToast(errMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Other throwables go through the same parse, but no toast is shown in this branch.
            try {
                JSONObject jsonObject = new JSONObject(baseResp.getMessage());
                String code = jsonObject.getString("Code");
                String errMsg = jsonObject.getString("Msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
